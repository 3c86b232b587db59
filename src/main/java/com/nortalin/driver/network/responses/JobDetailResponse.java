/*
 * Response whose JSON result object Gson deserializes into a single JobDetail.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.JobDetail;

public class JobDetailResponse extends BaseResponse {

    @SerializedName("result")
    public JobDetail jobDetail;

}
