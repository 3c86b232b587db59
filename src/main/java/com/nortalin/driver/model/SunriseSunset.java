/*
 * Sunrise and sunset parsed by Gson into Date fields, so the JSON must use a date format that the
 * Gson instance accepts.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SunriseSunset {

    @SerializedName("sunrise")
    public Date sunrise;

    @SerializedName("sunset")
    public Date sunset;
}
