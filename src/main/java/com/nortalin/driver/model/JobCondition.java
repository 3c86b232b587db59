/*
 * Name-value pair for one job condition, read by Gson from the keys name and value.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

public class JobCondition {

    @SerializedName("name")
    public String conditionName;

    @SerializedName("value")
    public String conditionValue;

}
