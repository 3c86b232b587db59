/*
 * Carries the planned and actual time and location that a finish-trip reply returns, each read
 * from a snake_case JSON key.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null.
 */
data class FinishTripResponse(
    @SerializedName("planned_time")
    val plannedTime: Long?,

    @SerializedName("action_time")
    val actionTime: Long?,

    @SerializedName("action_location")
    val actionLocation: String?,

    @SerializedName("planned_location")
    val plannedLocation: String?
)
