/*
 * Gson request body sending the offered price, as a string, under "price".
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class OfferRequestModel {

    @SerializedName(value = "price")
    public String offeredPrice;
}
