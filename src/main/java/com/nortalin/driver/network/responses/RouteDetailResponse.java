/*
 * Route detail payload: the company point and time period as plain strings, plus lists of
 * passenger points and waypoint strings.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.PassengerPoint;

import java.util.ArrayList;

public class RouteDetailResponse extends BaseResponse {

    @SerializedName("company_point")
    public String companyPoint;

    /**
     * Gson fills this from the passenger_points array; it is null if that key is absent.
     */
    @SerializedName("passenger_points")
    public ArrayList<PassengerPoint> passengerPoints;

    @SerializedName("waypoints")
    public ArrayList<String> waypoints;

    @SerializedName("time_period")
    public String timePeriod;

}
