/*
 * Scheduled-trip interactor that inherits all its behaviour from TripInteractorImpl and adds
 * nothing of its own.
 */
package com.nortalin.driver.stateviews.scheduled;

import com.nortalin.driver.stateviews.TripInteractorImpl;

public class ScheduledTripInteractorImpl extends TripInteractorImpl implements ScheduledTripInteractor {
}
