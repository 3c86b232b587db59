/*
 * Looks up the service_passenger_call view of a ready-to-ride passenger row and casts it to
 * ImageView.
 */
package com.nortalin.driver.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class ReadyToRidePassengerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ReadyToRidePassengerListAdapter$ViewHolder_ViewBinding(ReadyToRidePassengerListAdapter$ViewHolder target,
                                                                  View source) {
        // The lookup has two steps. findRequiredView fails with a description naming field
        // ivCallPassenger and click handler onCallPassengerClick if the id is missing. castView
        // then fails with the field-only description if the view is not an ImageView.
        ImageView callPassenger = Utils.castView(Utils.findRequiredView(source, R.id.service_passenger_call,
                "field 'ivCallPassenger' and method 'onCallPassengerClick'"), R.id.service_passenger_call,
                "field 'ivCallPassenger'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Nothing is kept by this binding.
    }
}
