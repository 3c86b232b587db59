/*
 * Holds direct references to nineteen views of the hub pick-up passenger list screen, so callers
 * reach them without looking them up by id. A subclass finds the views and passes them to the
 * protected constructor, which stores each one in a public final field. The class declares no
 * layout variables or abstract setters, so all behavior beyond this storage lives in the subclass
 * and in ViewDataBinding.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.newer.common.view.ImageView;
import com.nortalin.driver.newer.common.view.TextView;

public abstract class ActivityHubPickUpPassengerListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAllInformation;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clTripInformation;

  /**
   * This ImageView is the project's own class from the common view package, not
   * android.widget.ImageView.
   */
  @NonNull
  public final ImageView ivCloseLiveTripSneakPeak;

  /**
   * Typed as ConstraintLayout despite the ll prefix, so LinearLayout-specific calls are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout llComeMap;

  @NonNull
  public final LinearLayout llPassengerStatusHead;

  @NonNull
  public final ConstraintLayout newAppbar;

  /**
   * TextView in this class means the project's custom TextView; tvComeBackMap and
   * tvLiveTripMainHead use the platform android.widget.TextView, and
   * tvNewPassengerLiveTripSneakPeak is an AppCompatTextView.
   */
  @NonNull
  public final TextView nonStatusHead;

  @NonNull
  public final TextView passengerStatusHead;

  @NonNull
  public final RelativeLayout rlLoadingLiveTripSneakPeak;

  /**
   * This binding sets no adapter or layout manager on either list; calling code has to supply
   * them.
   */
  @NonNull
  public final RecyclerView rvListLiveTripSneakPeak;

  @NonNull
  public final RecyclerView rvPassengerDecidedStateList;

  @NonNull
  public final android.widget.TextView tvComeBackMap;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final android.widget.TextView tvLiveTripMainHead;

  @NonNull
  public final AppCompatTextView tvNewPassengerLiveTripSneakPeak;

  @NonNull
  public final TextView tvSecurityCodeSneakPeak;

  @NonNull
  public final View viewCizgi;

  @NonNull
  public final View viewCizgi2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Every view
   * argument is stored exactly as given, with no null check despite the NonNull annotations.
   */
  protected ActivityHubPickUpPassengerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAllInformation, ConstraintLayout clCard,
      ConstraintLayout clTripInformation, ImageView ivCloseLiveTripSneakPeak,
      ConstraintLayout llComeMap, LinearLayout llPassengerStatusHead, ConstraintLayout newAppbar,
      TextView nonStatusHead, TextView passengerStatusHead, RelativeLayout rlLoadingLiveTripSneakPeak,
      RecyclerView rvListLiveTripSneakPeak, RecyclerView rvPassengerDecidedStateList,
      android.widget.TextView tvComeBackMap, TextView tvDepartureTime, android.widget.TextView tvLiveTripMainHead,
      AppCompatTextView tvNewPassengerLiveTripSneakPeak, TextView tvSecurityCodeSneakPeak,
      View viewCizgi, View viewCizgi2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllInformation = clAllInformation;
    this.clCard = clCard;
    this.clTripInformation = clTripInformation;
    this.ivCloseLiveTripSneakPeak = ivCloseLiveTripSneakPeak;
    this.llComeMap = llComeMap;
    this.llPassengerStatusHead = llPassengerStatusHead;
    this.newAppbar = newAppbar;
    this.nonStatusHead = nonStatusHead;
    this.passengerStatusHead = passengerStatusHead;
    this.rlLoadingLiveTripSneakPeak = rlLoadingLiveTripSneakPeak;
    this.rvListLiveTripSneakPeak = rvListLiveTripSneakPeak;
    this.rvPassengerDecidedStateList = rvPassengerDecidedStateList;
    this.tvComeBackMap = tvComeBackMap;
    this.tvDepartureTime = tvDepartureTime;
    this.tvLiveTripMainHead = tvLiveTripMainHead;
    this.tvNewPassengerLiveTripSneakPeak = tvNewPassengerLiveTripSneakPeak;
    this.tvSecurityCodeSneakPeak = tvSecurityCodeSneakPeak;
    this.viewCizgi = viewCizgi;
    this.viewCizgi2 = viewCizgi2;
  }
}
