/*
 * Gson wrapper for a job list response whose array sits under the result key.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Jobs {

    @SerializedName("result")
    public ArrayList<JobPoolData> jobData;

}
