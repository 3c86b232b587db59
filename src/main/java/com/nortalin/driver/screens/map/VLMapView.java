/*
 * Declares what a map screen offers its callers: clearing and adding markers, drawing route
 * polylines, centering, padding, and taking the GoogleMap once it is ready. The marker and point
 * lists it accepts have the same shapes that VLMapUtils builds.
 */
package com.nortalin.driver.screens.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public interface VLMapView {

    void clearMapObjects(final boolean persistRoute);

    void setMapCenter(final double latitude, final double longitude, final Float zoom);

    void addMapObject(final MarkerOptions markerOptions, final String type,
                      final float rotation, final float latitude, final Object entity);

    void addRotatableObject(final MarkerOptions markerOptions, final String type,
                            final Float rotation, final float latitude, final float longitude);

    void addMapObjects(final ArrayList<MarkerOptions> markerOptions);

    /**
     * Takes an ordered point list such as the one generateRouteFromCoordinates returns.
     */
    void addPolylinePoints(final ArrayList<LatLng> latLngs);
    void addPolylinePointsForHistory(final ArrayList<LatLng> latLngs, boolean dashed);
    void hideMarker();
    void canceledHideMarker();
    void polylineBounds(final ArrayList<LatLng> latLngs);

    void mapReady(final GoogleMap googleMap);

    void setMapPadding(final int mapPadding);
}
