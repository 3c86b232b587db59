/*
 * Abstract binding that holds one non-null reference to the layout's BottomNavigationView, set
 * once in the constructor, and declares no bindable values.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigation;

  protected BottomNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
  }
}
