/*
 * Declares the earnings button of the trip detail row and a bindable TripDetailFragment variable,
 * and leaves setFragment to the concrete subclass. The inflate overloads create the row from
 * R.layout.item_trip_detail_buttons, with or without a parent, and bind wraps a view that was
 * already inflated. Overloads without a component fill in DataBindingUtil's default one before
 * delegating.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.triphistory.detail.TripDetailFragment;

/**
 * View references for the trip detail button row (earnings), plus the fragment passed down by the detail layout.
 */
public abstract class ItemTripDetailButtonsBinding extends ViewDataBinding {
  @NonNull
  public final VLButton tvDetailListEarning;

  @Bindable
  protected TripDetailFragment mFragment;

  protected ItemTripDetailButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton tvDetailListEarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailListEarning = tvDetailListEarning;
  }

  /**
   * getFragment returns only mFragment, so any implementation must store the value there.
   */
  public abstract void setFragment(@Nullable TripDetailFragment Fragment);

  @Nullable
  public TripDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemTripDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripDetailButtonsBinding>inflateInternal(inflater, R.layout.item_trip_detail_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripDetailButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripDetailButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached.
    return ViewDataBinding.<ItemTripDetailButtonsBinding>inflateInternal(inflater, R.layout.item_trip_detail_buttons, null, false, component);
  }

  public static ItemTripDetailButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripDetailButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (ItemTripDetailButtonsBinding)bind(component, view, R.layout.item_trip_detail_buttons);
  }
}
