/*
 * Holds a location update: coordinates text, a direction, and an optional speed.
 */
package com.nortalin.driver.network.requestModels

data class UpdateLocationPusherRequestModel(
    val coordinates: String?,
    val direction: Float,
    val speed: Float?
)
