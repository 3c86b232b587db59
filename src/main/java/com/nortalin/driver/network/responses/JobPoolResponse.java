/*
 * Response pairing an integer count with the results key, mapped to one Jobs object rather than a
 * list.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.Jobs;

public class JobPoolResponse extends BaseResponse {

    @SerializedName("count")
    public int count;

    @SerializedName("results")
    public Jobs jobs;

}
