/*
 * Request body sending one location point under the "latest_location" key.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.LocationPoint;

public class ShareLocationRequestModel extends RequestModel {
    @SerializedName("latest_location")
    public LocationPoint latestLocation;
}
