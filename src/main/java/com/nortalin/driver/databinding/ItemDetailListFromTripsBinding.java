/*
 * Holds the eight views of one earnings detail row: an arrow image plus title, date, route,
 * driver, status, amount and currency texts. All are typed as the VLImageView and VLTextView
 * design components. Only the inflate overloads that take a parent are offered. The three-argument
 * one supplies DataBindingUtil's default component, and the deprecated four-argument one inflates
 * R.layout.item_detail_list_from_trips through ViewDataBinding.inflateInternal.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLImageView;
import com.example.vldesign.VLTextView;
import com.nortalin.driver.R;

/**
 * Binding for one row of the earnings detail lists (from trips or from campaigns).
 */
public abstract class ItemDetailListFromTripsBinding extends ViewDataBinding {
  @NonNull
  public final VLImageView abArrow;

  @NonNull
  public final VLTextView tvAmount;

  @NonNull
  public final VLTextView tvCurrency;

  @NonNull
  public final VLTextView tvDate;

  @NonNull
  public final VLTextView tvDriverName;

  @NonNull
  public final VLTextView tvRouteName;

  @NonNull
  public final VLTextView tvStatus;

  @NonNull
  public final VLTextView tvTitle;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass its looked-up views in
   * exactly this order.
   */
  protected ItemDetailListFromTripsBinding(Object _bindingComponent, View _root, int _localFieldCount, VLImageView abArrow, VLTextView tvAmount, VLTextView tvCurrency, VLTextView tvDate, VLTextView tvDriverName, VLTextView tvRouteName, VLTextView tvStatus, VLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abArrow = abArrow;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvRouteName = tvRouteName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDetailListFromTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailListFromTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the row's root layout params be resolved against it even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemDetailListFromTripsBinding>inflateInternal(inflater, R.layout.item_detail_list_from_trips, root, attachToRoot, component);
  }
}
