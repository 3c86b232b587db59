/*
 * Connects ScheduledTripLinearLayout's annotated fields to views found by id in the inflated
 * source view, and routes taps on the trip and passenger list buttons to onButtonClick and
 * onButtonListClick. unbind reverses all of it by clearing the fields and detaching the listeners,
 * and it may run only once.
 */
package com.nortalin.driver.stateviews.scheduled;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class ScheduledTripLinearLayout_ViewBinding implements Unbinder {
  private ScheduledTripLinearLayout target;

  /**
   * The two button views are kept so that unbind can remove their click listeners after the
   * target's fields are cleared.
   */
  private View scheduledTripButtonView;

  private View passengerListButtonView;

  @UiThread
  public ScheduledTripLinearLayout_ViewBinding(final ScheduledTripLinearLayout target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.tvDepartureText = Utils.findRequiredViewAsType(source, R.id.departure_text_card_scheduled, "field 'tvDepartureText'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.departure_time_card_scheduled, "field 'tvDepartureTime'", TextView.class);
    target.tvFirstPassengerAddress = Utils.findRequiredViewAsType(source, R.id.tv_first_passenger_address, "field 'tvFirstPassengerAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scheduled_trip_button, "field 'btnScheduledTrip' and method 'onButtonClick'");
    target.btnScheduledTrip = Utils.castView(view, R.id.scheduled_trip_button, "field 'btnScheduledTrip'", Button.class);
    scheduledTripButtonView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // call onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_pick_passenger_hour, "field 'tvHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passenger_list_button, "method 'onButtonListClick'");
    passengerListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonListClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduledTripLinearLayout target = this.target;
    // target is cleared first, so a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartureText = null;
    target.tvDepartureTime = null;
    target.tvFirstPassengerAddress = null;
    target.btnScheduledTrip = null;
    target.tvHour = null;

    scheduledTripButtonView.setOnClickListener(null);
    scheduledTripButtonView = null;
    passengerListButtonView.setOnClickListener(null);
    passengerListButtonView = null;
  }
}
