/*
 * Declares the typed view fields for the trip detail layout, the bindable fragment variable and
 * the inflate entry points, while a concrete subclass supplies setFragment and the binding logic.
 * The three-argument inflate uses the default binding component and delegates to the four-argument
 * form, which inflates the fragment_trip_detail layout through ViewDataBinding.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLImageView;
import com.example.vldesign.VLNotificationView;
import com.example.vldesign.VLTextView;
import com.nortalin.driver.R;
import com.nortalin.driver.screens.triphistory.detail.TripDetailFragment;

public abstract class FragmentTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final VLImageView btnTripDetailSwitcher;

  @NonNull
  public final ConstraintLayout clTripDetailHolderArea;

  @NonNull
  public final ConstraintLayout clTripDetailInformationCardHolder;

  @NonNull
  public final VLButton clTripDetailList;

  @NonNull
  public final ConstraintLayout clTripDetailTitleHolder;

  @NonNull
  public final VLNotificationView cvTripDetailRouteMode;

  @NonNull
  public final VLButton ivTripDetailBack;

  @NonNull
  public final VLImageView ivTripDetailClose;

  @NonNull
  public final RecyclerView rvDetailListInfos;

  /**
   * This is the binding of an included layout rather than a plain view, and it is the only field
   * whose type is another binding.
   */
  @NonNull
  public final ItemTripDetailButtonsBinding tripDetailListHolderButtons;

  @NonNull
  public final VLNotificationView tripDetailNoTripCardView;

  @NonNull
  public final VLTextView tvInformationCardTitle;

  /**
   * Set through setFragment; the subclass reads it when forwarding to the included buttons binding
   * and when handling the back click.
   */
  @Bindable
  protected TripDetailFragment mFragment;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLImageView btnTripDetailSwitcher, ConstraintLayout clTripDetailHolderArea,
      ConstraintLayout clTripDetailInformationCardHolder, VLButton clTripDetailList,
      ConstraintLayout clTripDetailTitleHolder, VLNotificationView cvTripDetailRouteMode,
      VLButton ivTripDetailBack, VLImageView ivTripDetailClose, RecyclerView rvDetailListInfos,
      ItemTripDetailButtonsBinding tripDetailListHolderButtons,
      VLNotificationView tripDetailNoTripCardView, VLTextView tvInformationCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTripDetailSwitcher = btnTripDetailSwitcher;
    this.clTripDetailHolderArea = clTripDetailHolderArea;
    this.clTripDetailInformationCardHolder = clTripDetailInformationCardHolder;
    this.clTripDetailList = clTripDetailList;
    this.clTripDetailTitleHolder = clTripDetailTitleHolder;
    this.cvTripDetailRouteMode = cvTripDetailRouteMode;
    this.ivTripDetailBack = ivTripDetailBack;
    this.ivTripDetailClose = ivTripDetailClose;
    this.rvDetailListInfos = rvDetailListInfos;
    this.tripDetailListHolderButtons = tripDetailListHolderButtons;
    this.tripDetailNoTripCardView = tripDetailNoTripCardView;
    this.tvInformationCardTitle = tvInformationCardTitle;
  }

  /**
   * Implemented by the subclass, which also marks the change and requests a rebind.
   */
  public abstract void setFragment(@Nullable TripDetailFragment Fragment);

  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and component may be null.
    return ViewDataBinding.<FragmentTripDetailBinding>inflateInternal(inflater, R.layout.fragment_trip_detail, root, attachToRoot, component);
  }
}
