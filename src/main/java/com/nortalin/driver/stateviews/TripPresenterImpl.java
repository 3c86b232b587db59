/*
 * Generic presenter that holds a view and an interactor. When a service action completes on a
 * scheduled trip, it places a single geofence named origin for that trip. It reaches
 * SeriousGeofence only through static helpers, which do nothing if the geofence singleton has not
 * been created.
 */
package com.nortalin.driver.stateviews;

import android.location.Location;
import android.util.Log;

import com.nortalin.driver.core.ConfigManager;
import com.nortalin.driver.model.managers.StateManager;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.newer.common.TripState;
import com.nortalin.driver.seriousGeofence.SeriousGeofence;

public class TripPresenterImpl<K extends ITripView, T extends ITripInteractor> {

    protected K view;

    protected T interactor;

    protected int analyticsValue = 0;


    public TripPresenterImpl(K view, T interactor) {
        this.interactor = interactor;
        this.view = view;
    }



    public void onServiceActionCompleted() {
        StateManager stateManager = StateManager.Companion.getInstance();

        // CREATE NEW GEOFENCE WITH ORIGIN
        if (stateManager.getActiveState() == TripState.Scheduled && !SeriousGeofence.isPointAdded("origin")) {
            Log.i("log_location", "clearing geofence points 2");
            // Clearing first leaves origin as the only point, so earlier points are dropped.
            SeriousGeofence.clearPoints();
            // A new Location starts at latitude and longitude 0, and those values are kept when
            // the chosen coordinates are null.
            Location location = new Location("serious");

            Trip trip = stateManager.getCurrentTrip();

            if (trip != null) {

                // Morning rides watch the trip destination and other rides watch the trip origin,
                // both under the id origin.
                if (trip.getMorningRide()) {
                    if (trip.getDestinationLatitude() != null && trip.getDestinationLongitude() != null) {
                        location.setLatitude(trip.getDestinationLatitude());
                        location.setLongitude(trip.getDestinationLongitude());
                    }
                } else {
                    if (trip.getOriginLatitude() != null && trip.getOriginLongitude() != null) {
                        location.setLatitude(trip.getOriginLatitude());
                        location.setLongitude(trip.getOriginLongitude());
                    }
                }


                // Coordinates are turned back into strings such as 41.0, which GeofencePoint
                // parses again. The radius is the configured alert distance, removalTime is 7200
                // and tag is 0. With no type, kind or event set, the point publishes only its exit
                // and is then removed.
                SeriousGeofence.addGeofencePoint("origin", location.getLatitude() + "", location.getLongitude() + "", ConfigManager.Companion.getInstance().getAlertDistanceLimit(), 60 * 60 * 2, 0x0);

            }
        }
    }
}
