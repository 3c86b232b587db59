/*
 * Holds the trip fields sent to analytics, plus an optional matched pickup point.
 */
package com.nortalin.driver.utils

import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.newer.common.TripState

data class AnalyticsTrip(
    val tripId: Int,
    val tripMetaId: Int,
    val state: TripState?,
    val scheduledTimeStamp: Long,
    val tripStartTime: Long,
    val requestStationPoint: PickUpPoint?
)
