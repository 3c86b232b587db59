package com.nortalin.driver.model

/**
 * A single latitude/longitude coordinate.
 */
data class LocationPoint(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
