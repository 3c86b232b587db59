/*
 * One entry in a trip report list: a success flag, the numeric "order" value and display text.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName

data class TripReportEvent(
    @SerializedName("is_success") val isSuccess: Boolean = true,
    @SerializedName("order") val code: Int = 1,
    @SerializedName("text") val text: String = ""
)
