/*
 * Declares the views of the trip rating screen as public final fields and one bindable variable,
 * the rating activity, with two inflate factories for activity_trip_rating. The shorter inflate
 * passes the library's default component to the deprecated one, which calls inflateInternal with
 * the layout id. A concrete subclass supplies the views through the constructor and implements
 * setActivity, while getActivity reads mActivity back.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.nortalin.driver.R;
import com.nortalin.driver.custom.RatingBar;
import com.nortalin.driver.screens.triprating.TripRatingAct;

/**
 * Base type for the trip rating screen binding: stars, reason chips, the free-text field and the
 * send button.
 */
public abstract class ActivityTripRatingBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clChipGroupHolder;

  @NonNull
  public final ConstraintLayout clTripRatingHolder1;

  @NonNull
  public final ConstraintLayout clTripRatingHolder2;

  @NonNull
  public final EditText etTripRatingDetail;

  @NonNull
  public final ImageView ivTripRatingClose;

  /**
   * Typed as a plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View loadingChips;

  /**
   * The project's own RatingBar class, not the platform widget of the same name.
   */
  @NonNull
  public final RatingBar rbTripRating;

  @NonNull
  public final ScrollView tripRatingScrollView;

  @NonNull
  public final TextInputLayout tripRatingTextInput;

  @NonNull
  public final TextView tvTripRatingInfo;

  @NonNull
  public final TextView tvTripRatingSend;

  /**
   * An AppCompat text view, unlike the plain TextViews around it.
   */
  @NonNull
  public final AppCompatTextView tvTripRatingStarResult;

  @NonNull
  public final TextView tvTripRatingTitle;

  @NonNull
  public final View viewShadow;

  @Bindable
  protected TripRatingAct mActivity;

  protected ActivityTripRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ConstraintLayout clChipGroupHolder, ConstraintLayout clTripRatingHolder1,
      ConstraintLayout clTripRatingHolder2, EditText etTripRatingDetail,
      ImageView ivTripRatingClose, View loadingChips, RatingBar rbTripRating,
      ScrollView tripRatingScrollView, TextInputLayout tripRatingTextInput,
      TextView tvTripRatingInfo, TextView tvTripRatingSend,
      AppCompatTextView tvTripRatingStarResult, TextView tvTripRatingTitle, View viewShadow) {
    // Views must arrive in parameter order. Several share a type, such as the three TextViews, two
    // plain Views and three ConstraintLayouts, so swapped arguments still compile but put the
    // wrong view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.clChipGroupHolder = clChipGroupHolder;
    this.clTripRatingHolder1 = clTripRatingHolder1;
    this.clTripRatingHolder2 = clTripRatingHolder2;
    this.etTripRatingDetail = etTripRatingDetail;
    this.ivTripRatingClose = ivTripRatingClose;
    this.loadingChips = loadingChips;
    this.rbTripRating = rbTripRating;
    this.tripRatingScrollView = tripRatingScrollView;
    this.tripRatingTextInput = tripRatingTextInput;
    this.tvTripRatingInfo = tvTripRatingInfo;
    this.tvTripRatingSend = tvTripRatingSend;
    this.tvTripRatingStarResult = tvTripRatingStarResult;
    this.tvTripRatingTitle = tvTripRatingTitle;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and bound.
   */
  public abstract void setActivity(@Nullable TripRatingAct activity);

  @Nullable
  public TripRatingAct getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTripRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding that the cast narrows. Root and attachToRoot are
    // passed on as given, so a null root returns a detached view.
    return (ActivityTripRatingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_trip_rating, root, attachToRoot, component);
  }
}
