/*
 * Gson fills this from a passenger-action reply: location and driver channel names, a state, and
 * trip or idle details.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.model.states.Idle
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.newer.common.States

/**
 * Only locationChannel has no default and is read-only; the other fields are mutable and start as
 * null.
 */
data class PassengerActionResponse(
    @SerializedName("location_channel")
    val locationChannel: String?,

    @SerializedName("driver_channel")
    var driverChannel: String? = null,

    @SerializedName("state")
    var state: States? = null,

    @SerializedName("trip")
    var trip: Trip? = null,

    @SerializedName("idle")
    var idle: Idle? = null
)
