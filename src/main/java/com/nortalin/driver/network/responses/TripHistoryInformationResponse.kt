/*
 * Holds one page of trip history: a nullable list of trip entries, a first-date timestamp and a
 * month name.
 */
package com.nortalin.driver.network.responses

import com.google.gson.annotations.SerializedName

data class TripHistoryInformationResponse(
    @SerializedName("trip_history_list")
    val tripHistoryList: List<TripHistoryResponse>?,

    @SerializedName("first_date_as_ts")
    val firstDateAsTs: Long?,

    @SerializedName("month_name")
    val monthName: String?
)
