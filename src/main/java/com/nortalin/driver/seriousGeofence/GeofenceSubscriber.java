/*
 * Callback that SeriousGeofence invokes synchronously for each published entry or exit event.
 */
package com.nortalin.driver.seriousGeofence;

public interface GeofenceSubscriber {
     void onGeofenceTriggered(GeofenceEvent geofenceEvent);
}
