/*
 * One route stop in Gson form: its position in order, a pickup time as text and the UserState of
 * each passenger there.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoutePoint {

    @SerializedName("passengers")
    public ArrayList<UserState> passengers;

    @SerializedName("order")
    public int order;

    @SerializedName("pickup_time")
    public String pickupTime;

}
