/*
 * Sign-up reply; name and surname map from first_name and last_name, not from their field names.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse extends BaseResponse {

    @SerializedName("first_name")
    public String name;

    @SerializedName("last_name")
    public String surname;

    @SerializedName("phone_number")
    public String phoneNumber;

}
