/*
 * Holds one earnings entry, which Gson fills from the JSON keys named on each field. Every field
 * is nullable, so a key that is missing leaves that field null.
 */
package com.nortalin.driver.newer.earnings.model

import com.google.gson.annotations.SerializedName

/**
 * Amount is a String rather than a number, so its text is kept exactly as received.
 */
data class Earning(
    @SerializedName("trip_id")
    val tripId:  Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("day_title")
    val day: String?,
    @SerializedName("route_name")
    val routeName: String?,
    @SerializedName("time_period")
    val period: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("status_text")
    val statusText: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("booster_id")
    val boosterId: Int?
)
