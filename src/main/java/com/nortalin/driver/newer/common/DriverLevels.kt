/*
 * Driver levels; Gson maps each by its lowercase SerializedName, and value holds the same string,
 * so both must change together.
 */
package com.nortalin.driver.newer.common

import com.google.gson.annotations.SerializedName

enum class DriverLevels(val value: String) {
    @SerializedName("newbie")
    Newbie("newbie"),
    @SerializedName("bronze")
    Bronze("bronze"),
    @SerializedName("silver")
    Silver("silver"),
    @SerializedName("gold")
    Gold("gold"),
    @SerializedName("platinum")
    Platinum("platinum")
}
