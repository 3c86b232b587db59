/*
 * Receives each new location fix, publishes it to the rest of the app and the backend, and derives
 * map zoom/tilt, waiting alerts and geofence notifications from it. A fix enters through
 * newLocationResult, which stores it, feeds the geofence engine on a background coroutine, checks
 * whether the vehicle has been standing still, and, only if the fix is accurate enough, notifies
 * subscribers, sends it over the location API and pusher, and arms or clears a one-second resend
 * timer depending on whether a trip is live. A companion object holds the single instance, exposes
 * the latest values with fixed fallbacks when no instance exists, and queues subscribers
 * registered before the instance is created. Call start after getInstance to check permissions and
 * attach geofence handling, and call the companion stop to cancel work and drop the instance.
 */
package com.nortalin.driver.newer.common.managers

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nortalin.driver.R
import com.nortalin.driver.behaviors.AlarmNotification
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.intentservices.BroadcastHelper
import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.LocationPoint
import com.nortalin.driver.model.MetaData
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.MetaManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.network.GeofenceBackendInformer
import com.nortalin.driver.network.observers.EmptyObserver
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.GeofenceEventsRequestModel
import com.nortalin.driver.network.requestModels.UpdateLocationPusherRequestModel
import com.nortalin.driver.network.requestModels.UpdateLocationRequestModel
import com.nortalin.driver.newer.common.LocationProviderType
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.seriousGeofence.SeriousGeofence
import com.nortalin.vlCommon.core.analytics.AnalyticsError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Per-instance state is touched from the main thread (fix handling, the resend Runnable) and from
 * IO coroutines (duplicate tracking, geofence feeding).
 */
@Instrumented
@Suppress("RECEIVER_NULL_COMPARISON")
class LocationManager(private val userManager: UserManager, private val stateManager: StateManager) {
    /**
     * Latest fix of any accuracy; the private current* getters and through them the companion
     * getters read from it.
     */
    private var gpsLocation: Location? = null
    private var currentLocationTime = 0L
    /**
     * Only fixes that passed the accuracy limit; the resend timer re-sends this one, never a less
     * accurate fix.
     */
    private var lastAccurateLocation: Location? = null
    /**
     * Anchor of the current waiting period; stays in place until a fix lands at least the
     * reasonable action distance away from it.
     */
    private var lastWaitingLocation: Location? = null
    private var locationService: ILocationService? = null
    private val instanceSubscribers = mutableListOf<Subscriber>()
    /**
     * Zero means nothing has been sent yet, which lets the first accurate fix bypass the minimum
     * interval throttle.
     */
    private var lastLocationSendTime = 0L
    private var lastHeatingAnalyzedTime = 0L
    private var lastMemoryAnalyticsTime = 0L
    private var locationWaitingTime = 0L
    /**
     * Main-looper handler, so the resend Runnable always runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var tiltLevel = 0f
    private var zoomLevel = 13
    /**
     * History of sent points, used only to report duplicate locations; trimmed in sendLocation.
     */
    private var locationUpdatesList: MutableList<LocationPoint> = ArrayList()
    private var locationPointsCalculationJob: Job? = null
    private var geofenceCalculationJob : Job? = null
    /**
     * SupervisorJob keeps a failing geofence or duplicate-check coroutine from cancelling the
     * scope for later launches.
     */
    private val calculationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Runs only when getInstance creates the instance, so subscribers queued in the companion
     * before then still get fixes.
     */
    init {
        // take over subscribers registered before the instance existed
        subscribers.forEach { this.subscribe(it) }
        subscribers.clear()
    }

