/*
 * Map presenter that also serves as the coordinator other code calls to change the map. Marker,
 * polyline, clearing, centring and bounds calls are passed unchanged to the VLMapView given at
 * construction. It keeps no state of its own beyond that view.
 */
package com.nortalin.driver.screens.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class VLMapPresenterImpl implements VLMapPresenter, VLMapCoordinator {

    //region private properties
    private VLMapView view;
    //endregion

    //region constructor
    public VLMapPresenterImpl(VLMapView view) {
        // Every forwarded call uses this view, so a null view would throw on the first call.
        this.view = view;
    }
    //endregion

    //region interface methods
    @Override
    public void onAddMapObject(MarkerOptions object, String logTag, float anchorX, float anchorY, Object passObject) {
        // The caller's tag object is forwarded in the same position, under the name passObject.
        view.addMapObject(object, logTag, anchorX, anchorY, passObject);
    }

    @Override
    public void addRotatableObject(MarkerOptions object, String logTag, float rotation, float anchorX, float anchorY) {
        view.addRotatableObject(object, logTag, rotation, anchorX, anchorY);
    }

    @Override
    public void onAddMapObjects(ArrayList<MarkerOptions> objects) {
        view.addMapObjects(objects);
    }

    @Override
    public void onAddPolyline(ArrayList<LatLng> polyline) {
        view.addPolylinePoints(polyline);
    }

    @Override
    public void onAddPolylineForHistory(ArrayList<LatLng> polyline, boolean isMoving) {
        // The isMoving flag reaches the view unchanged, and the view decides how a moving history
        // line is drawn.
        view.addPolylinePointsForHistory(polyline, isMoving);
    }

    @Override
    public void onClearMap(boolean keepPolyline) {
        view.clearMapObjects(keepPolyline);
    }

    @Override
    public void hideMarker() {
        view.hideMarker();
    }

    @Override
    public void canceledHideMarker() {
        view.canceledHideMarker();
    }

    @Override
    public void setMapCenter(double lat, double lng, float zoom) {
        // The centre and zoom reach the view together in one call.
        view.setMapCenter(lat, lng, zoom);
    }

    @Override
    public void polylineBounds(ArrayList<LatLng> latLngs) {
        view.polylineBounds(latLngs);
    }

    @Override
    public void setZoomLevel(int zoomLevel) {

    }
    //endregion
}
