/*
 * Gson model for one trip-history entry; every field is nullable, so any key missing from the JSON
 * leaves that property null.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName

data class TripHistoryResponse(
    @SerializedName("trip_id") val tripId: Int?,
    @SerializedName("route_name") val routeName: String?,
    @SerializedName("scheduled_date") val scheduledDate: Long?,
    @SerializedName("actual_start_time") val actualStartTime: Long?,
    @SerializedName("actual_finish_time") val actualFinishTime: Long?
)
