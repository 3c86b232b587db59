/*
 * Exposes three views of the home screen layout as public final fields, set once through the
 * protected constructor; navigationLayout is a nested binding object for an included layout, not a
 * plain view.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

  @NonNull
  public final View contentHomeLayout;

  @NonNull
  public final View fragmentLoadingLayout;

  @NonNull
  public final BottomNavigationViewBinding navigationLayout;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentHomeLayout, View fragmentLoadingLayout,
      BottomNavigationViewBinding navigationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHomeLayout = contentHomeLayout;
    this.fragmentLoadingLayout = fragmentLoadingLayout;
    this.navigationLayout = navigationLayout;
  }
}
