/*
 * One leaderboard row with name, route, a points summary and order; order is a String, not a
 * number.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName

data class LeaderboardDriver(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("route")
    var route: String = "",
    @SerializedName("xp_item")
    var points: ValueDetails,
    @SerializedName("order")
    var order: String = ""
)
