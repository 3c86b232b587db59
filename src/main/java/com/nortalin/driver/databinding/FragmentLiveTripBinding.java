package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * Base type for the live trip screen binding. The screen looks its views up by id from the root,
 * so the binding carries no view fields and no variables.
 */
public abstract class FragmentLiveTripBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass. This base holds no view references, so callers
   * reach views through the root.
   */
  protected FragmentLiveTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked here. The layout resource decides which binding type comes back.
    return (FragmentLiveTripBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_live_trip, root, attachToRoot, component);
  }
}
