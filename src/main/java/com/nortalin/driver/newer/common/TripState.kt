/*
 * Trip states mapped by Gson from hyphenated strings, though completed has none; any unmatched
 * string deserializes to null.
 */
package com.nortalin.driver.newer.common

import com.google.gson.annotations.SerializedName

enum class TripState {
    @SerializedName("live-trip")
    LiveTrip,
    @SerializedName("scheduled-trip")
    Scheduled,
    @SerializedName("completed")
    Completed,
    @SerializedName("not-verified")
    NotVerified,
    @SerializedName("no-trip")
    NoTrip,
    @SerializedName("idle")
    Idle,
    @SerializedName("cancelled-trip")
    Cancelled
}
