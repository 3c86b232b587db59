/*
 * Holds a speed, location and direction that Gson writes under the JSON keys speed, location and
 * direction.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.model.LocationPoint

open class BaseCoreFlowRequestModel (
    @SerializedName("speed") var speed: Float,
    @SerializedName("location") var location: LocationPoint,
    @SerializedName("direction") var direction: Float
)
