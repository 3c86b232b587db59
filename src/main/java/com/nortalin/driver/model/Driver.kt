package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName

/**
 * Driver model: profile, car, home address and avatar.
 */
class Driver(
    var id: Int = 0,
    @SerializedName("profile") var userProfile: User? = null,
    @SerializedName("car") var carProfile: CarProfile? = null,
    @SerializedName("home_address") var homeAddress: String? = null,
    var avatar: String? = null
)
