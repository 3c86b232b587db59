/*
 * Abstract binding for the canceled-trip layout. It keeps final references to a support button, a
 * current-location container, a location image, a timer view and an included information-popup
 * binding. It also holds a bindable fragment reference, which the concrete subclass uses for click
 * handling. Both inflate methods end in ViewDataBinding.inflateInternal with this layout and cast
 * the result to this type.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.custom.TimerView;
import com.nortalin.driver.newer.common.view.ImageView;
import com.nortalin.driver.screens.canceledTrip.CanceledTripFragment;

public abstract class FragmentCanceledTripBinding extends ViewDataBinding {
  @NonNull
  public final Button btSupport;

  @NonNull
  public final RelativeLayout currLocationView;

  @NonNull
  public final ImageView ivLocationButton;

  @NonNull
  public final TimerView timerView;

  /**
   * A nested binding for an included layout rather than a view; its own root is reached through
   * getRoot().
   */
  @NonNull
  public final ItemBlackInformationPopupBindingBinding viewInformation;

  /**
   * Null until setCanceledTrip is called; the click handlers do nothing while it is null.
   */
  @Bindable
  protected CanceledTripFragment mCanceledTrip;

  /**
   * The subclass passes these views by position, so the parameter order must match its casts.
   * _localFieldCount is the number of observed fields.
   */
  protected FragmentCanceledTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSupport, RelativeLayout currLocationView, ImageView ivLocationButton,
      TimerView timerView, ItemBlackInformationPopupBindingBinding viewInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSupport = btSupport;
    this.currLocationView = currLocationView;
    this.ivLocationButton = ivLocationButton;
    this.timerView = timerView;
    this.viewInformation = viewInformation;
  }

  /**
   * The concrete subclass stores the value, marks itself dirty and notifies observers under
   * variable id 4.
   */
  public abstract void setCanceledTrip(@Nullable CanceledTripFragment canceledTrip);

  @Nullable
  public CanceledTripFragment getCanceledTrip() {
    return mCanceledTrip;
  }

  @NonNull
  public static FragmentCanceledTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanceledTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCanceledTripBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_canceled_trip, root, attachToRoot, component);
  }
}
