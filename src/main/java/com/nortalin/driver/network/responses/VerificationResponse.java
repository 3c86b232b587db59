/*
 * Response whose result array Gson maps into a list of VerificationComponent items.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.verification.VerificationComponent;

import java.util.List;

public class VerificationResponse extends BaseResponse {

    @SerializedName("result")
    public List<VerificationComponent> result;

}
