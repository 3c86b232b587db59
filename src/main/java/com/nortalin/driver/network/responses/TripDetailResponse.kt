/*
 * Combines nullable disturbance data with the actual route polyline string; only the polyline can
 * be reassigned after parsing.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName

data class TripDetailResponse(
    @SerializedName("disturbance_trip_data")
    val disturbanceTripData: DisturbanceTripDataResponse?,

    @SerializedName("actual_route_polyline")
    var actualRoutePolyline: String?
)
