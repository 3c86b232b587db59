/*
 * Groups the points summaries for today, the last 30 days and total, each a ValueDetails.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName

data class PointDetails(
    @SerializedName("today_item")
    var today: ValueDetails,
    @SerializedName("last_30_days_item")
    var last30Days: ValueDetails,
    @SerializedName("total_item")
    var total: ValueDetails
)
