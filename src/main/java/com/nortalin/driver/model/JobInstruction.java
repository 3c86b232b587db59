/*
 * Title plus start and end time of one job step, all kept as strings.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

public class JobInstruction {

    public String title;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

}
