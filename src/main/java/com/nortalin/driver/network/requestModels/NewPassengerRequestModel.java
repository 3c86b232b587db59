/*
 * Gson request body holding a single location string under the "location" key.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class NewPassengerRequestModel {
    @SerializedName(value = "location")
    public String location;
}
