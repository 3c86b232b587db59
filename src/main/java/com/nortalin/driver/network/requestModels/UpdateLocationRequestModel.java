/*
 * Location update body built from raw coordinates, direction and speed; its fields are
 * unannotated, so they are sent under their own names.
 */
package com.nortalin.driver.network.requestModels;

import com.nortalin.driver.model.LocationPoint;

public class UpdateLocationRequestModel extends RequestModel {

    public LocationPoint location;
    public double direction;
    public float speed;

    /**
     * Wraps the coordinates in a new LocationPoint; direction comes in as a float and is widened
     * into the double field.
     */
    public UpdateLocationRequestModel(double latitude, double longitude, float direction, float speed){
        this.location = new LocationPoint(latitude, longitude);
        this.direction = direction;
        this.speed = speed;
    }

}
