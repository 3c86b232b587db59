/*
 * Binds a passenger row's cancelled label, call icon and name label into a PassengerViewHolder by
 * id. unbind sets all three back to null, so the holder no longer refers to the row's views.
 */
package com.nortalin.driver.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class NextTripPassengersAdapter$PassengerViewHolder_ViewBinding implements Unbinder {
    private NextTripPassengersAdapter.PassengerViewHolder target;

    @UiThread
    public NextTripPassengersAdapter$PassengerViewHolder_ViewBinding(NextTripPassengersAdapter.PassengerViewHolder target, View source) {
        this.target = target;
        target.cancelled = Utils.findRequiredViewAsType(source, R.id.tv_cancelled, "field 'cancelled'", TextView.class);
        // iv_call must be an ImageView and the two tv_ ids must be TextViews, or
        // findRequiredViewAsType fails naming the field.
        target.call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'call'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        NextTripPassengersAdapter.PassengerViewHolder target = this.target;
        if (target == null) {
            // unbind works only once: it nulls target first, so a second call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cancelled = null;
        target.call = null;
        target.name = null;
    }
}
