/*
 * Looks up the job_layout view of a job-pool row and casts it to LinearLayout, in the ButterKnife
 * style.
 */
package com.nortalin.driver.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class JobPoolListAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public JobPoolListAdapter$ViewHolder_ViewBinding(JobPoolListAdapter$ViewHolder target,
                                                     View source) {
        // findRequiredView fails with a description naming both the field and the click handler
        // onJobClicked. castView then fails with the field-only description if the view is not a
        // LinearLayout.
        LinearLayout jobLayout = Utils.castView(Utils.findRequiredView(source, R.id.job_layout,
                "field 'jobLayout' and method 'onJobClicked'"), R.id.job_layout, "field 'jobLayout'",
                LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Nothing is kept by this binding.
    }
}
