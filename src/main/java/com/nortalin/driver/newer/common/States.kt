/*
 * Status values exchanged as JSON, each mapped by Gson through its SerializedName string, so the
 * JSON text rather than the Kotlin name is what is read and written; an unmatched string
 * deserializes to null.
 */
package com.nortalin.driver.newer.common

import com.google.gson.annotations.SerializedName

enum class States {
    @SerializedName("scheduled")
    Scheduled,
    @SerializedName("on_the_bus")
    OnTheBus,
    @SerializedName("cancelled_by_driver")
    CancelledByDriver,
    @SerializedName("completed")
    Completed,
    @SerializedName("no_trip")
    NoTrip,
    @SerializedName("driver_on_his_way")
    DriverOnHisWay,
    @SerializedName("not_coming")
    NotComing,
    @SerializedName("missed")
    Missed,
    @SerializedName("almost_on_your_location")
    AlmostOnYourLocation,
    @SerializedName("waiting_for_you")
    WaitingForYou
}
