/*
 * Looks up the passenger_name view of a not-arrived passenger row as a TextView, in the
 * ButterKnife style.
 */
package com.nortalin.driver.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class ReadyToRideNotArrivedPassengerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ReadyToRideNotArrivedPassengerListAdapter$ViewHolder_ViewBinding(ReadyToRideNotArrivedPassengerListAdapter$ViewHolder target,
                                                                            View source) {
        // This fails, with a description naming field tvPassengerName, if the row has no
        // passenger_name view or that view is not a TextView.
        TextView passengerName = Utils.findRequiredViewAsType(source, R.id.passenger_name, "field 'tvPassengerName'",
                TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Nothing is kept by this binding.
    }
}
