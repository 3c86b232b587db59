/*
 * Rating body keyed by trip_meta_id; the ids, rating and feedback fields are written under their
 * own property names.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName

data class TripRatingRequestModel(
        var ids: List<Int?>? = null,
        @SerializedName("trip_meta_id") var tripMetaId: Long,
        var rating: Int,
        var feedback: String? = null
)
