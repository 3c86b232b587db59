/*
 * Response whose results object becomes a SunriseSunset, alongside a separate status string.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.SunriseSunset;

public class SunriseSunsetResponse extends BaseResponse {

   @SerializedName("results")
    public SunriseSunset data;

    @SerializedName("status")
    public String status;

}