    /**
     * Entry point for every fix from any provider. Waiting detection and analytics run for all
     * fixes; publishing and the resend timer only for fixes whose accuracy radius is at most the
     * configured maximum, e.g. with a limit of 30, a fix of 25 m is published and one of 40 m is
     * not.
     */
    fun newLocationResult(newLocation: Location, providerType: LocationProviderType) {
        val locationUpdateMaximumAccuracy = ConfigManager.instance.locationUpdateMaximumAccuracy

        gpsLocation = newLocation
        currentLocationTime = System.currentTimeMillis()

        AnalyticsManager.instance.set("Latitude", gpsLocation!!.latitude)
        AnalyticsManager.instance.set("Longitude", gpsLocation!!.longitude)

        zoomControlBySpeed()
        // Cancelling the previous job first means a slow geofence calculation is abandoned when a
        // newer fix arrives, so only the most recent fix is guaranteed to be fed.
        if (SeriousGeofence.with() != null) {
            geofenceCalculationJob?.cancel()
            geofenceCalculationJob = calculationScope.launch {
                SeriousGeofence.with().feedWithLocation(newLocation)
            }
        }
        handleWaiting(gpsLocation!!)
        handleHeatingAndMemoryEvents()

        if (newLocation.accuracy <= locationUpdateMaximumAccuracy) {
            lastAccurateLocation = gpsLocation

            notifySubscribers(gpsLocation!!)
            sendLocation(gpsLocation!!,providerType)

            val trip = stateManager.currentTrip
            trip?.state?.let { tripState ->

                if(tripState == TripState.LiveTrip){
                    // Removing before posting keeps a single timer chain; without it each accurate
                    // fix during a live trip would start another self-reposting Runnable.
                    handler.removeCallbacks(resendLocationUpdateTimer)
                    handler.post(resendLocationUpdateTimer)
                }else{
                    // Any trip state other than LiveTrip, or no trip at all in the branch below,
                    // stops periodic resending.
                    handler.removeCallbacks(resendLocationUpdateTimer)

                }

            } ?: kotlin.run { handler.removeCallbacks(resendLocationUpdateTimer)
            }

        }
    }

