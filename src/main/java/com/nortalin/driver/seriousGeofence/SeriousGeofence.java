/*
 * Singleton that turns a stream of location fixes into geofence entry and exit events during a
 * live trip. init stores the application context, with() builds the instance from it, and the
 * static helpers do nothing until that instance exists. Points live in the DataManager list, which
 * calculateNewLocation updates in place and stores after each crossing. Crossings go to
 * subscribers, and drop-off points on morning rides also report a drop-off status to a single
 * listener.
 */
package com.nortalin.driver.seriousGeofence;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.nortalin.driver.model.PickUpPoint;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.model.managers.StateManager;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.newer.common.DropOffStatus;
import com.nortalin.driver.newer.common.TripState;
import com.nortalin.vlCommon.core.analytics.AnalyticsError;

import java.util.ArrayList;
import java.util.List;

public class SeriousGeofence {

    private DataManager dataManager;
    /**
     * Created lazily by with(). The static wrappers check it for null and do nothing before then.
     */
    private static SeriousGeofence instance = null;
    /**
     * Set by init and by the constructor, and read when with() builds the instance.
     */
    private static Context context;
    private StateManager stateManager;
    private List<GeofenceSubscriber> subscribers;
    private IDropOffListener iDropOffListener = null;
    public interface IDropOffListener {
        void dropOffListener(int status);
    }

    /**
     * Throws when init has not supplied a context, so init must run before the first with().
     */
    private SeriousGeofence(Context context) {
        if (context == null) {
            Log.d("TAG", "SeriousGeofence must be initialized onCreate of application: ");
            throw new RuntimeException("SeriousGeofence must be initialized onCreate of application");
        } else { SeriousGeofence.context = context; }
        dataManager = new DataManager(context);
        subscribers = new ArrayList<>();
        stateManager = StateManager.Companion.getInstance();
    }

    /**
     * Both static overloads silently drop the point when with() has not yet created the instance.
     */
    public static void addGeofencePoint(GeofencePoint geofencePoint) {
        Log.i("log_location", "adding geofence point 0");
        if (instance != null) {
            Log.i("log_location", "adding geofence point 1");
            instance.addGeofence(geofencePoint);
        }
    }


    public static void addGeofencePoint(String id, String latitude, String longitude, int radius, long removalTime, int tag) {
        if (instance != null) {
            instance.addGeofence(id, latitude, longitude, radius, removalTime, tag);
        }
    }

    /**
     * Runs only while the trip state is LiveTrip; in any other state fixes are ignored and no
     * point changes. Once a point has a state, it moves between 1 (inside) and 2 (outside) by
     * comparing its distance from the fix with its radius. A distance exactly equal to the radius
     * leaves the state unchanged.
     */
    private void calculateNewLocation(Location location) {
        if (stateManager.getActiveState() == TripState.LiveTrip) {
            List<GeofencePoint> points = dataManager.getPoints();
            for (int i = 0; i < points.size(); i++) {
                GeofencePoint gp = points.get(i);
                // A null entry ends the scan for this fix, so points after it are not checked.
                if (gp == null) {
                    return;
                }
                // Completed points are skipped and keep their last state.
                if (gp.complete) {
                    continue;
                }
                // The first fix only records which side the point starts on and publishes nothing,
                // so a trip that begins inside a zone raises no entry.
                if (gp.state == 0) {
                    float distance = gp.getLocation().distanceTo(location);
                    if (distance < gp.radius) {
                        gp.state = 1;
                    } else {
                        gp.state = 2;
                    }
                } else {
                    Trip currentTrip = stateManager.getCurrentTrip();
                    if (gp.state == 1) {
                        float distance = gp.getLocation().distanceTo(location);
                        // While inside a drop-off point on a morning ride, the listener gets
                        // dropOff on every fix, not only on entry.
                        if (PickUpPoint.Type.dropoff.getValue().equals(gp.type) && currentTrip != null && currentTrip.getMorningRide()) {
                            if (iDropOffListener != null) {
                                iDropOffListener.dropOffListener(DropOffStatus.dropOff.getValue());
                            }
                        }
                        // Only a distance strictly beyond the radius counts as leaving. With a 100
                        // m radius, a fix at 100.5 m exits, while one at exactly 100 m stays
                        // inside.
                        if (distance > gp.radius) {
                            gp.state = 2;
                            if (PickUpPoint.Type.dropoff.getValue().equals(gp.type) && currentTrip != null && currentTrip.getMorningRide()) {
                                if (iDropOffListener != null) {
                                    iDropOffListener.dropOffListener(DropOffStatus.notDropOff.getValue());
                                }
                            }
                            GeofenceEvent geofenceEvent = new GeofenceEvent();
                            geofenceEvent.point = gp;
                            geofenceEvent.eventType = 2;
                            geofenceEvent.eventLocation = location;
                            // Values 0 or 2 publish exits here, and 1 or 2 publish entries below.
                            // So 0 means exit only, 1 means entry only, and 2 means both.
                            if (gp.event == 0 || gp.event == 2) {
                                // After an exit, ordinary points are removed from the list.
                                // Drop-off points and hub-kind points stay and can be entered
                                // again.
                                if (!PickUpPoint.Type.dropoff.getValue().equals(gp.type) && !PickUpPoint.Kind.hub.equals(gp.kind)) {
                                    points.remove(i);
                                }
                                informSubscribers(geofenceEvent);
                            }
                            // Stores both the new state and any removal, because this is the same
                            // list DataManager writes.
                            dataManager.writePoints();
                        }
                    } else {
                        float distance = gp.getLocation().distanceTo(location);
                        // Re-entry example: with radius 100 and the point at state 2, a fix 80 m
                        // away sets state 1 and stamps entranceTime with the current time.
                        if (distance < gp.radius) {
                            gp.state = 1;
                            gp.entranceTime = System.currentTimeMillis();
                            GeofenceEvent geofenceEvent = new GeofenceEvent();
                            geofenceEvent.point = gp;
                            geofenceEvent.eventLocation = location;
                            geofenceEvent.eventType = 1;
                            if (PickUpPoint.Type.dropoff.getValue().equals(gp.type) && currentTrip != null && currentTrip.getMorningRide()) {
                                if (iDropOffListener != null) {
                                    iDropOffListener.dropOffListener(DropOffStatus.dropOff.getValue());
                                }
                            }
                            if (gp.event == 2) {
                                informSubscribers(geofenceEvent);
                            } else if (gp.event == 1) {
                                informSubscribers(geofenceEvent);
                            }
                            // Written even when event 0 suppresses the entry event, so the inside
                            // state is kept in preferences and reloaded by DataManager.
                            dataManager.writePoints();
                        }
                    }
                }
            }
        }
    }


