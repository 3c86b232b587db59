/*
 * Binds a RideDestinationItem's finish label and finish button, and sends button clicks to
 * onFinishRideClicked through a debouncing listener. unbind clears both fields, removes the
 * listener and throws on a second call.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class RideDestinationItem_ViewBinding implements Unbinder {
  private RideDestinationItem target;

  private View view7f0a0181;

  @UiThread
  public RideDestinationItem_ViewBinding(final RideDestinationItem target, View source) {
    this.target = target;

    View view;
    target.tvFinishRide = Utils.findRequiredViewAsType(source, R.id.finish_ride_text, "field 'tvFinishRide'", TextView.class);
    // One lookup serves both the button field and the click handler. castView then checks that the
    // view is a Button and throws if it is not.
    view = Utils.findRequiredView(source, R.id.finish_ride, "field 'btnFinishRide' and method 'onFinishRideClicked'");
    target.btnFinishRide = Utils.castView(view, R.id.finish_ride, "field 'btnFinishRide'", Button.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFinishRideClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDestinationItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinishRide = null;
    target.btnFinishRide = null;

    // Removing the listener stops clicks made after unbind from reaching the item.
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
  }
}
