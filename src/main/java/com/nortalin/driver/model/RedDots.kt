/*
 * Three nullable flags Gson fills from the job_post, profile and driver_service keys, each
 * defaulting to false.
 */
package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName

data class RedDots(

    @SerializedName("job_post") var  isJobPost : Boolean? = false,
    @SerializedName("profile") var  isProfile : Boolean? = false,
    @SerializedName("driver_service") var  isDriverService : Boolean? =false,
)
