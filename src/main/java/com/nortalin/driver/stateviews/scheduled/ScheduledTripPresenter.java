/*
 * Presenter contract for the scheduled-trip card: storing the analytics value, filling the card
 * from a trip, handling the start button and unsubscribing.
 */
package com.nortalin.driver.stateviews.scheduled;

import com.nortalin.driver.model.states.Trip;

public interface ScheduledTripPresenter {

    void setAnalyticsValue(int analyticsValue);

    void initData(Trip trip);

    void onScheduledTripButtonClicked();

    void unsubscribe();

}
