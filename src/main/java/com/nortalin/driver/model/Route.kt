/*
 * A named route with its unique id and companies, as Gson reads it from JSON.
 */
package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("route_name") val name: String,
    @SerializedName("route_unique_id") val id: String,
    @SerializedName("companies") val companies : List<Company>
)
