/*
 * JSON body for adding a passenger to a route, with route, company, time period, name, location
 * and phone as strings.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName

data class RMNewPassenger(
    @SerializedName("route_unique_id") val routeId:String,
    @SerializedName("company_id") val companyId:String,
    @SerializedName("time_period") val timePeriod:String,
    @SerializedName("passenger_name") val name:String,
    @SerializedName("location") val location:String,
    @SerializedName("passenger_phone") var phone: String,
)
