/*
 * Plain holder passed to subscribers: the point, eventType 1 for entry or 2 for exit, and the fix
 * that caused the event.
 */
package com.nortalin.driver.seriousGeofence;

import android.location.Location;

public class GeofenceEvent {
    public GeofencePoint point;
    public int eventType;
    public Location eventLocation;
}
