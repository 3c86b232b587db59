/*
 * Map operations a screen can request: place plain, tagged or rotated markers, draw route and
 * history polylines, clear the map, hide a marker or cancel hiding it, centre and zoom the camera,
 * and fit the view to a set of points. VLMapPresenterImpl implements it by passing these calls on
 * to VLMapView.
 */
package com.nortalin.driver.screens.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public interface VLMapCoordinator {

    void onAddMapObject(MarkerOptions object, String logTag, float anchorX, float anchorY, Object tag);

    void addRotatableObject(MarkerOptions object, String logTag, float rotation, float anchorX, float anchorY);

    void onAddMapObjects(ArrayList<MarkerOptions> objects);

    void onAddPolyline(ArrayList<LatLng> polylines);

    void onAddPolylineForHistory(ArrayList<LatLng> polylines, boolean isMoving);

    /**
     * The implementation forwards this flag to the view's clearMapObjects as its keepPolyline
     * argument.
     */
    void onClearMap(boolean keepRoute);

    void hideMarker();

    void canceledHideMarker();

    void setMapCenter(double lat, double lng, float zoom);

    void polylineBounds(ArrayList<LatLng> latLngs);

    void setZoomLevel(int zoomLevel);

}
