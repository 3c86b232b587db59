/*
 * Gson request body for sign-up; name and surname are sent as "first_name" and "last_name", with
 * the phone number.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class SignUpRequestModel {
    @SerializedName(value = "first_name")
    public String name;
    @SerializedName(value = "phone_number")
    public String phoneNumber;
    @SerializedName(value = "last_name")
    public String surname;
}
