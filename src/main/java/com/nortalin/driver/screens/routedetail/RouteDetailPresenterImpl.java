/*
 * Turns a fetched route into map objects. getRouteDetail asks the interactor and passes the result
 * on only while the view is still on screen. On success the view is first told to initialize the
 * map, which calls mapInitialized and stores the coordinator that every later drawing step uses.
 */
package com.nortalin.driver.screens.routedetail;

import com.google.android.gms.maps.model.LatLng;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.RouteDetailResponse;
import com.nortalin.driver.screens.map.VLMapCoordinator;
import com.nortalin.driver.screens.map.VLMapUtils;

import java.util.ArrayList;

public class RouteDetailPresenterImpl implements RouteDetailPresenter {

    private RouteDetailView view;
    private RouteDetailInteractor interactor;
    private VLMapCoordinator mapCoordinator;

    public RouteDetailPresenterImpl(RouteDetailView view, RouteDetailInteractor routeDetailInteractor) {
        this.view = view;
        this.interactor = routeDetailInteractor;
    }

    /**
     * Failure only hides the loading indicator; neither the error nor the message reaches the
     * view.
     */
    public void onGetRouteDetailFailed(Throwable e, String message) {
        if (view != null) view.hideLoading();
    }

    public void onGetRouteDetailSuccess(RouteDetailResponse routeDetailResponse) {

        LatLng parkingLocation = VLMapUtils.generateRouteFromCoordinate(routeDetailResponse.companyPoint);

        // Must come before any drawing, because this call makes the view pass back the coordinator
        // through mapInitialized; without it, mapCoordinator stays null.
        view.initializeMap();

        // Numbers passengers by list position, so points 0, 1 and 2 get order 0, 1 and 2 before
        // markers are built.
        for (int i = 0; i < routeDetailResponse.passengerPoints.size(); i++) {
            routeDetailResponse.passengerPoints.get(i).order = i;
        }

        ArrayList routePoints = new ArrayList<>(routeDetailResponse.passengerPoints);

        this.mapCoordinator.setZoomLevel(18);

        mapCoordinator.onAddMapObjects(VLMapUtils.generatePassengerPickUpPoints(routePoints));

        // Both branches draw the same marker type centered on the company point; only the tag
        // differs, destination for a morning route and origin otherwise.
        if (routeDetailResponse.timePeriod.equals("morning")) {
            mapCoordinator.onAddMapObject(VLMapUtils.generateMarker(new LatLng(parkingLocation.latitude, parkingLocation.longitude), VLMapUtils.MapObjectType.WORK_MORNING, null), "destination", 0.5f, 0.5f, null);
        } else {
            mapCoordinator.onAddMapObject(VLMapUtils.generateMarker(new LatLng(parkingLocation.latitude, parkingLocation.longitude), VLMapUtils.MapObjectType.WORK_MORNING, null), "origin", 0.5f, 0.5f, null);
        }

        ArrayList<String> waypoints = routeDetailResponse.waypoints;
        // A route line is drawn only when waypoints are present; a null or empty list leaves just
        // the markers.
        if(waypoints!=null && !waypoints.isEmpty()) {
            mapCoordinator.onAddPolyline(VLMapUtils.generateRouteFromCoordinates(routeDetailResponse.waypoints));
        }
    }

    @Override
    public void getRouteDetail(int id, RouteDetailFragment routeDetailFragment) {
        this.interactor.getRouteDetail(id, new GenericObserver<RouteDetailResponse>() {
            @Override
            public void onFail(Throwable e, String message, int code) {
                if (view != null && view.isOnScreen()) onGetRouteDetailFailed(e, message);
            }

            @Override
            public void onNext(RouteDetailResponse routeDetailResponse) {
                if (view != null && view.isOnScreen()) onGetRouteDetailSuccess(routeDetailResponse);
            }
        });
    }

    @Override
    public void mapInitialized(VLMapCoordinator mapCoordinator) {
        this.mapCoordinator = mapCoordinator;
    }
}
