/*
 * Gathers the earnings home data: point and money summaries, the current level, the driver's
 * position and an optional leaderboard list, read by Gson.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.newer.common.DriverLevels

data class EarningsHome(
    @SerializedName("xp_item")
    var points: ValueDetails,
    @SerializedName("money_item")
    var money: ValueDetails,
    @SerializedName("current_level")
    var level: DriverLevels = DriverLevels.Newbie,
    @SerializedName("current_driver_order")
    var position: Int = 0,
    @SerializedName("leaderboard")
    var list: MutableList<LeaderboardDriver>? = null
)
