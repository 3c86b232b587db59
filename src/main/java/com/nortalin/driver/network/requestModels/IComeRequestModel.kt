/*
 * Mutable JSON body with a station point id, location, direction and speed, all defaulting to zero
 * until set.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.model.LocationPoint

class IComeRequestModel {
    @SerializedName("station_point_id")
    var pointId = 0
    @SerializedName("location")
    var location = LocationPoint(0.0, 0.0)
    @SerializedName("direction")
    var direction = 0f
    @SerializedName("speed")
    var speed = 0f
}
