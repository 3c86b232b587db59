package com.nortalin.driver.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the earnings trip detail layout; nothing in the app opens it, it has no variables or bound views.
 */
public abstract class ActivityEarningsTripDetailBinding extends ViewDataBinding {
  /**
   * The Impl passes a local field count of 0, since the layout observes nothing.
   */
  protected ActivityEarningsTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
