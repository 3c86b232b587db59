/*
 * Sends geofence events for the current driver to the backend. Each request is built as a
 * GeofenceEventsRequestModel and sent through ApiConnector's geofenceEvents call on a new thread,
 * and the response is dropped by an EmptyObserver. Two public overloads take an event type string
 * and a Driver, and build a base model from the last known location and the live trip. The
 * GeofenceEvent overload works only during a live trip. It finds the pickup point from the
 * geofence id, obtains the driver (fetching it asynchronously if none is cached), and passes them
 * to a private overload that fills the detailed stop-point or finish-region request. Errors in
 * that path go to analytics.
 */
package com.nortalin.driver.network;

import android.location.Location;

import com.nortalin.driver.model.Driver;
import com.nortalin.driver.model.Passenger;
import com.nortalin.driver.model.StationPoint;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.model.managers.MetaManager;
import com.nortalin.driver.model.managers.StateManager;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.network.observers.EmptyObserver;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.GeofenceEventsRequestModel;
import com.nortalin.driver.newer.common.TripState;
import com.nortalin.driver.newer.common.managers.LocationManager;
import com.nortalin.driver.newer.common.managers.ZendriveManager;
import com.nortalin.driver.newer.common.network.ApiConnector;
import com.nortalin.driver.seriousGeofence.GeofenceEvent;
import com.nortalin.driver.seriousGeofence.GeofencePoint;
import com.nortalin.vlCommon.core.analytics.AnalyticsError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GeofenceBackendInformer {
    /**
     * Eagerly created single instance; the private constructor means getInstance is the only way
     * to obtain it.
     */
    private static final GeofenceBackendInformer instance = new GeofenceBackendInformer();

    private GeofenceBackendInformer(){}
    public static GeofenceBackendInformer getInstance(){
        return instance;
    }

    /**
     * Builds the shared request fields. deltaDistance is the distance in metres from the last
     * known location to the trip's reference point: the destination on a morning ride, the origin
     * otherwise.
     */
    private GeofenceEventsRequestModel getRequestModel(String eventType, Driver driver){
        StateManager stateManager = StateManager.Companion.getInstance();
        List<GeofenceEventsRequestModel.GeofenceUser> users = new ArrayList<>();
        Trip currentTrip;
        Location lastLocation = new Location("");
        lastLocation.setLatitude(LocationManager.Companion.getLastLatitude());
        lastLocation.setLongitude(LocationManager.Companion.getLastLongitude());
        // A fresh Location has latitude and longitude 0. When there is no live trip or the
        // coordinates are null, the distance is measured to (0,0) and tripId stays unset.
        Location tripLocation = new Location("");

        currentTrip = stateManager.getCurrentTrip();

        GeofenceEventsRequestModel requestModel = new GeofenceEventsRequestModel();

        if(currentTrip != null){
            if(currentTrip.getState() == TripState.LiveTrip) {
                if(currentTrip.getMorningRide()){
                    if(currentTrip.getDestinationLatitude() != null && currentTrip.getDestinationLongitude() != null) {
                        tripLocation.setLatitude(currentTrip.getDestinationLatitude());
                        tripLocation.setLongitude(currentTrip.getDestinationLongitude());
                    }
                }else{
                    if(currentTrip.getOriginLatitude()!=null && currentTrip.getOriginLongitude()!=null){
                        tripLocation.setLatitude(currentTrip.getOriginLatitude());
                        tripLocation.setLongitude(currentTrip.getOriginLongitude());
                    }
                }
                requestModel.tripId = currentTrip.getTripId();
            }
        }

        // distanceTo returns metres as a float; the cast truncates, so 99.7 m becomes 99.
        int deltaDistance = (int) lastLocation.distanceTo(tripLocation);

        requestModel.driverId = driver.getId();
        requestModel.passengers = users;
        requestModel.eventType = eventType;
        // Strictly under 100 m counts as reasonable: 99 gives true, 100 gives false.
        requestModel.isReasonable = deltaDistance<100;
        requestModel.deltaDistance = deltaDistance;
        // Location is sent as "lat,lng" text built by string concatenation of the two doubles;
        // oldLocation repeats the same string.
        requestModel.location = lastLocation.getLatitude()+","+lastLocation.getLongitude();
        requestModel.oldLocation = requestModel.location;



        return requestModel;
    }

    /**
     * Fire-and-forget: the request runs on a new thread, and the result is observed on the main
     * thread and ignored, so failures are not reported to the caller.
     */
    public void informBackend(String eventType, Driver driver){
        GeofenceEventsRequestModel requestModel = getRequestModel(eventType, driver);

        ApiConnector.Companion.getApi().geofenceEvents(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver());
    }

    public void informBackend(String eventType, Driver driver, GeofencePoint point, StationPoint stationPoint){
        GeofenceEventsRequestModel requestModel = getRequestModel(eventType, driver);

        if(point != null){
            // Seconds since the geofence point was entered, by integer division: 90500 ms elapsed
            // gives 90.
            long gataDelta = (System.currentTimeMillis() - point.entranceTime)/1000L;
            requestModel.gataDelta = gataDelta;
        }

        if(stationPoint != null){
            // pta and eta are copied only when present, so null station values leave the model's
            // own values in place.
            if(stationPoint.getPta()!=null)
                requestModel.pta = stationPoint.getPta();
            if(stationPoint.getEta()!=null)
                requestModel.eta = stationPoint.getEta();
        }

        ApiConnector.Companion.getApi().geofenceEvents(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver());
    }

    /**
     * Acts only while the active state is LiveTrip. Any exception inside, including a bad id or
     * index, is caught and reported to analytics rather than thrown.
     */
    public void informBackend(GeofenceEvent event){

        try{
        StateManager stateManager = StateManager.Companion.getInstance();

        if (stateManager.getActiveState() != TripState.LiveTrip) return;

        // The geofence point id is comma-separated, and its second token is the pickup point
        // index. An id without a comma or with a non-numeric second token throws and lands in the
        // catch.
        String[] tokens = event.point.id.split(",");
        final int index = Integer.parseInt(tokens[1]);

            // get(index) throws for an out-of-range index, and that exception is caught below. A
            // null entry ends processing quietly.
            if(stateManager.getCurrentTrip().getPickupPoints().get(index)==null)
                return;

        // If no driver is cached, it is fetched asynchronously and the event is sent from onNext.
        // A failed fetch sends nothing. The current trip is read again when the driver arrives.
        if (UserManager.Companion.getInstance().getDriver() == null) {
            UserManager.Companion.getInstance().getDriver(new GenericObserver<Driver>() {
                @Override
                public void onFail(Throwable t, String errorMessage, int statusCode) {
                    // no-op
                }

                @Override
                public void onNext(Driver driver) {
                    informBackend(event, stateManager.getCurrentTrip(), driver, index);
                }
            });
        } else {
            informBackend(event, stateManager.getCurrentTrip(), UserManager.Companion.getInstance().getDriver(), index);
        }

        if(stateManager.getCurrentTrip().getMorningRide()){
            if(event.eventType == 1) {
                if (index == stateManager.getCurrentTrip().getPickupPoints().size()) {
                }
            }
        }
            }catch(Exception e){
                // Reports the exception to analytics instead of letting it reach the geofence
                // caller.
                AnalyticsManager.Companion.getInstance().raiseError(new AnalyticsError.General(e));
            }
    }

    /**
     * Builds and sends the detailed request for one pickup point. It casts the entry at index to
     * StationPoint, so another element type throws a ClassCastException into the catch below.
     */
    private void informBackend(GeofenceEvent event, Trip trip, Driver driver, int index){

        try {
            final float speed = ZendriveManager.Companion.getSpeed();
            final StationPoint stationPoint = (StationPoint) trip.getPickupPoints().get(index);

            List<GeofenceEventsRequestModel.GeofenceUser> users = new ArrayList<>();
            for (Passenger p : stationPoint.getPassengers()) {
                GeofenceEventsRequestModel.GeofenceUser user = new GeofenceEventsRequestModel.GeofenceUser();
                user.passengerId = p.getId();
                user.passengerName = p.getFullName();
                users.add(user);
            }
            // Minute-precision local-time strings for the legacy oldTimeEnter and oldTimeExit
            // fields. Both use the device default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
            String timeExit = formatter.format(System.currentTimeMillis());
            String timeEnter = formatter.format(event.point.entranceTime);

            GeofenceEventsRequestModel requestModel = new GeofenceEventsRequestModel();

            requestModel.tripId = trip.getTripId();
            requestModel.routeId = trip.getRouteId();
            requestModel.routeUniqueId = trip.getRouteUniqueId();
            requestModel.driverId = driver.getId();
            requestModel.timePeriod = trip.getTimePeriod();

            // Zone and supplier ids are added only when meta data is loaded; otherwise those
            // fields stay unset.
            if (MetaManager.Companion.getMeta() != null) {
                requestModel.zoneId = MetaManager.Companion.getMeta().getZoneId();
                requestModel.supplierId = MetaManager.Companion.getMeta().getSupplierId();
            }

            requestModel.passengers = users;

            // identify event
            if (event.eventType == 1 && trip.getMorningRide()) {
                if (index == trip.getPickupPoints().size() - 1) {
                    requestModel.eventType = "finish_trip_region_enter_alert";
                } else return;

            } else if (event.eventType == 1) return;
            else {
                requestModel.eventType = "stop_point_alert";
            }

            requestModel.location = event.eventLocation.getLatitude() + "," + event.eventLocation.getLongitude();
            requestModel.oldLocation = requestModel.location;
            requestModel.expectedLocation = stationPoint.getCoordinates().getLatitude() + "," + stationPoint.getCoordinates().getLongitude();
            // Fixed 100 m threshold, the same figure used for isReasonable in the base model.
            requestModel.locationTreshold = 100;
            requestModel.speed = speed;
            requestModel.direction = event.eventLocation.getBearing();
            // timeEnter and timeExit are raw epoch milliseconds, while the old* fields carry the
            // formatted strings for the same moments.
            requestModel.timeEnter = event.point.entranceTime;
            requestModel.timeExit = System.currentTimeMillis();
            requestModel.oldTimeEnter = timeEnter;
            requestModel.oldTimeExit = timeExit;
            // Elapsed seconds since entry, truncated the same way as in the public overload.
            requestModel.gataDelta = (System.currentTimeMillis() - event.point.entranceTime) / 1000L;
            if (stationPoint.getEta() != null){
                requestModel.eta = stationPoint.getEta();
            }

            if (stationPoint.getPta() != null){
                requestModel.pta = stationPoint.getPta();
            }

            // Sent like the other overloads: new thread, main-thread observation, response
            // discarded.
            ApiConnector.Companion.getApi().geofenceEvents(requestModel)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptyObserver());
        }catch(Exception e){
            AnalyticsManager.Companion.getInstance().raiseError(new AnalyticsError.General(e));
        }
    }
}
