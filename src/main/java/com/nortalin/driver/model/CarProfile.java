/*
 * Gson model of a car: brand, model, seat count and license plate, each read from its JSON key.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

public class CarProfile {

    @SerializedName("brand_name")
    public String brandName;

    @SerializedName("model_name")
    public String modelName;

    /**
     * Seat count is kept as text, so callers must parse it before any arithmetic.
     */
    @SerializedName("seats")
    public String seatNumber;

    @SerializedName("license_plate")
    public String licensePlate;

}
