/*
 * Drives the home screen from the shared trip state. Whenever StateManager reports a change, it
 * refreshes metadata, then updates the view and redraws the map for the active trip state. The map
 * is drawn only after mapInitialized has supplied a coordinator, and only while the home tab is
 * selected, which onNavigationSelected tracks in checkStateEnabled. Live trips are drawn close in
 * around the driver's position and direction, while scheduled and cancelled trips are drawn wider
 * when the state is not live. onDestroy stops the state updates and then drops the view.
 */
package com.nortalin.driver.home;

import android.util.Log;

import androidx.annotation.IdRes;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.model.Driver;
import com.nortalin.driver.model.LocationPoint;
import com.nortalin.driver.model.MetaData;
import com.nortalin.driver.model.RedDots;
import com.nortalin.driver.model.managers.MetaManager;
import com.nortalin.driver.model.managers.StateManager;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.network.observers.EmptyObserver;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.newer.common.TripState;
import com.nortalin.driver.newer.common.managers.LocationManager;
import com.nortalin.driver.newer.common.network.ApiConnector;
import com.nortalin.driver.screens.map.VLMapCoordinator;
import com.nortalin.driver.screens.map.VLMapUtils;
import com.nortalin.driver.seriousGeofence.SeriousGeofence;
import com.nortalin.driver.utils.PolylineDecodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class HomePresenterImpl implements HomePresenter {

    /**
     * Set to null in onDestroy. The metadata callbacks check it before use.
     */
    private HomeView view;
    private HomeInteractor interactor;
    /**
     * Null until mapInitialized is called. Every drawing path skips or returns early while it is
     * null.
     */
    private VLMapCoordinator mapCoordinator;
    /**
     * True only while the home tab is active. When it is false, state updates still hide the
     * loader but leave the trip panels and the map alone.
     */
    private boolean checkStateEnabled = true;
    private boolean locationServiceStarted = false;

    public HomePresenterImpl(HomeView view, HomeInteractor interactor) {
        this.interactor = interactor;
        this.view = view;
        view.hideActionBar();
        // stateSubscriber is set by a field initializer, which Java runs before this constructor
        // body, so it is already non-null when subscribed here.
        StateManager.Companion.getInstance().subscribe(stateSubscriber);

        // Fetches the driver only when none is held yet. Both outcomes are ignored in this class.
        if (UserManager.Companion.getInstance().getDriver() == null) {
            UserManager.Companion.getInstance().getDriver(new GenericObserver<Driver>() {
                @Override
                public void onNext(Driver driver) {
                }

                @Override
                public void onFail(Throwable e, String message, int errorCode) {
                }
            });
        }
    }

    private StateManager.StateSubscriber stateSubscriber = new StateManager.StateSubscriber() {

        @Override
        public void stateUpdated(TripState state) {
            // Each state change first refreshes metadata (red dots and supervisor phone), then
            // redraws for the new state.
            getMetaData();
            onGetStateSuccess();
        }

    };

    @Override
    public void onDestroy() {
        // Unsubscribing comes first so that no later stateUpdated call reaches onGetStateSuccess,
        // which uses the view without a null check.
        StateManager.Companion.getInstance().unsubscribe(stateSubscriber);
        view = null;
    }

    @Override
    public void sendPushToken(String token) {
        interactor.sendPushToken(token);
    }

    @Override
    public void notificationOpened(String notificationId) {
        // Reports the notification as opened with the flag true. The response is discarded and
        // nothing on screen changes.
        ApiConnector.Companion.getApi().notificationOpened(notificationId, true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver());
    }

    @Override
    public void onNavigationSelected(@IdRes int menuItemId) {
        // The profile, trips and earnings tabs turn off state-driven redrawing. Any other id
        // counts as home: it reinitializes the map and turns redrawing back on.
        if (menuItemId == R.id.action_profile) {
            checkStateEnabled = false;
            view.onProfileClicked();
        } else if (menuItemId == R.id.action_trips) {
            checkStateEnabled = false;
            view.onTripsClicked();
        } else if (menuItemId == R.id.action_earnings) {
            checkStateEnabled = false;
            view.onEarningsClicked();
        } else {
            view.initializeMap();
            checkStateEnabled = true;
            view.onHomeClicked();
        }
    }

    @Override
    public void setBottomMenuEnabled() {
        // Without an application instance or a session, the menu's clickability is left as it was.
        // Otherwise the menu is clickable only for a verified session.
        if (VLApplication.getInstance() != null && VLApplication.getInstance().session != null) {
            view.setBottomMenuClickable(VLApplication.getInstance().session.isVerified());
        }
    }


    @Override
    public void checkMapList() {
        view.initializeMap();
    }

    @Override
    public void checkState() {
        // Redraws from the current StateManager state without fetching anything.
        onGetStateSuccess();
    }

    @Override
    public void getMetaData() {

    /****
     * GetMetaData
     ****/


        GenericObserver<MetaData> metaListener = new GenericObserver<MetaData>() {
            @Override
            public void onNext(MetaData metaData) {
                // Results are applied only while the view exists and is on screen, so a response
                // that arrives after onDestroy or while the view is hidden is dropped.
                if (view != null && view.isOnScreen())
                    onGetMetaDataSuccess(metaData);
            }

            @Override
            public void onFail(Throwable e, String message, int errorCode) {
                if (view != null && view.isOnScreen())
                    onGetMetaDataFailed(e, message);
            }
        };

        MetaManager.Companion.getMetaData(metaListener);

    }

    @Override
    public void mapInitialized(VLMapCoordinator coordinator) {
        this.mapCoordinator = coordinator;
    }


    /****
     * Listeners
     ****/

    public void onGetMetaDataSuccess(MetaData body) {
        checkRedDot(body);
        // body is read directly here, so the metadata delivered must be non-null.
        view.setSupervisorPhone(body.getSupplierSupervisorPhone());
    }

    public void onGetMetaDataFailed(Throwable e, String message) {
        // A failure only logs, so the red dots and supervisor phone keep their previous values.
        Log.e(getClass().getName(), "GetMetaDataFailed");
    }

    /**
     * Runs on every state update and on checkState. Gyro readiness and hiding the loader happen
     * even off the home tab; the rest needs checkStateEnabled. For example, with LiveTrip, isLive
     * true and a map set, the bottom menu is hidden, the live panel shown and the trip drawn. With
     * Scheduled and isLive false, the menu is shown, the compass stopped and the trip drawn.
     */
    public void onGetStateSuccess() {
        view.readyForGyroCheck();

        view.hideLoading();

        if (checkStateEnabled) {
            StateManager state = StateManager.Companion.getInstance();
            // Only the flag changes in this block, and nothing in this class sets it back to
            // false.
            if (!locationServiceStarted || SeriousGeofence.with() == null) {
                locationServiceStarted = true;
            }

            // isLive is read once, so every branch below sees the same value during this update.
            boolean isLive = state.isStateLive();
            if (state.getActiveState() == TripState.LiveTrip) {

                view.setBottomMenuVisibility(false);

                view.displayLiveTrip();
                view.keepScreenOn();

                if (mapCoordinator != null) {

                    if (isLive) {
                        view.startCompass();
                        initLiveTrip(state.getCurrentTrip(), isLive);
                    }

                }

            } else if (state.getActiveState() == TripState.Cancelled) {

                // Cancelled leaves the bottom menu visibility as it was. It draws through
                // initScheduledTrip, which checks for a map and a trip itself.
                if (!isLive)
                    view.stopCompass();

                view.displayCanceled();
                initScheduledTrip(state.getCurrentTrip(), isLive);

            } else {

                view.setBottomMenuVisibility(true);

                if (!isLive)
                    view.stopCompass();

                view.displayService();

                if (mapCoordinator != null) {

                    // Any other active state shows the service panel without drawing on the map.
                    if (state.getActiveState() == TripState.NotVerified) {
                        initNotVerifiedState();
                    } else if (state.getActiveState() == TripState.NoTrip) {
                        initNoTripState(isLive);
                    } else if (state.getActiveState() == TripState.Scheduled) {
                        initScheduledTrip(state.getCurrentTrip(), isLive);
                    }

                }
            }
        }
    }

    /****
     * Methods
     ****/

    private void initLiveTrip(Trip activeTrip, boolean isLive) {
        // A live trip without a waypoint polyline draws nothing, not even the location marker.
        if (activeTrip == null || activeTrip.getWayPointsPolyline() == null)
            return;
        // The cast expects decodePolyline to return an ArrayList.
        ArrayList<LatLng> polyPoints = (ArrayList<LatLng>) PolylineDecodeUtils.decodePolyline(activeTrip.getWayPointsPolyline());

        if (mapCoordinator == null)
            return;

        if (isLive) {

            mapCoordinator.onClearMap(false);
            view.keepScreenOn();

            StateManager.Companion.getInstance().setLiveTripPickUpPointNumber();
            // Zoom 18 is the closest view in this class; the scheduled and no-trip views use 15
            // and the not-verified view uses 10.
            mapCoordinator.setZoomLevel(18);

            // The last known position and direction centre and rotate the map, and the same values
            // place the location marker.
            double lat = LocationManager.Companion.getLastLatitude();
            double lng = LocationManager.Companion.getLastLongitude();
            float bearing = LocationManager.Companion.getDirection();

            mapCoordinator.setMapCenter(lat, lng, bearing);
            MarkerOptions locationMarker = VLMapUtils.generateMarker(new LatLng(lat, lng), VLMapUtils.MapObjectType.LOCATION, null);

            mapCoordinator.addRotatableObject(
                    locationMarker,
                    "location",
                    bearing,
                    0.5f,
                    0.5f
            );

            ArrayList<MarkerOptions> pickupPoints = VLMapUtils.generatePickUpPoints(activeTrip.getPickupPoints());

            if (pickupPoints != null)
                mapCoordinator.onAddMapObjects(pickupPoints);
            // Morning rides mark each destination with a work-morning marker, and other rides mark
            // each origin with a work-evening marker. The chosen list is iterated directly, so it
            // must not be null.
            if (activeTrip.getMorningRide()) {
                for (LocationPoint destination : activeTrip.getDestination()) {
                    MarkerOptions destMarker = VLMapUtils.generateMarker(new LatLng(destination.getLatitude(), destination.getLongitude()), VLMapUtils.MapObjectType.WORK_MORNING, null);
                    mapCoordinator.onAddMapObject(
                            destMarker,
                            "destination",
                            0.5f,
                            0.5f,
                            null
                    );                }
            } else {
                for (LocationPoint destination : activeTrip.getOrigin()) {
                    Log.d("TAG", "getOrigin: bak0 0 "+activeTrip.getMorningRide());
                    MarkerOptions originMarker = VLMapUtils.generateMarker(new LatLng(destination.getLatitude(), destination.getLongitude()), VLMapUtils.MapObjectType.WORK_EVENING, null);
                    mapCoordinator.onAddMapObject(
                            originMarker,
                            "origin",
                            0.5f,
                            0.5f,
                            null
                    );                }
            }

            if (activeTrip.getWayPointsPolyline() != null)
                mapCoordinator.onAddPolyline(polyPoints);

        }
    }


    private void initNoTripState(boolean isLive) {
        // Redraws only while the state is live; otherwise the map is left as already drawn.
        if (mapCoordinator == null)
            return;
        if (isLive) {

            view.clearFlags();
            mapCoordinator.onClearMap(true);
            mapCoordinator.setZoomLevel(15);
            mapCoordinator.setMapCenter(LocationManager.Companion.getLastLatitude(), LocationManager.Companion.getLastLongitude(), 0);
        }
    }

    private void initNotVerifiedState() {
        // Unlike the other states, this clears and recentres at zoom 10 whether or not the state
        // is live.
        if (mapCoordinator == null)
            return;
        mapCoordinator.onClearMap(true);
        mapCoordinator.setZoomLevel(10);
        mapCoordinator.setMapCenter(LocationManager.Companion.getLastLatitude(), LocationManager.Companion.getLastLongitude(), 0);
    }

    /**
     * Draws the trip only when not live; without a trip nothing is drawn and the map stays as it
     * is.
     */
    private void initScheduledTrip(Trip activeTrip, boolean isLive) {
        // Unlike initLiveTrip, a missing polyline still lets the markers be drawn; only the line
        // is skipped.
        if (mapCoordinator == null || activeTrip == null)
            return;
        ArrayList<LatLng> polyPoints = activeTrip.getWayPointsPolyline() == null ? null
                : (ArrayList<LatLng>) PolylineDecodeUtils.decodePolyline(activeTrip.getWayPointsPolyline());
        if (mapCoordinator == null)
            return;

        if (!isLive) {

            mapCoordinator.onClearMap(true);
            view.keepScreenOn();

            // Makes the same pick-up point update in StateManager as the live path, before
            // drawing.
            StateManager.Companion.getInstance().setLiveTripPickUpPointNumber();
            mapCoordinator.setZoomLevel(15);

            ArrayList<MarkerOptions> pickupPoints = VLMapUtils.generatePickUpPoints(activeTrip.getPickupPoints());
            if (pickupPoints != null)
                mapCoordinator.onAddMapObjects(pickupPoints);

            if (activeTrip.getMorningRide()) {
                // requireNonNull makes a missing destination list on a morning ride fail here with
                // NullPointerException.
                for (LocationPoint destination : Objects.requireNonNull(activeTrip.getDestination())) {
                    MarkerOptions destMarker = VLMapUtils.generateMarker(new LatLng(destination.getLatitude(), destination.getLongitude()),
                            VLMapUtils.MapObjectType.WORK_MORNING,
                            null);
                    mapCoordinator.onAddMapObject(
                            destMarker,
                            "destination",
                            0.5f,
                            0.5f,
                            null
                    );                }
            } else {
                for (LocationPoint destination : activeTrip.getOrigin()) {
                    Log.d("TAG", "getOrigin: bak0 0 "+activeTrip.getMorningRide());

                    MarkerOptions originMarker = VLMapUtils.generateMarker(new LatLng(destination.getLatitude(), destination.getLongitude()),
                            VLMapUtils.MapObjectType.WORK_EVENING,
                            null);
                    mapCoordinator.onAddMapObject(
                            originMarker,
                            "origin",
                            0.5f,
                            0.5f,
                            null
                    );                }
            }
            if (activeTrip.getWayPointsPolyline() != null)
                mapCoordinator.onAddPolyline(polyPoints);
            // The map is centred last, on the last known position with no rotation, after all
            // objects are added.
            mapCoordinator.setMapCenter(LocationManager.Companion.getLastLatitude(), LocationManager.Companion.getLastLongitude(), 0);
        }
    }

    /**
     * Each red-dot flag is a nullable Boolean, and null counts as false. This method only ever
     * sets badges and never clears one.
     */
    private void checkRedDot(MetaData metaData) {

        if (metaData != null && metaData.getRedDots() != null) {

            RedDots redDots = metaData.getRedDots();

            /****
             * Notifications
             ****/
            Boolean driverServiceVisibility = redDots.isDriverService();
            if (driverServiceVisibility != null && driverServiceVisibility)
                view.setDriverServiceNotification();

            Boolean jobPostVisibility = redDots.isJobPost();
            if (jobPostVisibility != null && jobPostVisibility)
                view.setJobPoolNotification();

            Boolean profileVisibility = redDots.isProfile();
            if (profileVisibility != null && profileVisibility)
                view.setProfileNotification();
        }
    }
}
