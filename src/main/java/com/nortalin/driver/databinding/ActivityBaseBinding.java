/*
 * Holds the three FrameLayouts of activity_base as final fields, filled once by a subclass
 * constructor. The static inflate methods inflate that layout without a parent and return the
 * binding for it.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * Binding for the BaseActivity shell: the container every screen's layout goes into and the loading overlay above
 * it. It exposes views only and declares no variables.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBaseContainer;

  @NonNull
  public final FrameLayout flBaseLoading;

  @NonNull
  public final FrameLayout flBaseRoot;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBaseContainer, FrameLayout flBaseLoading, FrameLayout flBaseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBaseContainer = flBaseContainer;
    this.flBaseLoading = flBaseLoading;
    this.flBaseRoot = flBaseRoot;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }
}
