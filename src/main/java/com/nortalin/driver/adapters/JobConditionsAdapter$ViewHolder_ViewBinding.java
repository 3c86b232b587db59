/*
 * Wires the two text views of a job-condition row into a JobConditionsAdapter.ViewHolder in the
 * ButterKnife style. The constructor looks each view up by id in the row and assigns it to the
 * holder field, and unbind sets those fields back to null.
 */
package com.nortalin.driver.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class JobConditionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JobConditionsAdapter.ViewHolder target;

    @UiThread
    public JobConditionsAdapter$ViewHolder_ViewBinding(JobConditionsAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view is not a TextView.
        target.tvConditionName = Utils.findRequiredViewAsType(source, R.id.condition_name, "field 'tvConditionName'", TextView.class);
        target.tvConditionValue = Utils.findRequiredViewAsType(source, R.id.condition_value, "field 'tvConditionValue'", TextView.class);
    }

    @Override
    public void unbind() {
        JobConditionsAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind ends up here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvConditionName = null;
        target.tvConditionValue = null;
    }
}
