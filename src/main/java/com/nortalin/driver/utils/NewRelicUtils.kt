/*
 * Converts trips into analytics records and any object into a JSON string.
 */
package com.nortalin.driver.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.nortalin.driver.model.states.Trip

fun Trip.toAnalyticsTrip(requestStationPointId: Int?): AnalyticsTrip {
    // requestStationPoint is the first station point whose id equals requestStationPointId. It is
    // null when apiStationPoints is null or no point matches.
    return AnalyticsTrip(
        tripId = this.tripId,
        tripMetaId = this.tripMetaId,
        state = this.state,
        scheduledTimeStamp = this.scheduledTimeStamp,
        tripStartTime = this.tripStartTime,
        requestStationPoint = this.apiStationPoints?.firstOrNull { it.id == requestStationPointId }
    )
}

fun Any.toJsonString(): String {
    val gson: Gson = GsonBuilder().setLenient().create()
    return gson.toJson(this)
}
