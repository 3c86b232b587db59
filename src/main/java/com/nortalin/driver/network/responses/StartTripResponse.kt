/*
 * Holds what a start-trip reply returns: a start window given as two timestamps, plus action and
 * planned times and locations.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable and read from snake_case JSON keys, so a key missing from the JSON
 * leaves its field null.
 */
data class StartTripResponse(
    @SerializedName("trip_start_to_time_as_ts")
    val tripStartToTimeAsTs: Long?,

    @SerializedName("trip_start_from_time_as_ts")
    val tripStartFromTimeAsTs: Long?,

    @SerializedName("action_time")
    val actionTime: Long?,

    @SerializedName("planned_time")
    val plannedTime: Long?,

    @SerializedName("action_location")
    val actionLocation: String?,

    @SerializedName("planned_location")
    val plannedLocation: String?
)
