/*
 * Abstract binding type for the trip history layout, exposing the month list, the trip list, the
 * empty-state image and text and the bottom info text as final fields, with no bindable variables.
 * Instances come from inflate, which inflates R.layout.fragment_trip_history with the default
 * binding component, or from bind on a view inflated from that layout. The subclass supplies each
 * field from its mapped views.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.R;

/**
 * View references for the trip history (Trips tab) layout: month strip, trip list, empty state and bottom info.
 */
public abstract class FragmentTripHistoryBinding extends ViewDataBinding {
  /**
   * Empty-state image, paired with the tvTripHistoryNoTrip text.
   */
  @NonNull
  public final ImageView ivTripHistoryNoTrip;

  /**
   * Trip list; the month strip is the separate rvTripHistoryMonth below.
   */
  @NonNull
  public final RecyclerView rvTripHistory;

  @NonNull
  public final RecyclerView rvTripHistoryMonth;

  @NonNull
  public final TextView tvTripHistoryBottomInfo;

  @NonNull
  public final TextView tvTripHistoryNoTrip;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged.
   */
  protected FragmentTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTripHistoryNoTrip,
      RecyclerView rvTripHistory,
      RecyclerView rvTripHistoryMonth,
      TextView tvTripHistoryBottomInfo,
      TextView tvTripHistoryNoTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTripHistoryNoTrip = ivTripHistoryNoTrip;
    this.rvTripHistory = rvTripHistory;
    this.rvTripHistoryMonth = rvTripHistoryMonth;
    this.tvTripHistoryBottomInfo = tvTripHistoryBottomInfo;
    this.tvTripHistoryNoTrip = tvTripHistoryNoTrip;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_trip_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_trip_history, null, false, component);
  }

  public static FragmentTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_trip_history.
    return (FragmentTripHistoryBinding)bind(component, view, R.layout.fragment_trip_history);
  }
}
