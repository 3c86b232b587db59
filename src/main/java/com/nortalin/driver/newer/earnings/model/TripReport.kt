/*
 * Holds a trip report read from or written to JSON with Gson, mapping each JSON key through
 * @SerializedName. It carries header text, an overall result with separate money and point success
 * flags, and three lists of TripReportEvent entries. Every property has a default, which gives the
 * class a no-argument constructor, so keys missing from the JSON keep these defaults.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their JSON keys (for example "xp" becomes points and "details"
 * becomes events), so changing a key string changes the wire format.
 */
data class TripReport(
    @SerializedName("version") val version: Int = 1,

    @SerializedName("trip_title") val title: String = "",
    @SerializedName("trip_date") val date: String = "",
    @SerializedName("trip_route") val routeName: String = "",

    // Overall trip success
    @SerializedName("is_success") val isSuccess: Boolean = true,
    @SerializedName("status") val status: Int = -1,
    @SerializedName("status_title") val statusText: String = "",

    @SerializedName("money") val money: String = "",
    @SerializedName("xp") val points: String = "",

    @SerializedName("details") val events: List<TripReportEvent> = emptyList(),
    @SerializedName("condition_details") val conditions: List<TripReportEvent> = emptyList(),
    @SerializedName("transaction_details") val transactions: List<TripReportEvent> = emptyList(),

    // Separate success flags for the money and point parts
    @SerializedName("is_money_success") val isMoneySuccess: Boolean = true,
    @SerializedName("is_point_success") val isPointSuccess: Boolean = true
)
