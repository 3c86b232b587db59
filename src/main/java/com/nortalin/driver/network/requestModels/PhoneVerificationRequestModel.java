/*
 * Gson request body sending a phone number together with the PIN entered to verify it.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class PhoneVerificationRequestModel {
    @SerializedName(value = "phone_number")
    public String phoneNumber;
    @SerializedName(value = "pin")
    public String pin;
}
