/*
 * Card for the no-trip state: init inflates card_no_trip into this layout, binds it with
 * ButterKnife and reports the "No Trip" analytics screen.
 */
package com.nortalin.driver.stateviews.notrip;

import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.nortalin.driver.R;
import com.nortalin.driver.home.HomeActivity;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.stateviews.BaseLinearLayout;

public class NoTripLinearLayout extends BaseLinearLayout {
    
    public NoTripLinearLayout(HomeActivity activity) {
        super(activity);
    }
    
    @Override
    protected void init(HomeActivity activity) {
        ButterKnife.bind(LayoutInflater.from(activity).inflate(R.layout.card_no_trip, this),
                         this);

        // The screen is reported only while some activity is registered as the current active one;
        // otherwise the analytics call is skipped.
        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
            AnalyticsManager.Companion.getInstance()
                    .setScreen("No Trip", BaseActivity.Companion.getCURRENT_ACTIVE());
        }

    }
}
