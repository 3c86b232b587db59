/*
 * Binds the five text views of a job-day row (day, start and end time, origin and destination
 * name) into a JobDaysAdapter.ViewHolder by looking each one up by id in the row view. All five
 * are cleared again on unbind.
 */
package com.nortalin.driver.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class JobDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JobDaysAdapter.ViewHolder target;

    @UiThread
    public JobDaysAdapter$ViewHolder_ViewBinding(JobDaysAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws, naming the quoted field, if the row layout lacks that id or the view
        // is not a TextView. A layout mismatch therefore shows up when the holder is created, not
        // later when a row is bound.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'tvDay'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
        target.tvOriginName = Utils.findRequiredViewAsType(source, R.id.origin_name, "field 'tvOriginName'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
        target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'tvDestinationName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled before the views are cleared, so a
        // second call finds null and throws.
        JobDaysAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvDay = null;
        target.tvStartTime = null;
        target.tvOriginName = null;
        target.tvEndTime = null;
        target.tvDestinationName = null;
    }
}
