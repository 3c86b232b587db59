/*
 * Maps the JSON keys status and status_message onto nullable name and message.
 */
package com.nortalin.driver.model.verification

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("status") val name:String?,
    @SerializedName("status_message")val message:String?)
