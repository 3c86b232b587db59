/*
 * Holds a user's profile fields, filled from JSON by Gson.
 */
package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys to these properties; id defaults to 0.
 */
data class User(
    val id: Int = 0,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("identity_number")
    var turkishId: String? = null,
    var email: String? = null
)
