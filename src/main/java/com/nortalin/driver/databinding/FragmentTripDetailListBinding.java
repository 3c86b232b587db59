/*
 * Declares typed fields for the trip detail list layout, the bindable TripDetailListFragment
 * variable with a getter, and the inflate entry points; a subclass provides setFragment. The short
 * inflate form uses the default component and calls the deprecated four-argument form, which
 * inflates fragment_trip_detail_list through ViewDataBinding.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vldesign.TopNavigation;
import com.nortalin.driver.R;
import com.nortalin.driver.screens.triphistory.detail.list.TripDetailListFragment;

public abstract class FragmentTripDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailListRouteHolder;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final TopNavigation topNavigation;

  @NonNull
  public final AppCompatTextView tvDetailListTripName;

  @NonNull
  public final AppCompatTextView tvTripHistoryDate;

  /**
   * Written by the subclass's setFragment and returned by getFragment.
   */
  @Bindable
  protected TripDetailListFragment mFragment;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the observed-field
   * tracking in the base class.
   */
  protected FragmentTripDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailListRouteHolder, RecyclerView rvDetailList,
      TopNavigation topNavigation, AppCompatTextView tvDetailListTripName,
      AppCompatTextView tvTripHistoryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailListRouteHolder = clDetailListRouteHolder;
    this.rvDetailList = rvDetailList;
    this.topNavigation = topNavigation;
    this.tvDetailListTripName = tvDetailListTripName;
    this.tvTripHistoryDate = tvTripHistoryDate;
  }

  public abstract void setFragment(@Nullable TripDetailListFragment Fragment);

  @Nullable
  public TripDetailListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTripDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<FragmentTripDetailListBinding>inflateInternal(inflater, R.layout.fragment_trip_detail_list, root, attachToRoot, component);
  }
}