    /**
     * Sends one fix to the REST location endpoint and the pusher channel and records it for
     * duplicate analytics, but only when the throttle and coordinate check below pass; otherwise
     * it does nothing and lastLocationSendTime is unchanged.
     */
    private fun sendLocation(location: Location, type: LocationProviderType) {
        val locationUpdateMinimumTimeIntervalMs = ConfigManager.instance.locationUpdateMinimumTimeIntervalMs
        val speed = ZendriveManager.getSpeed()

        val body = UpdateLocationRequestModel(
            location.latitude,
            location.longitude,
            location.bearing,
            speed
        )

        val pusherBody = UpdateLocationPusherRequestModel(
            "${location.latitude},${location.longitude}",
            location.bearing,
            speed
        )

        val locationPointToSave = LocationPoint(location.latitude, location.longitude)

        // throttled by the minimum interval; the fallback default coordinates are never sent
        if ((lastLocationSendTime == 0L || lastLocationSendTime + locationUpdateMinimumTimeIntervalMs <= System.currentTimeMillis()) && (location.latitude != 41.073282 || location.longitude != 29.050935)) {

            // Worked throttle example: with a 5000 ms minimum and the last send at 10000, a fix at
            // 14000 is dropped and one at 15000 is sent.
            locationPointsCalculationJob?.cancel()
            locationPointsCalculationJob = calculationScope.launch {


                // Duplicate detection relies on LocationPoint equality; a repeated point is
                // reported with the provider type and is not added again.
                if (locationUpdatesList.contains(locationPointToSave)) {
                    AnalyticsManager.instance.raiseError(
                        AnalyticsError.DuplicatedLocation(
                            type
                        )
                    )
                } else {
                    locationUpdatesList.add(locationPointToSave)
                }

                // Once the list reaches 1001 entries it is cut to the newest 100, so the duplicate
                // check only looks back over recent points.
                if (locationUpdatesList.size > 1000) {
                    locationUpdatesList = locationUpdatesList.takeLast(100).toMutableList()
                }
            }

            ApiConnector.getLocationApi().updateLocation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : GenericObserver<ResponseBody>() {
                    override fun onNext(newLocation: ResponseBody) {
                    }

                    // Only HTTP 400 responses are reported to analytics, together with the active
                    // state and current trip; other failures are ignored here.
                    override fun onFail(e: Throwable?, message: String?, errorCode: Int) {
                        if (errorCode == 400) {
                            val activeState = StateManager.instance.activeState
                            AnalyticsManager.instance.raiseError(
                                AnalyticsError.BadAPIRequest(
                                    message,
                                    "location-update/",
                                    activeState,
                                    StateManager.instance.currentTrip?.toJsonString()
                                )
                            )
                        }
                    }
                })

            StateManager.instance.sendLocationWithPusher(Gson().toJson(pusherBody))

            // The timestamp is taken when the request is dispatched, not when the server answers,
            // so a failed request still restarts the throttle window.
            lastLocationSendTime = System.currentTimeMillis()
        }
    }

    /**
     * Re-sends the last accurate fix when nothing has gone out for the configured resend interval,
     * e.g. with 15000 ms and the last send at 100000, the tick after 115000 calls sendLocation
     * with the TIMER type, which still applies the minimum interval and coordinate checks.
     */
    private val resendLocationUpdateTimer: Runnable = object : Runnable {

        override fun run() {
            val locationUpdateMaximumTimeIntervalToResendMs = ConfigManager.instance.locationUpdateMaximumTimeIntervalToResendMs

            if (System.currentTimeMillis() > lastLocationSendTime + locationUpdateMaximumTimeIntervalToResendMs) {
                lastAccurateLocation?.let {
                    sendLocation(it,LocationProviderType.TIMER)
                }
            }

            // Reposts itself every second until newLocationResult sees a non-live trip or stop
            // removes the callbacks.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Rate-limits two periodic analytics windows off the fix stream: memory usage at most every 30
     * s (bytes divided by 1048576 to get MB) and a heating check at most every 60 s during a live
     * trip.
     */
    private fun handleHeatingAndMemoryEvents() {
        if (System.currentTimeMillis() - lastMemoryAnalyticsTime > 30_000) {
            val runtime = Runtime.getRuntime()
            val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576

            lastMemoryAnalyticsTime = System.currentTimeMillis()
        }

        val trip = StateManager.instance.currentTrip
        if (System.currentTimeMillis() > lastHeatingAnalyzedTime + 60_000 && trip != null && trip.state == TripState.LiveTrip) {
            lastHeatingAnalyzedTime = System.currentTimeMillis()
        }

    }

    /**
     * Detects a vehicle standing still. The first fix sets the anchor; fixes within the reasonable
     * distance keep it; a farther fix moves the anchor and restarts the clock. Once the elapsed
     * time exceeds waitingTimeLimit, every further nearby fix triggers sendWaitingTime again,
     * because the anchor and start time are not reset after sending.
     */
    private fun handleWaiting(location: Location) {
        if (lastWaitingLocation == null) {
            lastWaitingLocation = location
            locationWaitingTime = System.currentTimeMillis()
        }
        else {
            val reasonableDistance = ConfigManager.instance.reasonableActionDistanceLimit
            val distance = location.distanceTo(lastWaitingLocation!!)

            if (distance < reasonableDistance) {
                if (System.currentTimeMillis() - locationWaitingTime > waitingTimeLimit) {
                    //waiting alert send

                    if(userManager.driver == null){
                        // Without a cached driver, the driver is fetched first and the waiting
                        // time is computed when the response arrives, so it includes the request's
                        // delay.
                        userManager.getDriver(object : GenericObserver<Driver>() {
                            override fun onNext(driver: Driver) {
                                val meta = MetaManager.meta
                                if (meta != null) {
                                    sendWaitingTime(
                                        driver, meta,
                                        System.currentTimeMillis() - locationWaitingTime
                                    )
                                }

                            }

                            override fun onFail(e: Throwable?, message: String?, errorCode: Int) {
                                if (errorCode == 400) {
                                    val activeState = StateManager.instance.activeState
                                    AnalyticsManager.instance.raiseError(
                                        AnalyticsError.BadAPIRequest(
                                            message,
                                            "driver/me/",
                                            activeState,
                                            StateManager.instance.currentTrip?.toJsonString()
                                        )
                                    )
                                }
                            }
                        })

                    }else{
                        val meta = MetaManager.meta
                        if (meta != null && userManager.driver  != null) {
                            sendWaitingTime(
                                userManager.driver!!,
                                meta,
                                System.currentTimeMillis() - locationWaitingTime
                            )
                        }
                    }


                }
            } else {
                // Moving beyond the distance limit starts a new waiting period at this fix.
                lastWaitingLocation = location
                locationWaitingTime = System.currentTimeMillis()
            }
        }
    }

    private fun notifySubscribers(location: Location) {
        this.instanceSubscribers.forEach { it.newLocation(location) }
    }

    /**
     * Static facade so callers can read location values or subscribe without holding the instance.
     */
    companion object {
        var instance: LocationManager? = null
            private set
        /**
         * Holds subscribers registered while no instance exists; the init block moves them to the
         * instance.
         */
        private val subscribers = mutableListOf<Subscriber>()
        /** SeriousGeofence keeps its subscribers for the whole process, so the geofence one is added once. */
        private var geofenceSubscribed = false



        /**
         * Cancels background jobs, turns off the service's live-trip check, stops the resend timer
         * and location service, and clears the instance so the next getInstance builds a fresh
         * one; does nothing when no instance exists.
         */
        fun stop() {
            instance?.let { locationManager ->
                locationManager.locationPointsCalculationJob?.cancel()
                locationManager.geofenceCalculationJob?.cancel()
                LocationService.shouldCheckLiveTrip = false
                locationManager.stop()
                subscribers.clear()
                instance = null
            }
        }

        /**
         * Each companion getter returns a fixed fallback when there is no instance; the instance
         * getters apply the same fallbacks when no fix has arrived yet.
         */
        val accuracy: Float
            get() = if (instance == null) {
                500.0f
            } else {
                instance!!.currentAccuracy
            }

        val direction: Float
            get() = if (instance == null) {
                0.0f
            } else {
                instance!!.currentDirection
            }

        val lastLatitude: Double
            get() = if (instance == null) {
                41.073282
            } else {
                instance!!.currentLatitude
            }

        val lastLongitude: Double
            get() = if (instance == null) {
                29.050935
            } else {
                instance!!.currentLongitude
            }

        val lastSpeed: Float
            get() = if (instance == null) {
                0.0f
            } else {
                instance!!.speed
            }

        /**
         * Built from lastLatitude and lastLongitude, so it carries the fallback coordinates until
         * a fix exists.
         */
        val location: LocationPoint
            get() {
                return LocationPoint(lastLatitude, lastLongitude)
            }

        val tiltLevel: Float
            get() = if (instance == null) {
                0.0f
            } else {
                instance!!.tiltLevel
            }

        val zoomLevel: Int
            get() = if (instance == null) {
                13
            } else {
                instance!!.zoomLevel
            }

        /**
         * Lazily creates the single instance; later calls return it and ignore the managers passed
         * in.
         */
        fun getInstance(userManager: UserManager, stateManager: StateManager): LocationManager {
            if (instance == null) {
                instance = LocationManager(userManager,stateManager)
            }
            return instance!!
        }

        /**
         * Queues the subscriber until an instance exists, otherwise registers it directly.
         */
        fun subscribe(subscriber: Subscriber) {
            if (instance == null) {
                subscribers.add(subscriber)
            } else {
                instance!!.subscribe(subscriber)
            }
        }
    }

    /**
     * Stores the location service before the permission check, so stop can still stop it. When
     * neither fine nor coarse location is granted, a permission broadcast asking for fine location
     * is sent and setup ends. Geofence handling is attached here only if a trip is already live;
     * startSubscribeGeofence covers later starts.
     */
    fun start(
        context: Context,
        permissionManager: PermissionManager,
        locationService: ILocationService){

        this.locationService = locationService
        val accessFineLocation =
            permissionManager.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation =
            permissionManager.permissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!accessFineLocation && !coarseLocation) {
            val intent = BroadcastHelper.broadcastIntent("permission")
            intent.putExtra("permission-required", Manifest.permission.ACCESS_FINE_LOCATION)
            context.sendBroadcast(intent)
            return
        }

        val trip = StateManager.instance.currentTrip

        if (trip!=null && trip.state==TripState.LiveTrip){
            subscribeGeofence(context)
        }

    }

    /**
     * Stops the service and the resend timer, but leaves the instance, its subscribers and the
     * last fixes in place.
     */
    fun stop() {
        locationService?.stop()
        handler.removeCallbacks(resendLocationUpdateTimer)
    }


    private val currentAccuracy: Float
        get() = if (gpsLocation == null) {
            500.0f
        } else {
            gpsLocation!!.accuracy
        }

    private val currentDirection: Float
        get() = if (gpsLocation == null) {
            0.0f
        } else {
            gpsLocation!!.bearing
        }

    private val currentLatitude: Double
        get() = if (gpsLocation == null) {
            41.073282
        } else {
            gpsLocation!!.latitude
        }

    private val currentLongitude: Double
        get() = if (gpsLocation == null) {
            29.050935
        } else {
            gpsLocation!!.longitude
        }

    private val speed: Float
        get() = if (gpsLocation == null) {
            0.0f
        } else {
            gpsLocation!!.speed
        }

    /**
     * Config value in seconds converted to milliseconds, e.g. 120 becomes 120000.
     */
    private val waitingTimeLimit: Long
        get() = ConfigManager.instance.waitingTimeLimit * 1000


    /**
     * Maps the current speed to map zoom and tilt: up to 5 gives 18/0, above 5 to 30 gives 18/10,
     * above 30 and below 65 gives 17/20, 65 and above gives 16/35; e.g. 40 gives zoom 17, tilt 20.
     * On an exception only zoom falls back to 16 and tilt keeps its previous value.
     */
    private fun zoomControlBySpeed() {
        try {
            val speed = ZendriveManager.getSpeed()

            if (speed <= 5) {
                zoomLevel = 18
                tiltLevel = 0f
            } else if (speed > 5 && speed <= 30) {
                zoomLevel = 18
                tiltLevel = 10f
            } else if (speed > 30 && speed < 65) {
                zoomLevel = 17
                tiltLevel = 20f
            } else if (speed >= 65) {
                zoomLevel = 16
                tiltLevel = 35f
            }

        } catch (ex: Exception) {
            zoomLevel = 16
            AnalyticsManager.instance.raiseError(AnalyticsError.General(ex))
        }
    }
    /**
     * Registers one geofence listener for the process. Each event is filtered for scheduled-trip
     * origin timing, forwarded to the backend, and, for event types other than 1, may raise a
     * passenger reminder alarm.
     */
    private fun subscribeGeofence(context: Context){
        if (geofenceSubscribed) return
        geofenceSubscribed = true
        SeriousGeofence.with().subscribe { event ->
            val stateManager = StateManager.instance
            val currentTime = System.currentTimeMillis()
            val tripToCheck = stateManager.currentTrip

            if (event.point.id == "origin" && tripToCheck != null && tripToCheck.state == TripState.Scheduled) {
                // The trip start time is multiplied by 1000 and then compared with the current
                // time in milliseconds. For a scheduled trip, origin events whose difference
                // exceeds one hour are dropped before the backend is informed.
                if (Math.abs(tripToCheck.tripStartTime * 1000 - currentTime) > 3600 * 1000) {
                    return@subscribe
                }
            }

            GeofenceBackendInformer.getInstance().informBackend(event)

            // Events of type 1 are forwarded to the backend above but never produce a
            // notification.
            if (event.eventType != 1) {
                Log.d("TAG", "3subscribeGeofence: event112 GeofenceSubscriber { event ->")
                val geofenceNotificationDisabledZones = ConfigManager.instance.geofenceNotificationDisabledZones
                val bundle = Bundle()
                bundle.putBoolean("isMuted",ConfigManager.instance.geofenceNotificationsAndroidIsDisabled166)
                val meta = MetaManager.meta
                val trip = stateManager.currentTrip

                if (meta != null && trip != null) {
                    val pickups = trip.pickupPoints

                    // Disabled zones are matched with commas on both sides of the id, so zone 7
                    // matches ",3,7,9," but not ",17,".
                    if ((pickups != null
                                    && trip.state == TripState.LiveTrip
                                    && pickups.isNotEmpty()
                                    && !ConfigManager.instance.geofenceNotificationsAndroidIsDisabled166
                                    && !geofenceNotificationDisabledZones.contains("," + meta.zoneId + ","))
                    ) {
                        if (trip.isPassengerActionRequired()) {
                            AlarmNotification.notify(
                                context,
                                getNotificationMessage(event.point.tag, pickups.size)
                            )

                        }
                    }
                }
            }
        }


    }

    /**
     * Picks the reminder by pickup index. The last index is checked before zero, so with a single
     * pickup, tag 0 equals pickupCount - 1 and yields the end message, not the start one.
     */
    private fun getNotificationMessage(tag: Int, pickupCount: Int) : String{
        return when (tag) {
            pickupCount-1 -> VLApplication.instance.getString(R.string.dont_forget_end)
            0 -> VLApplication.instance.getString(R.string.dont_forget_start)
            else -> VLApplication.instance.getString(R.string.dont_forget_status)
        }
    }

    /**
     * Public entry for attaching geofence handling after start, for example when a trip goes live
     * later; repeated calls are ignored by the flag.
     */
    fun startSubscribeGeofence(context: Context){
        subscribeGeofence(context)
    }

    /**
     * Posts a vehicle-waited alert only during a live trip with pickup points. It compares the
     * current fix with the waiting anchor, sends the threshold in milliseconds as an Int and
     * passes the duration as received, which callers compute in milliseconds. Any exception is
     * reported to analytics instead of being thrown.
     */
    private fun sendWaitingTime(driver: Driver, meta: MetaData, waitingforSec: Long) {
        try {
            val stateManager = StateManager.instance
            val trip = stateManager.currentTrip
            val pickups = trip?.pickupPoints

            if (stateManager.activeState != TripState.LiveTrip || pickups == null) return

            val lastLocation = lastWaitingLocation

            if (lastLocation != null) {
                val activeTrip = stateManager.currentTrip

                if (activeTrip != null) {
                         val alertBody = GeofenceEventsRequestModel()
                        alertBody.tripId = activeTrip.tripId
                        alertBody.routeId = activeTrip.routeId
                        alertBody.routeUniqueId = activeTrip.routeUniqueId
                        alertBody.driverId = driver.id
                        alertBody.timePeriod = activeTrip.timePeriod
                        alertBody.zoneId  = meta.zoneId
                        alertBody.supplierId = meta.supplierId

                        alertBody.passengers = emptyList()
                        alertBody.eventType = "vehicle_waited_alert"
                        alertBody.location = "${currentLatitude},${currentLongitude}"
                        alertBody.oldLocation = "${lastLocation.latitude},${lastLocation.longitude}"
                        alertBody.direction = currentDirection
                        alertBody.timeTreshold = waitingTimeLimit.toInt()
                        alertBody.waitingDuration = waitingforSec


                        ApiConnector.getApi().geofenceEvents(alertBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EmptyObserver())
                    }
            }
        } catch (e: Exception) {
            AnalyticsManager.instance.raiseError(AnalyticsError.General(e))
        }
    }

    /**
     * Receives only fixes that passed the accuracy limit, on the thread that delivered
     * newLocationResult.
     */
    interface Subscriber {
        fun newLocation(location: Location)
    }

    /**
     * No duplicate check: a subscriber added twice is notified twice per fix.
     */
    fun subscribe(subscriber: Subscriber) {
        instanceSubscribers.add(subscriber)
    }

}
