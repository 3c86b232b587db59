/*
 * Phone-check reply: newUser chooses sign-up versus verification in the presenter, and phoneNumber
 * is passed on.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;

public class PhoneSignUpResponse extends BaseResponse{

    @SerializedName("new_user")
    public boolean newUser;

    @SerializedName("phone_number")
    public String phoneNumber;

}
