/*
 * View contract for the service screen: one setup method for each trip state that initState
 * handles, plus navigation to points and the message shown to unverified users.
 */
package com.nortalin.driver.screens.scheduledtrip;

import com.nortalin.driver.model.states.Idle;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.presenters.iviews.IBaseView;

public interface ServiceView extends IBaseView {

    void initUserNotVerified();


    void initNoTripState();

    void initIdleState(Idle idle);

    void initScheduledTrip(Trip currentTrip);


    void navigateToPoints();
    void displayUserNotRegisteredMessage();
}
