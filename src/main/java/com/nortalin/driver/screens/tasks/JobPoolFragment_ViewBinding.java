/*
 * ButterKnife binding for JobPoolFragment that checks the layout contains a progress layout view
 * but binds nothing to the fragment.
 */
package com.nortalin.driver.screens.tasks;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class JobPoolFragment_ViewBinding implements Unbinder {
    @UiThread
    public JobPoolFragment_ViewBinding(JobPoolFragment target, View source) {
        // The found view is discarded. ButterKnife throws when the id is absent, so this line only
        // fails fast on a layout without it.
        Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    }

    @Override
    public void unbind() {
    }
}
