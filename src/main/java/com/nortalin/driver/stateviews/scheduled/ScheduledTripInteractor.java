/*
 * Scheduled-trip interactor type that adds nothing to ITripInteractor, so presenters can require
 * this narrower type.
 */
package com.nortalin.driver.stateviews.scheduled;

import com.nortalin.driver.stateviews.ITripInteractor;

public interface ScheduledTripInteractor extends ITripInteractor {
}
