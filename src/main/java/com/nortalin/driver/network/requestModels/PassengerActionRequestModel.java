/*
 * Base request body naming a passenger and a trip by id, sent as passenger_id and trip_id;
 * subclasses add no fields.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class PassengerActionRequestModel {
    @SerializedName(value = "passenger_id")
    public int passengerId;
    @SerializedName(value = "trip_id")
    public int tripId;

    public PassengerActionRequestModel(int passengerId, int tripId) {
        this.passengerId = passengerId;
        this.tripId = tripId;
    }

    /**
     * Leaves both ids at 0 for callers that set the fields themselves.
     */
    public PassengerActionRequestModel() {}
}
