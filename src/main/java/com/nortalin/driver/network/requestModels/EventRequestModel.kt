/*
 * Carries an event's driver, trip, type and two location strings as JSON, with a category
 * defaulting to core_flow.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName

class EventRequestModel(
    @SerializedName("driver_id") var driverId: String,
    @SerializedName("trip_id") var tripId: String,
    @SerializedName("event_type") var eventType: String,
    @SerializedName("location") var location: String,
    @SerializedName("event_location") var eLocation: String
) {
    @SerializedName("event_category")
    var category = "core_flow"
    /**
     * Defaults to an empty string rather than null, so Gson still writes this key when no accuracy
     * is assigned.
     */
    @SerializedName("location_accuracy")
    var accuracy = ""
}
