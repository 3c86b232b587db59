/*
 * Exposes the new-passenger button text of the passenger list bar and the static ways to obtain a
 * binding for the passenger_list_bar_layout layout. The inflate overloads create a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Any overload without a component passes DataBindingUtil's default one.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalin.driver.R;

/**
 * Binding for the passenger-list bar with its "new passenger" button.
 */
public abstract class PassengerListBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarNewPassengerButton;

  /**
   * The button view is assigned once here from the view the subclass found. It is final, so it
   * cannot be replaced afterwards.
   */
  protected PassengerListBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBarNewPassengerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarNewPassengerButton = tvBarNewPassengerButton;
  }

  @NonNull
  public static PassengerListBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerListBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root, if
    // present, only supplies layout parameters.
    return ViewDataBinding.<PassengerListBarLayoutBinding>inflateInternal(inflater, R.layout.passenger_list_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerListBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerListBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no container and is not attached.
    return ViewDataBinding.<PassengerListBarLayoutBinding>inflateInternal(inflater, R.layout.passenger_list_bar_layout, null, false, component);
  }

  public static PassengerListBarLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerListBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from the bar layout. The cast relies on bind returning a
    // binding for this layout id.
    return (PassengerListBarLayoutBinding)bind(component, view, R.layout.passenger_list_bar_layout);
  }
}
