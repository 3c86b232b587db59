/*
 * Connects NextTripHeader's text views, layouts, buttons and icon to views found by id in a source
 * view. It also routes clicks on the morning and evening route buttons to the header's handler
 * methods. It keeps those two buttons so that unbind can remove their listeners after nulling
 * every field. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class NextTripHeader_ViewBinding implements Unbinder {
  private NextTripHeader target;

  private View viewMorningTripRoutes;

  private View viewEveningTripRoutes;

  @UiThread
  public NextTripHeader_ViewBinding(final NextTripHeader target, View source) {
    this.target = target;

    View view;
    target.morningLayout = Utils.findRequiredViewAsType(source, R.id.morning_layout, "field 'morningLayout'", LinearLayout.class);
    target.tvOriginName = Utils.findRequiredViewAsType(source, R.id.origin_name, "field 'tvOriginName'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.eveningLayout = Utils.findRequiredViewAsType(source, R.id.evening_layout, "field 'eveningLayout'", LinearLayout.class);
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.departure_time, "field 'tvDepartureTime'", TextView.class);
    // findRequiredView followed by castView is used here because this one view serves both as the
    // Button field and as the click source.
    view = Utils.findRequiredView(source, R.id.morning_trip_routes, "field 'btnMorningRoute' and method 'onMorningTripRoutesClicked'");
    target.btnMorningRoute = Utils.castView(view, R.id.morning_trip_routes, "field 'btnMorningRoute'", Button.class);
    // Kept so unbind can detach the listener; the target's own field is nulled separately.
    viewMorningTripRoutes = view;
    // The debouncing listener ignores further clicks until it re-arms on the next main-thread
    // pass, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMorningTripRoutesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.evening_trip_routes, "field 'btnEveningRoute' and method 'onEveningTripRoutesClicked'");
    target.btnEveningRoute = Utils.castView(view, R.id.evening_trip_routes, "field 'btnEveningRoute'", Button.class);
    viewEveningTripRoutes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEveningTripRoutesClicked();
      }
    });
    target.showRoutes = Utils.findRequiredViewAsType(source, R.id.show_routes_button, "field 'showRoutes'", Button.class);
    target.exitRoutes = Utils.findRequiredViewAsType(source, R.id.exit_routes, "field 'exitRoutes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextTripHeader target = this.target;
    // This guard also stops a second unbind from reaching the listener removal below, where the
    // saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morningLayout = null;
    target.tvOriginName = null;
    target.tvArrivalTime = null;
    target.eveningLayout = null;
    target.tvDestinationName = null;
    target.tvDepartureTime = null;
    target.btnMorningRoute = null;
    target.btnEveningRoute = null;
    target.showRoutes = null;
    target.exitRoutes = null;

    // Removing the listeners means the buttons no longer hold the anonymous classes, which
    // reference the target.
    viewMorningTripRoutes.setOnClickListener(null);
    viewMorningTripRoutes = null;
    viewEveningTripRoutes.setOnClickListener(null);
    viewEveningTripRoutes = null;
  }
}
