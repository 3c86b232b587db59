/*
 * Gson request body describing the device and installed app version; model is unannotated, so it
 * is sent under its own field name.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class ForceUpdateRequestModel {

    @SerializedName("device_type")
    public String deviceType;
    @SerializedName("brand")
    public String brand;
    public String model;
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("device_unique_id")
    public String deviceId;

}
