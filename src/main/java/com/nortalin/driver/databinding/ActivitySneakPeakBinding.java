/*
 * Declares the three views of the activity_sneak_peak layout as public fields, with static
 * factories that inflate that layout or bind an existing view of it. Each overload without a
 * component passes the library's default component to its deprecated twin. That twin hands the
 * layout id to inflateInternal or bind; the layout has no bound variables.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalin.driver.R;
import com.nortalin.driver.custom.NextTripHeader;

/**
 * Binding for the upcoming-routes screen: route header, stop list and support button.
 */
public abstract class ActivitySneakPeakBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSupportSneakPeak;

  @NonNull
  public final NextTripHeader nextTripHeader;

  @NonNull
  public final RecyclerView rvSneakPeakStops;

  protected ActivitySneakPeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSupportSneakPeak,
      NextTripHeader nextTripHeader,
      RecyclerView rvSneakPeakStops) {
    // The concrete subclass passes 0 as the local field count, since this layout watches no
    // observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSupportSneakPeak = buttonSupportSneakPeak;
    this.nextTripHeader = nextTripHeader;
    this.rvSneakPeakStops = rvSneakPeakStops;
  }

  @NonNull
  public static ActivitySneakPeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySneakPeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySneakPeakBinding>inflateInternal(inflater, R.layout.activity_sneak_peak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySneakPeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySneakPeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root comes back detached.
    return ViewDataBinding.<ActivitySneakPeakBinding>inflateInternal(inflater, R.layout.activity_sneak_peak, null, false, component);
  }

  public static ActivitySneakPeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySneakPeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_sneak_peak layout.
    return (ActivitySneakPeakBinding)bind(component, view, R.layout.activity_sneak_peak);
  }
}
