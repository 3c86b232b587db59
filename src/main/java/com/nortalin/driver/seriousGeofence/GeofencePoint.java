/*
 * Geofence definition that Gson stores under its field names, so renaming a field loses that value
 * from data already saved. As SeriousGeofence uses them, state is 0 before the first fix, 1 inside
 * and 2 outside, and event selects which crossings are published.
 */
package com.nortalin.driver.seriousGeofence;

import android.location.Location;

import com.nortalin.driver.model.PickUpPoint;

public class GeofencePoint {
    public String id;
    public String type;
    public String latitude;
    public String longitude;
    public int radius;
    public long removalTime;
    public int tag;
    public int state;
    public long entranceTime = 0;
    public PickUpPoint.Kind kind;
    public int event;
    public boolean complete;

    /**
     * Null coordinates become 0, while a non-numeric string makes parseDouble throw
     * NumberFormatException.
     */
    public Location getLocation() {
        Location location = new Location("geofence");
        if(latitude != null) {
            location.setLatitude(Double.parseDouble(latitude));
        }else{
           location.setLatitude(0);
        }if(longitude != null) {
            location.setLongitude(Double.parseDouble(longitude));
        }else{
            location.setLongitude(0);
        }
        return location;
    }
}
