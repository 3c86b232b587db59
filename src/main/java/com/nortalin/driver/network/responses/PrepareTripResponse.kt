/*
 * Holds the action and planned times from a prepare-trip reply; either may be null.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName

data class PrepareTripResponse(
    @SerializedName("action_time")
    val actionTime: Long?,

    @SerializedName("planned_time")
    val plannedTime: Long?
)
