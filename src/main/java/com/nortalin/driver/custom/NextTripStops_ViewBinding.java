/*
 * Looks up four child views of a NextTripStops by resource id and stores them in its fields, then
 * clears them again in unbind. The constructor must run before those fields are used. unbind may
 * run only once: a second call throws because target is already null.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class NextTripStops_ViewBinding implements Unbinder {
  private NextTripStops target;

  @UiThread
  public NextTripStops_ViewBinding(NextTripStops target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.number = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'number'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.passengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'passengers'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    NextTripStops target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.time = null;
    target.passengers = null;
    target.title = null;
  }
}
