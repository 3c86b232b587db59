/*
 * Gson request body pairing a phone number with a nested device description, which is sent as a
 * "device" JSON object.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class PhoneSignUpRequestModel {
    @SerializedName(value = "phone_number")
    public String phoneNumber;
    @SerializedName(value = "device")
    public Device device;

    /**
     * Device details sent inside the body; model is unannotated, so its key is the field name
     * "model".
     */
    public static class Device {
        @SerializedName(value = "device_type")
        public String deviceType;
        @SerializedName(value = "brand")
        public String brand;
        public String model;
        @SerializedName(value = "os_version")
        public String osVersion;
        @SerializedName(value = "app_version")
        public String appVersion;
    }
}
