/*
 * Abstract binding type for the service layout, exposing its buttons, the card container, the
 * route list, the location views, the timer and the included information banner as final fields.
 * Callers get an instance from inflate, which inflates R.layout.fragment_service with the default
 * binding component, or from bind on a view inflated from that layout. The concrete subclass
 * supplies each field from its mapped view array.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.R;
import com.nortalin.driver.custom.TimerView;

/**
 * Binding for the service (home) tab: the state card container, the support/routes/points buttons,
 * the current-location button, the re-center timer and the information banner (viewInformation).
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRoutes;

  @NonNull
  public final Button buttonSupport;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView currLocation;

  @NonNull
  public final RelativeLayout currLocationView;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final Button scheduledTripButtonPoints;

  @NonNull
  public final TimerView timerView;

  /**
   * A child binding for the included banner layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final ItemBlackInformationPopupBinding viewInformation;

  /**
   * Parameters arrive in alphabetical field order, not slot order; the subclass maps each one to
   * its slot.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRoutes, Button buttonSupport, LinearLayout cardContainer, ImageView currLocation,
      RelativeLayout currLocationView, RecyclerView rvRoutes, Button scheduledTripButtonPoints,
      TimerView timerView, ItemBlackInformationPopupBinding viewInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRoutes = buttonRoutes;
    this.buttonSupport = buttonSupport;
    this.cardContainer = cardContainer;
    this.currLocation = currLocation;
    this.currLocationView = currLocationView;
    this.rvRoutes = rvRoutes;
    this.scheduledTripButtonPoints = scheduledTripButtonPoints;
    this.timerView = timerView;
    this.viewInformation = viewInformation;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_service layout under the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_service layout.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
