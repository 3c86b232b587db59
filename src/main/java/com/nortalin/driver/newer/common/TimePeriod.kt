/*
 * Morning or evening, read from and written to JSON in lowercase.
 */
package com.nortalin.driver.newer.common

import com.google.gson.annotations.SerializedName

enum class TimePeriod {
    @SerializedName("morning")
    Morning,
    @SerializedName("evening")
    Evening
}
