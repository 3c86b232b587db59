/*
 * Groups the money summaries for the withdrawable amount, today, the last 30 days and total; only
 * withdrawableAmount can be reassigned.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName

data class MoneyDetails(
    @SerializedName("withdrawable_amount_item")
    var withdrawableAmount: ValueDetails,
    @SerializedName("today_item")
    val today: ValueDetails,
    @SerializedName("last_30_days_item")
    val last30Days: ValueDetails,
    @SerializedName("total_item")
    val total: ValueDetails
)
