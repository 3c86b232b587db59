package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName

/**
 * A company served on a route; the new-passenger form lists companies by name and sends the id.
 */
data class Company(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