    public static void clearPoints() {
        Log.i("log_location", "geofence clearPoints");
        if (instance != null) {
            instance.clearGeofencePoints();
        }
    }

    /**
     * Calls each subscriber in order on the caller's thread. An exception thrown by one subscriber
     * leaves the later ones uncalled.
     */
    private void informSubscribers(GeofenceEvent geofenceEvent) {
        if (subscribers == null) return;
        for (GeofenceSubscriber subscriber : subscribers) {
            subscriber.onGeofenceTriggered(geofenceEvent);
        }
    }

    public static boolean isPointAdded(String pointId) {
        if (instance != null) {
            return instance.dataManager.isPointAdded(pointId);
        }
        return false;
    }

    /**
     * Creates the singleton on first call from the context given to init, then returns that same
     * instance.
     */
    public static SeriousGeofence with() {
        if (instance == null) {
            Log.d("TAG", "with: SeriousGeofence instance");
            instance = new SeriousGeofence(context);
        }
        return instance;
    }

    /**
     * removalTime is a duration added to the current millisecond clock and stored as an absolute
     * time. type, kind and event keep their defaults (null, null, 0), so such a point publishes
     * only exits and is removed on its first exit.
     */
    public SeriousGeofence addGeofence(String id, String latitude, String longitude, int radius, long removalTime, int tag) {
        GeofencePoint p = new GeofencePoint();
        p.id = id;
        p.latitude = latitude;
        p.longitude = longitude;
        p.radius = radius;
        p.removalTime = System.currentTimeMillis() + removalTime;
        p.tag = tag;
        addGeofence(p);
        return this;
    }

    public SeriousGeofence addGeofence(GeofencePoint geofencePoint) {
        Log.i("log_location", "geofence addGeofence");
        dataManager.addGeofence(geofencePoint);
        return this;
    }

    public SeriousGeofence clearGeofencePoints() {
        Log.i("log_location", "geofence clearGeofencePoints");
        dataManager.clearPoints();
        return this;
    }

    /**
     * Returns the first stored point whose centre is under 20 m from the location, ignoring each
     * point's own radius. Looping over an array copy keeps later list changes out of the loop. Any
     * exception, for example from a null entry or an unparsable coordinate, is reported to
     * analytics and the method returns null.
     */
    public GeofencePoint getGeofencePoint(Location location) {
        List<GeofencePoint> points = dataManager.getPoints();
        try {
            for (GeofencePoint p : points.toArray(new GeofencePoint[0])) {
                if (p.getLocation().distanceTo(location) < 20) {
                    return p;
                }
            }
        } catch (Exception e) {
            AnalyticsManager.Companion.getInstance().raiseError(new AnalyticsError.General(e));
        }
        return null;
    }

    /**
     * Subscribers are never removed and duplicates are kept, so subscribing the same object twice
     * delivers each event twice.
     */
    public SeriousGeofence subscribe(GeofenceSubscriber subscriber) {
        if (subscribers == null) {
            subscribers = new ArrayList<>();
            Log.d("TAG", "subscribe: sa\u00e7ma\u015fey SeriousGeofence event112");
        }
        subscribers.add(subscriber);
        return this;
    }

    /**
     * Only stores the context. It does not create the instance, which waits for the first with().
     */
    public static void init(Context _context) {
        SeriousGeofence.context = _context;
    }

    /**
     * Returns this so calls can be chained; all the work runs synchronously in
     * calculateNewLocation.
     */
    public SeriousGeofence feedWithLocation(Location location) {
        calculateNewLocation(location);
        return this;
    }

    /**
     * Holds one listener: a new call replaces the previous one, and null stops drop-off reports.
     */
    public void setListener(IDropOffListener iDropOffListener) {
        this.iDropOffListener = iDropOffListener;
    }
}
