/*
 * Passenger action body with no fields of its own, so it serializes exactly like its base.
 */
package com.nortalin.driver.network.requestModels;

public class PassengerDidNotComeRequestModel extends PassengerActionRequestModel {
    public PassengerDidNotComeRequestModel(int passengerId, int tripId) {
        super(passengerId, tripId);
    }

    public PassengerDidNotComeRequestModel() {

    }
}
