/*
 * Holds the three text views of the hub information card (the hub address, the moving time and the
 * security code) and provides static entry points for the passenger_list_hub_information_card
 * layout. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing view. The concrete subclass then supplies the three
 * views in the constructor's parameter order.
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
 * Binding for the hub information card of the passenger lists: hub address, moving time and security code.
 */
public abstract class PassengerListHubInformationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvListHubCardBeginingAddress;

  @NonNull
  public final TextView tvListHubCardMovingTime;

  @NonNull
  public final TextView tvListHubSecurityCode;

  /**
   * Parameters run address, moving time, security code. A subclass must pass its views in exactly
   * this order, because all three are TextViews and a swap would compile without error.
   */
  protected PassengerListHubInformationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvListHubCardBeginingAddress,
      TextView tvListHubCardMovingTime,
      TextView tvListHubSecurityCode) {
    // Java requires the base constructor to run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListHubCardBeginingAddress = tvListHubCardBeginingAddress;
    this.tvListHubCardMovingTime = tvListHubCardMovingTime;
    this.tvListHubSecurityCode = tvListHubSecurityCode;
  }

  @NonNull
  public static PassengerListHubInformationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerListHubInformationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root, if any,
    // only supplies layout parameters.
    return ViewDataBinding.<PassengerListHubInformationCardBinding>inflateInternal(inflater, R.layout.passenger_list_hub_information_card, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerListHubInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerListHubInformationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned view detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<PassengerListHubInformationCardBinding>inflateInternal(inflater, R.layout.passenger_list_hub_information_card, null, false, component);
  }

  public static PassengerListHubInformationCardBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerListHubInformationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the hub card layout. The cast relies on bind returning a
    // binding for this layout id.
    return (PassengerListHubInformationCardBinding)bind(component, view, R.layout.passenger_list_hub_information_card);
  }
}
