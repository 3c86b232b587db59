/*
 * Keeps one shared record of the driver's current trip and turns every state response from the
 * backend into local updates, whether the response comes from a REST call or from a Pusher channel
 * event. Each response goes through updateState. First processStateResponse swaps currentTrip and
 * records the previous state, then rebuilds station points and passenger tags. Next the location
 * service and geofences are set up for a live trip, and last the subscribers hear the new
 * activeState on the main thread. startConnection must run before any socket traffic: each time
 * the connection reaches CONNECTED it subscribes to the channel named by the latest response, and
 * the same client sends throttled location updates on a private channel. The remaining getters
 * read or annotate currentTrip to number passengers, group them by state and pick the next point
 * or passenger, while startDriving, finishRide and iCome post to the API and feed the reply back
 * through updateState.
 */
package com.nortalin.driver.model.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpAuthorizer
import com.nortalin.driver.R
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.LocationPoint
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.states.Idle
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.network.GeofenceBackendInformer
import com.nortalin.driver.network.observers.EmptyObserver
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.BaseCoreFlowRequestModel
import com.nortalin.driver.network.requestModels.EventRequestModel
import com.nortalin.driver.network.requestModels.IComeRequestModel
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.ComprassionUtils
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.managers.LocationService
import com.nortalin.driver.newer.common.managers.ZendriveManager
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.screens.triprating.TripRatingAct
import com.nortalin.driver.seriousGeofence.GeofencePoint
import com.nortalin.driver.seriousGeofence.SeriousGeofence
import com.nortalin.driver.utils.ConfigurationUtils
import com.nortalin.driver.utils.SharedPrefsUtil
import com.nortalin.vlCommon.core.analytics.AnalyticsError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Every caller reaches one object through the companion's getInstance, so all screens read and
 * write the same currentTrip, Pusher client and subscriber list. API replies are handled on the
 * main thread through observeOn. Socket events call updateState from inside the Pusher event
 * listener. Notifications to subscribers are always posted to the main thread.
 */
class StateManager {
    /**
     * Reports once whether the device has a gyroscope, as PackageManager sees it, and the
     * shared-preferences flag records that the report was made. The event carries the driver id
     * and the trip id, so both a loaded driver and a current trip are needed. If either is absent,
     * the method returns before sendGyroEvent and leaves the flag unset, so a later call, for
     * example after a trip arrives, tries again.
     */
    fun checkIfDeviceHasGyroscope(packageManager: PackageManager) {
        // the gyroscope event is sent only once
        if (SharedPrefsUtil.getGyroSent()) return
        val gyroExist = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
        // The driver and currentTrip are copied into locals first, so the null checks below
        // smart-cast them for the sendGyroEvent call.
        val driver = UserManager.getInstance().driver
        val trip = currentTrip
        if (driver == null) return
        if (trip == null) return
        sendGyroEvent(
            driver.id.toString(),
            trip.tripId.toString(),
            gyroExist
        )
    }

    /**
     * Returns false as soon as any passenger at a pickup-type point, other than the one with
     * passengerId, is in OnTheBus, WaitingForYou, AlmostOnYourLocation or DriverOnHisWay;
     * otherwise it returns true. Dropoff points are not looked at. With no trip or no pickup
     * points the result is true, so an empty trip counts the same as one where every other
     * passenger is finished. Example: the pickup points hold passenger 5 (OnTheBus) and passenger
     * 7 (Completed). Called with 5, passenger 5 is skipped and 7 is in none of the four states, so
     * the result is true.
     */
    fun checkPickUpPointsForAllBinmedi(passengerId: Int): Boolean {
        val trip = currentTrip
        if (trip == null) return true
        val pickUpPoints = trip.pickupPoints
        if (pickUpPoints == null) return true
        for (point in pickUpPoints) {
            if (PickUpPoint.Type.pickup == point.type) {
                val passengers = point.passengers
                for (passenger in passengers) {
                    // Only an exact id match excludes a passenger. A passenger whose id is null is
                    // never taken to be the given one, so its state is still checked.
                    if (passenger.id != null && passengerId == passenger.id) continue
                    if (States.OnTheBus == passenger.state || States.WaitingForYou == passenger.state || States.AlmostOnYourLocation == passenger.state || States.DriverOnHisWay == passenger.state) return false
                }
            }
        }
        return true
    }

    /**
     * Applies one backend response to the shared state in a fixed order. previousState is read
     * from the old trip before currentTrip is replaced, which is what lets isStateChanged compare
     * old and new. The channel ids are stored, the trip is swapped, passenger tags and station
     * points are built from the new trip, and only then does the when block act on activeState,
     * which by that point reads the new trip's state. Only updateState calls it, and updateState
     * then adjusts the location service and notifies the subscribers.
     */
    private fun processStateResponse(response: PassengerActionResponse) {
        try {
            previousState = activeState
            // driverChannel is stored even when it is null. subscribeToSocketChannel reads it only
            // when the connection changes to CONNECTED, so a new state channel name takes effect
            // on the next (re)connection, not at once.
            pusherStateChannelId = response.driverChannel
            val locationChannel = response.locationChannel
            // A response without a location channel leaves pusherLocationChannelId and the current
            // location subscription as they were.
            if (locationChannel != null) {
                pusherLocationChannelId = locationChannel
                // This subscribes again only when there is no location channel yet, the earlier
                // one is no longer subscribed or the state names another one (the earlier one is
                // then left), so repeated responses do not stack subscriptions. A rejected channel
                // name is ignored, and pusherLocationChannel keeps its previous value.
                if (pusherLocationChannel == null || !pusherLocationChannel!!.isSubscribed || pusherLocationChannel!!.name != locationChannel) {
                    try {
                        // The earlier channel is left only when its name differs. When the name is
                        // the same but the channel is no longer subscribed, subscribePrivate is
                        // called again with that name without unsubscribing first. Before
                        // startConnection, pusher is null, so the ?. calls yield null and
                        // pusherLocationChannel is cleared rather than set.
                        if (pusherLocationChannel?.name != locationChannel) pusherLocationChannel?.let { pusher?.unsubscribe(it.name) }
                        pusherLocationChannel = pusher?.subscribePrivate(locationChannel)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
            val trip = response.trip
            val oldTrip = currentTrip
            // The old trip is kept in two places. tripInfoForRating only takes non-null trips, so
            // it still holds the last real trip after a response with no trip. oldTrip is always
            // overwritten with whatever was current, null included, for compareOldTrip.
            if (oldTrip != null) tripInfoForRating = oldTrip
            this.oldTrip = oldTrip
            // currentTrip is replaced even when the response has no trip. A null trip switches
            // activeState to NoTrip for the when block below and for every reader afterwards.
            currentTrip = trip
            // This runs after the swap, so the tags are computed from the new trip's
            // apiStationPoints and not from the old one.
            setPassengerStationPointName()
            // Builds one StationPoint for each API station point and appends to it every other API
            // point that has the same order but a different id. Points that share an order
            // therefore each produce their own StationPoint carrying the others. For example, ids
            // 10 and 11 both at order 2 give two appended StationPoints, 10 holding 11 and 11
            // holding 10. The id check keeps a point from being appended to itself.
            for (myPoint in currentTrip?.apiStationPoints ?: emptyList()) {
                val pickupPoint = StationPoint(myPoint)
                for (point in currentTrip?.apiStationPoints ?: emptyList()) {
                    if (point.id != myPoint.id && point.order == myPoint.order) {
                        pickupPoint.appendPoint(point)
                    }
                }
                currentTrip?.appendStationPoint(pickupPoint)
            }
            // Chooses the follow-up work by the new trip's state, which is NoTrip when the
            // response has no trip. Only LiveTrip refreshes the geofences and makes sure the
            // location service runs. Scheduled, Idle and NoTrip clear the count-timer preferences
            // and may open the rating screen. Any other state, Completed for example, does nothing
            // in this block.
            when (activeState) {
                TripState.LiveTrip -> {
                    checkGeofencePoints()
                    checkLocationServiceWorking()
                }
                TripState.Scheduled -> {
                    // The count-timer preferences are cleared on every response in these three
                    // states, repeats of the same state included, so no timer value survives from
                    // a live trip.
                    SharedPrefsUtil.getSharedCountTimerEditor().clear().apply()
                    compareOldTrip(trip)
                }
                TripState.Idle -> {
                    SharedPrefsUtil.getSharedCountTimerEditor().clear().apply()
                    compareOldTrip(trip)
                    // idle is written only when the state is Idle, so after a later response in
                    // another state it still holds the last Idle payload.
                    idle = response.idle
                }
                TripState.NoTrip -> {
                    SharedPrefsUtil.getSharedCountTimerEditor().clear().apply()
                    compareOldTrip(trip)
                }
                else -> {
                }
            }
            // This local copy shadows the property so that the null check smart-casts it for the
            // analytics call.
            val currentTrip = currentTrip
            if (currentTrip != null) {
                AnalyticsManager.getInstance().set("TripId", currentTrip.tripId)
            }
            // State is sent to analytics on every successful pass, but TripId only when a trip
            // exists; with no trip, TripId is not set at all.
            AnalyticsManager.getInstance().set("State", activeState.name)
        } catch (iex: JsonSyntaxException) {
            // Only JsonSyntaxException is caught. The response's toString is recorded under
            // state_from_backend and the rest of this method is skipped, but updateState still
            // goes on to decideLocationStatusWithState and informSubscribers.
            AnalyticsManager.getInstance().set("state_from_backend", response.toString())
        }
    }

    /**
     * Opens TripRatingAct when the trip that was current before this response was live and the
     * response has either no trip or a trip with a different tripId. Example: old trip 100 was
     * live and the new trip 101 is scheduled, so the rating screen opens; old 100 live and new 100
     * now Idle, so nothing opens. It opens nothing when no activity is current or when the current
     * one is already TripRatingAct. It is reached only from the Scheduled, Idle and NoTrip
     * branches, never for a live response.
     */
    private fun compareOldTrip(newTrip: Trip?) {
        // && binds tighter than ||, so the part in parentheses reads as a new trip with another
        // id, or no new trip at all.
        if (oldTrip != null && oldTrip!!.state == TripState.LiveTrip && (newTrip != null && oldTrip?.tripId != newTrip.tripId || newTrip == null)) {
            val currentActivity = BaseActivity.CURRENT_ACTIVE
            if (currentActivity != null) {
                if (currentActivity !is TripRatingAct) {
                    currentActivity.openActivity(TripRatingAct::class.java)
                }
            } else {
                val activeActivity = BaseActivity.CURRENT_ACTIVE
                if (activeActivity != null && activeActivity !is TripRatingAct) {
                    activeActivity.openActivity(TripRatingAct::class.java)
                }
            }
        }
    }

    /**
     * Keeps the location service in step with currentTrip after each response. When a live trip
     * exists and the service is not running, it asks the current activity to start the service.
     * When the service runs but there is no live trip, it stops location updates through
     * LocationManager. With no current activity a live trip does not start anything here; for live
     * responses checkLocationServiceWorking has already been called from processStateResponse and
     * starts the service from the application context.
     */
    private fun decideLocationStatusWithState() {
        val trip = StateManager.getInstance().currentTrip
        // start location service
        if (!LocationService.isServiceWorking && (trip != null) && trip.state == TripState.LiveTrip && BaseActivity.CURRENT != null
        ) {
            (BaseActivity.CURRENT ?: return)!!.startLocationService()
        } else if (LocationService.isServiceWorking && (trip == null || trip.state != TripState.LiveTrip)) {
            LocationManager.stop()
        }
    }

    /**
     * Starts LocationService from the application context with a frequency extra of 2000, unless
     * the service is already marked as working, so it does not need a visible activity. On Android
     * O and later the service is marked as foreground before startForegroundService, because a
     * service started that way has to call startForeground shortly after it starts. Older versions
     * use a plain startService with the foreground mark cleared.
     */
    private fun checkLocationServiceWorking() {
        if (!LocationService.isServiceWorking) {
            val context: Context = VLApplication.getInstance()
            val locationUpdateIntent = Intent(context, LocationService::class.java)
            locationUpdateIntent.putExtra(
                "frequency",
                2000
            )
            // Oreo and newer need a foreground service, older versions use a plain one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!LocationService.isServiceWorking) {
                    LocationService.setForeground(true)
                    VLApplication.getInstance().startForegroundService(locationUpdateIntent)
                }
            } else {
                LocationService.setForeground(false)
                VLApplication.getInstance().startService(locationUpdateIntent)
            }
        }
    }

    /**
     * Sets each passenger's tagNameFromPickUpPoint to the name of a hub point where the same
     * passenger id appears. Passengers at a hub get that hub's name directly. Passengers at other
     * points get the name of every hub that lists the same id, so with several such hubs the last
     * one in list order wins, and with none the tag stays as it was. A null hub name becomes an
     * empty string. Points whose passenger list is null are skipped through continue. Example:
     * passenger 7 listed at an individual point and at hub H gets H's name on both entries.
     */
    private fun setPassengerStationPointName() {
        for (point in currentTrip?.apiStationPoints ?: emptyList()) {
            for (passanger in point.passengers ?: continue) {
                if (point.kind == PickUpPoint.Kind.hub) {
                    passanger.tagNameFromPickUpPoint = point.name ?: ""
                } else {
                    for (realPoint in currentTrip?.apiStationPoints ?: emptyList()) {
                        if (realPoint.kind == PickUpPoint.Kind.hub) {
                            for (realPassanger in realPoint.passengers ?: continue) {
                                if (realPassanger.id == passanger.id) {
                                    passanger.tagNameFromPickUpPoint = realPoint.name ?: ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the Pusher client on the first call and connects. Later calls reconnect only when
     * the connection is DISCONNECTED, so calls while connecting or connected do nothing. Private
     * channels are authorized through HttpAuthorizer at the backend path appended to the
     * configured base url. The listener is bound for ConnectionState.ALL but acts only on
     * CONNECTED, and it subscribes to the driver state channel every time that state is reached.
     * Errors passed to onError are ignored.
     */
    fun startConnection() {
        if (pusher == null) {
            val authorizer =
                HttpAuthorizer(
                    ConfigurationUtils.getBaseUrl(VLApplication.getInstance()) +
                            "v1/api/core/pusher/auth"
                )
            val options = PusherOptions()
            // setHost below is called after setCluster, so the host from the configuration takes
            // the place of the one derived from the cluster.
            options.setCluster("eu")
            // The Pusher server is the one url.properties names (pusherHost/pusherPort); it is
            // reached over TLS unless pusherUseTls is false there.
            val context = VLApplication.getInstance()
            val port = ConfigurationUtils.getPusherPort(context)
            // The same port is given for plain and TLS websockets, so whichever transport
            // setUseTLS selects connects on that port.
            options.setHost(ConfigurationUtils.getPusherHost(context)).setWsPort(port).setWssPort(port)
                .setUseTLS(ConfigurationUtils.getPusherUseTls(context))
            options.setAuthorizer(authorizer)

            // The app key comes from string resources. Building the Pusher object does not open a
            // connection; the connect call below does.
            pusher =
                Pusher(VLApplication.getInstance().getString(R.string.PUSHER_APP_KEY), options)

            // Setup the state change listener while connecting
            pusher!!.connect(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange?) {
                    // A null change compares as not CONNECTED, so it is ignored.
                    if (change?.currentState == ConnectionState.CONNECTED) {
                        subscribeToSocketChannel()
                    }
                }

                override fun onError(message: String?, code: String?, e: Exception?) {}
            }, ConnectionState.ALL)
        } else if (pusher!!.connection.state == ConnectionState.DISCONNECTED) {
            (pusher!!.connect())
        }
    }

    /**
     * Disconnects but keeps the Pusher object, so a later startConnection takes the reconnect
     * branch instead of building new options. This method does not clear channel subscriptions or
     * pusherLocationChannel.
     */
    fun stopConnection() {
        if (pusher != null) pusher!!.disconnect()
    }

    /**
     * Subscribes to the driver state channel named by the latest response and binds only the
     * driver-trip-info event. Each event's data is decompressed by ComprassionUtils, parsed with
     * Gson into PassengerActionResponse and passed to updateState, the same path REST replies
     * take. It returns without doing anything when there is no Pusher client or the channel id is
     * null. Exceptions thrown by the subscribe call are logged, and a JsonSyntaxException is also
     * raised to analytics.
     */
    private fun subscribeToSocketChannel() {
        if (pusherStateChannelId == null || pusher == null) return
        try {
            // The state channel uses a plain subscribe, so no authorization request is made for
            // it, unlike the private location channel.
            pusher!!.subscribe(pusherStateChannelId, object : ChannelEventListener {
                override fun onEvent(event: PusherEvent) {
                    // pusher-java-client 2.x hands the event as one object.
                    val data: String? = event.data
                    // An event without data is dropped, and the state stays as it was.
                    if (data != null) {
                        // The payload arrives as compressed text and is decompressed before
                        // parsing. GsonInstrumentation.fromJson wraps Gson's fromJson so that New
                        // Relic can trace the call.
                        val decompressData = ComprassionUtils.decompress(data)
                        val response = GsonInstrumentation.fromJson(
                            Gson(),
                            decompressData,
                            PassengerActionResponse::class.java
                        )
                        updateState(response)
                    }
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    // Only logs. Nothing is requested on subscription, so the state stays as the
                    // last response until the first event or API reply arrives.
                    Log.i("statesourceeeeeeeeeee", "subscribed $channelName")
                }
            }, "driver-trip-info")
        } catch (ex: JsonSyntaxException) {
            AnalyticsManager.getInstance().raiseError(AnalyticsError.General(ex))
            Log.i("statesourceeeeeeeeeee", "asd " + ex.localizedMessage)
        } catch (ex: Exception) {
            Log.i("statesourceeeeeeeeeee", "asd1111 " + ex.localizedMessage)
        }
    }

    /**
     * The single entry point for every state response: socket events and the replies from
     * requestState, startDriving, finishRide and iCome. The order matters. processStateResponse
     * must replace currentTrip before decideLocationStatusWithState reads it, and subscribers are
     * notified last, through a 10 ms timer, so they see the updated activeState.
     */
    fun updateState(t: PassengerActionResponse) {
        Log.d("TAG", "compareOldTrip updateState: ")
        processStateResponse(t)
        decideLocationStatusWithState()
        informSubscribers()
    }

    /**
     * Fetches the state from the API on a new thread and handles the reply on the main thread. A
     * reply goes through updateState before the caller's observer receives true, so the observer
     * can already read the new currentTrip. Every failure is forwarded to the observer unchanged.
     */
    fun requestState(observer: GenericObserver<Boolean>) {
        ApiConnector.getApi().getState().subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<PassengerActionResponse>() {
                override fun onFail(e: Throwable?, error: String?, code: Int) {
                    // Only a 400 that comes with a throwable is reported. The trip state and JSON
                    // sent with the report are those from before this request, because currentTrip
                    // has not changed yet.
                    if (e != null && code == 400) {
                        AnalyticsManager.getInstance().raiseError(
                            AnalyticsError.BadAPIRequest(
                                e.message, "driver/get-state/",
                                currentTrip?.state, currentTrip?.toJsonString()
                            )
                        )
                    }
                    observer.onFail(e, error, code)
                }

                override fun onNext(t: PassengerActionResponse) {
                    updateState(t)
                    observer.onNext(true)
                }
            })
    }

    /**
     * Sends the current activeState once more before removing the subscriber. ArrayList.remove
     * drops only the first matching entry, so a subscriber that was added twice stays registered
     * once.
     */
    fun unsubscribe(subscriber: StateSubscriber) {
        subscriber.stateUpdated(activeState)
        subscribers.remove(subscriber)
    }

    /**
     * Adds without checking for duplicates and then calls stateUpdated at once with the current
     * activeState, so a new subscriber does not wait for the next response. A subscriber added
     * twice is notified twice per update.
     */
    fun subscribe(subscriber: StateSubscriber) {
        subscribers.add(subscriber)
        subscriber.stateUpdated(activeState)
    }

    /**
     * Waits 10 ms on RxJava's computation scheduler and then notifies on the main thread, so
     * stateUpdated always runs on the main thread even when updateState came from a socket event.
     * The state passed is activeState as read when the timer fires, not when updateState ran, so
     * two quick updates can both deliver the later state. The Disposable is not kept, which the
     * CheckResult suppression allows, so the timer cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    private fun informSubscribers() {
        Observable.timer(10, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    // Any exception ends the loop and is swallowed, so the subscribers after the
                    // failing one miss this update. That includes a
                    // ConcurrentModificationException raised when a subscriber calls subscribe or
                    // unsubscribe from inside stateUpdated.
                    for (subscriber in subscribers) {
                        subscriber.stateUpdated(activeState)
                    }
                } catch (ignore: Exception) {
                }
            }
    }

    /**
     * Numbers the passengers at non-hub points from 1 in list order, skipping NotComing
     * passengers, and writes the number to passengerListNumberr. The counter runs across all
     * points, not per point. Numbering happens only when the trip is LiveTrip or Scheduled; in
     * other states passengers keep whatever number they had. Example: point A with x (NotComing)
     * and y, then point B with z, gives y = 1 and z = 2, while x keeps its earlier value.
     */
    private fun setLiveTripAllPassengerWithoutNotComing() {
        if (currentTrip != null) {
            val pickUpPoints = currentTrip!!.pickupPoints
            var i = 1
            for (point in pickUpPoints) {
                for (p in point.passengers) {
                    if (States.NotComing != p.state) {
                        val realTrip = currentTrip
                        // The trip state is checked again for each passenger although it is the
                        // same for the whole loop, so with any state other than these two nobody
                        // is numbered.
                        if (PickUpPoint.Kind.hub != point.kind && (TripState.LiveTrip == realTrip!!.state || TripState.Scheduled == realTrip.state)) {
                            p.passengerListNumberr = i++
                        }
                    }
                }
            }
        }
    }

    /**
     * Renumbers the passengers first and then gives each non-hub point the list number of its
     * first passenger who is not NotComing and has a nonzero number. Continuing the example above,
     * A gets 1 from y and B gets 2 from z. A point whose passengers are all NotComing or
     * unnumbered keeps its earlier pickupPointOrderNumber. Hub points are never changed.
     */
    fun setLiveTripPickUpPointNumber() {
        setLiveTripAllPassengerWithoutNotComing()
        if (currentTrip != null) {
            for (point in currentTrip!!.pickupPoints) {
                Log.d("TAG", "setLiveTripPickUpPointNumber: bak207 kind= " + point.kind?.name)
                if (PickUpPoint.Kind.hub != point.kind) {
                    for (passenger in point.passengers) {
                        if (States.NotComing != passenger.state) {
                            // A zero counts as unnumbered, so passengers that were never numbered
                            // are passed over and the next one is tried.
                            if (passenger.passengerListNumberr != 0) {
                                point.pickupPointOrderNumber = passenger.passengerListNumberr
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    // groups the non-hub passengers into upcoming, cancelled and on-bus lists
    val liveTripAllPassengerIndividualPickUp: List<List<Passenger>>?
        get() {
            // Returns three lists in the order upcoming, cancelled, onBus, or null when there is
            // no trip. Besides grouping, it copies each point's pta, eta and geldimTime onto the
            // point's passengers and numbers passengers from 1 across points in list order.
            // CancelledByDriver and Missed go to cancelled with a number, OnTheBus goes to onBus,
            // and every other state, Completed included, counts as upcoming. Example: points [a
            // Missed, b OnTheBus] and [c DriverOnHisWay] give a = 1, b = 2 and c = 3, with lists
            // [c], [a] and [b].
            val upComingPassengers = ArrayList<Passenger>()
            val cancelledPassengers = ArrayList<Passenger>()
            val onBusPassengers = ArrayList<Passenger>()
            val trip = currentTrip
            var passengerListNumber = 1
            if (trip != null) {
                for (point in trip.pickupPoints) {
                    for (passenger in point.passengers) {
                        if (PickUpPoint.Kind.hub != point.kind) {
                            // pta and eta are copied only when present, so a null leaves the
                            // passenger's earlier value in place. geldimTime is assigned without a
                            // check.
                            point.pta?.let { passenger.ptaTimeFromPickUpPoint = it.toLong() }
                            point.eta?.let { passenger.etaTimeFromPickUpPoint = it.toLong() }
                            passenger.geldimTimeForPassenger = point.geldimTime
                            // NotComing is tested before numbering and continues the loop, so
                            // these passengers go to cancelled without using up a number.
                            if (States.NotComing == passenger.state) {
                                cancelledPassengers.add(passenger)
                                continue
                            }
                            if (States.CancelledByDriver == passenger.state) {
                                passenger.passengerSinglePickUpPointListNumber =
                                    passengerListNumber++
                                cancelledPassengers.add(passenger)
                            } else if (States.Missed == passenger.state) {
                                passenger.passengerSinglePickUpPointListNumber =
                                    passengerListNumber++
                                cancelledPassengers.add(passenger)
                            } else if (States.OnTheBus == passenger.state) {
                                passenger.passengerSinglePickUpPointListNumber =
                                    passengerListNumber++
                                onBusPassengers.add(passenger)
                            } else {
                                passenger.passengerSinglePickUpPointListNumber =
                                    passengerListNumber++
                                upComingPassengers.add(passenger)
                            }
                        }
                    }
                }
            } else {
                return null
            }
            val allPassengerForEachPoint: MutableList<List<Passenger>> = ArrayList()
            allPassengerForEachPoint.add(upComingPassengers)
            allPassengerForEachPoint.add(cancelledPassengers)
            allPassengerForEachPoint.add(onBusPassengers)
            return allPassengerForEachPoint
        }

    // passengers of the hub points that are not completed yet, split into coming and not coming
    val liveTripSinglePickUpPointAllPassenger: List<List<Passenger>>?
        get() {
            // Returns two lists, coming and not coming, built only from hub points that are not
            // completed yet, or null when there is no trip. Every state other than NotComing
            // counts as coming, OnTheBus and Completed included. Nothing is numbered or copied
            // onto passengers here. A passenger listed at several open hubs appears once for each
            // hub.
            val upComingPassengers = ArrayList<Passenger>()
            val cancelledPassengers = ArrayList<Passenger>()
            val trip = currentTrip ?: return null
            for (point in trip.pickupPoints) {
                if (!point.isCompleted && PickUpPoint.Kind.hub == point.kind) {
                    for (passenger in point.passengers) {
                        if (States.NotComing == passenger.state) {
                            cancelledPassengers.add(passenger)
                            continue
                        }
                        upComingPassengers.add(passenger)
                    }
                }
            }
            val allPassengerForEachPoint: MutableList<List<Passenger>> = ArrayList()
            allPassengerForEachPoint.add(upComingPassengers)
            allPassengerForEachPoint.add(cancelledPassengers)
            return allPassengerForEachPoint
        }

    // groups the non-hub passengers by state; the last list holds all of them
    fun getLiveTripAllPassengerForEvening(): List<List<Passenger>>? {
        // Returns six lists in this order: upcoming, cancelled, onBus, completed, notComing and
        // all, or null when there is no trip. NotComing passengers land in both cancelled and
        // notComing, without a number. Only DriverOnHisWay, WaitingForYou and AlmostOnYourLocation
        // count as upcoming. A state that no branch matches, Missed for example, is added only to
        // the last list and gets no number. Numbering runs from 1 across all non-hub points in
        // list order, and times are copied from the points as in
        // liveTripAllPassengerIndividualPickUp.
        val upComingPassengers = ArrayList<Passenger>()
        val cancelledPassengers = ArrayList<Passenger>()
        val onBusPassengers = ArrayList<Passenger>()
        val completedPassengers = ArrayList<Passenger>()
        val notComingPassengers = ArrayList<Passenger>()
        val allPassengers = ArrayList<Passenger>()

        val trip = currentTrip ?: return null
        var passengerListNumber = 1
        for (point in trip.pickupPoints) {
            for (passenger in point.passengers) {
                if (PickUpPoint.Kind.hub != point.kind) {
                    // Added before any state check, so this list holds every non-hub passenger,
                    // NotComing ones included.
                    allPassengers.add(passenger)
                    point.pta?.let { passenger.ptaTimeFromPickUpPoint = it.toLong() }
                    point.eta?.let { passenger.etaTimeFromPickUpPoint = it.toLong() }
                    passenger.geldimTimeForPassenger = point.geldimTime
                    if (States.NotComing == passenger.state) {
                        notComingPassengers.add(passenger)
                        cancelledPassengers.add(passenger)
                        continue
                    }
                    if (States.CancelledByDriver == passenger.state) {
                        passenger.passengerSinglePickUpPointListNumber = passengerListNumber++
                        cancelledPassengers.add(passenger)
                    } else if (States.OnTheBus == passenger.state) {
                        passenger.passengerSinglePickUpPointListNumber = passengerListNumber++
                        onBusPassengers.add(passenger)
                    } else if (States.DriverOnHisWay == passenger.state || States.WaitingForYou == passenger.state || States.AlmostOnYourLocation == passenger.state) {
                        passenger.passengerSinglePickUpPointListNumber = passengerListNumber++
                        upComingPassengers.add(passenger)
                    } else if (States.Completed == passenger.state) {
                        passenger.passengerSinglePickUpPointListNumber = passengerListNumber++
                        completedPassengers.add(passenger)
                    }
                }
            }
        }

        val allPassengerForEachPoint: MutableList<List<Passenger>> = ArrayList()
        allPassengerForEachPoint.add(upComingPassengers)
        allPassengerForEachPoint.add(cancelledPassengers)
        allPassengerForEachPoint.add(onBusPassengers)
        allPassengerForEachPoint.add(completedPassengers)
        allPassengerForEachPoint.add(notComingPassengers)
        allPassengerForEachPoint.add(allPassengers)
        return allPassengerForEachPoint
    }

    /**
     * Registers a circular geofence with radius 100 around each pickup point of a live trip and
     * does nothing for other states. Each geofence id is the trip id and the point's index joined
     * by a comma, such as 42,0 and 42,1 for trip 42, so a point keeps the same id across responses
     * as long as its position in pickupPoints does not change. Earlier points are cleared just
     * before the first point that has coordinates is added. If no point has coordinates, nothing
     * is cleared and the old geofences remain.
     */
    fun checkGeofencePoints() {
        Log.i("log_location", "checking geofence 0")
        // It returns before touching SeriousGeofence in any non-live state, so geofences from an
        // earlier live trip are not cleared by this method.
        if (currentTrip == null || currentTrip!!.state != TripState.LiveTrip) return
        val pickUpPoints = currentTrip!!.pickupPoints
        Log.i("log_location", "checking geofence 1")
        var flag = true
        Log.i("log_location", "checking geofence 2")
        var count = 0
        // The index comes from the unsorted pickupPoints list, not from the order field, and is
        // reused as the geofence tag.
        for (i in pickUpPoints.indices) {
            SeriousGeofence.isPointAdded(currentTrip!!.tripId.toString() + "," + i)
            val geofencePoint = GeofencePoint()
            val pickUpPoint = pickUpPoints[i]
            val location = pickUpPoint.coordinates
            if (location != null) {
                geofencePoint.id = currentTrip!!.tripId.toString() + "," + i
                geofencePoint.latitude = location.latitude.toString()
                geofencePoint.longitude = location.longitude.toString()
                geofencePoint.radius = 100

                // Each geofence expires two hours after it is added: 60 * 60 * 2 * 1000 =
                // 7,200,000 ms past System.currentTimeMillis. The 2L makes the product a Long to
                // match the time value.
                geofencePoint.removalTime = System.currentTimeMillis() + 60 * 60 * 2L * 1000
                geofencePoint.tag = i
                geofencePoint.complete = pickUpPoint.isCompleted
                geofencePoint.type = pickUpPoint.type?.value
                geofencePoint.kind = pickUpPoint.kind

                // the last point of a morning ride gets event 2
                if (i == pickUpPoints.size - 1 && currentTrip!!.morningRide) geofencePoint.event =
                    2
                else geofencePoint.event = 0
                // This local flag shadows the class's flag property. It makes clearPoints run once
                // per call, and only after a point with coordinates is found.
                if (flag) {
                    Log.d("TAG", "checkGeofencePoints: flag112")
                    SeriousGeofence.clearPoints()
                    flag = false
                }
                SeriousGeofence.addGeofencePoint(geofencePoint)
            }
            // count goes up for every index, including points skipped for having no coordinates,
            // so the logged number equals the size of pickupPoints.
            count++
        }
        Log.i("log_location", "checking geofence added count $count")
    }

    /**
     * True for every state except Completed, Scheduled and NoTrip. Unlike isStateLive it also
     * excludes NoTrip, so with no current trip this returns false while isStateLive returns true.
     */
    fun isStateCheckForLastPassenger(): Boolean {
        return if (activeState != TripState.Completed && activeState != TripState.Scheduled && activeState != TripState.NoTrip) {
            true
        } else false
    }

    /**
     * True unless the trip is Completed or Scheduled, so Idle and NoTrip both count as live here.
     */
    val isStateLive: Boolean
        get() = (activeState != TripState.Completed && activeState != TripState.Scheduled)

    /**
     * Compares the current state with the one recorded at the start of the last
     * processStateResponse. Before any response previousState is null, so the result is true. A
     * response that keeps the same state makes it false even if the trip itself was replaced.
     */
    val isStateChanged: Boolean
        get() = activeState != previousState

    /**
     * Derived from currentTrip on every read and never stored. NoTrip stands in for an absent
     * trip, so callers never receive null.
     */
    val activeState: TripState
        get() {
            val trip = currentTrip
            return trip?.state ?: TripState.NoTrip
        }

    /**
     * Returns the first passenger still to be met, walking the incomplete points in list order. At
     * a pickup point that is a passenger in DriverOnHisWay or WaitingForYou; at a dropoff point,
     * one who is OnTheBus. AlmostOnYourLocation is not matched. The points are not sorted by
     * order, so the result can belong to a different point than liveTripNextWillComePoint. It is
     * null when there is no trip or no such passenger.
     */
    val liveTripNextWillComePasssenger: Passenger?
        get() {
            val trip = currentTrip
            if (trip != null) {
                for (pickUpPoint in trip.pickupPoints) {
                    if (pickUpPoint.isCompleted) continue
                    for (passenger in pickUpPoint.passengers) {
                        if (pickUpPoint.type == PickUpPoint.Type.pickup && (passenger.state == States.DriverOnHisWay || passenger.state == States.WaitingForYou)) {
                            return passenger
                        } else if (pickUpPoint.type == PickUpPoint.Type.dropoff && passenger.state == States.OnTheBus) {
                            return passenger
                        }
                    }
                }
            }
            return null
        }

    // this returns the next living point
    val liveTripNextWillComePoint: StationPoint?
        get() {
            // Sorts by the order field and returns the first point that is not completed, after
            // writing its position in the sorted list into index. Example: orders 3, 1 and 2 with
            // the order-1 point completed sort to 1, 2, 3, and the point with order 2 is returned
            // with index 1. sortedBy is stable, so points with equal order keep their list order.
            // The getter changes the returned point, and null means there is no trip or every
            // point is completed.
            val trip = currentTrip
            if (trip != null) {
                val sortedPickupPoints = trip.pickupPoints.sortedBy { it.order }
                for (index: Int in sortedPickupPoints.indices) {
                    val pickupPoint = sortedPickupPoints[index]
                    if (pickupPoint.isCompleted) continue
                    pickupPoint.index = index
                    return pickupPoint
                }
            }
            return null
        }

    /**
     * Walks the points in the same sorted order as liveTripNextWillComePoint, but returns the
     * first one whose isActiveWithNotComing is true, whether or not it is completed; StationPoint
     * decides that flag. It also writes the sorted position into index.
     */
    val liveTripNextWillComePointWithNotComing: StationPoint?
        get() {
            val trip = currentTrip
            if (trip != null) {
                val sortedPickupPoints =
                    trip.pickupPoints.sortedBy { it.order }
                for (index: Int in sortedPickupPoints.indices) {
                    val pickupPoint = sortedPickupPoints[index]
                    if (pickupPoint.isActiveWithNotComing) {
                        pickupPoint.index = index
                        return pickupPoint
                    }
                }
            }
            return null
        }

    /**
     * Returns a new list of the points that have at least one passenger, in list order. It is
     * empty when there is no trip or no such point. The list is new, but the points in it are the
     * trip's own objects, so changes to them show up in currentTrip.
     */
    val liveTripPickupPoints: List<StationPoint>
        get() {
            val points = ArrayList<StationPoint>()
            if (currentTrip != null && currentTrip!!.pickupPoints != null) {
                for (point in currentTrip!!.pickupPoints) {
                    if (!point.passengers.isEmpty()) points.add(point)
                }
            }
            return points
        }

    /**
     * Starts the ride with the current speed from ZendriveManager, the last known latitude and
     * longitude, and the direction, all read when this method is called. A reply goes through
     * updateState before the observer receives true. Failures are passed on unchanged, without the
     * 400 analytics report that requestState and finishRide make.
     */
    fun startDriving(observer: GenericObserver<Boolean>) {
        val startRideRequestModel = BaseCoreFlowRequestModel(
            ZendriveManager.getSpeed(),
            LocationPoint(
                LocationManager.lastLatitude,
                LocationManager.lastLongitude
            ),
            LocationManager.direction
        )
        val stateObserable = ApiConnector.getApi().startRide(startRideRequestModel)
        stateObserable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<PassengerActionResponse>() {
                override fun onFail(e: Throwable?, error: String?, code: Int) {
                    observer.onFail(e, error, code)
                }

                override fun onNext(t: PassengerActionResponse) {
                    updateState(t)
                    observer.onNext(true)
                }
            })
    }

    /**
     * Calls finish-ride with no arguments. On a reply it sends the finish_trip_action event
     * through sendEvent, disables ZendriveManager, applies the response with updateState and then
     * tells the observer. The event and ZendriveManager.disable happen only on success. Every
     * failure reaches the observer.
     */
    fun finishRide(observer: GenericObserver<Boolean>) {
        val callback: GenericObserver<PassengerActionResponse> =
            object : GenericObserver<PassengerActionResponse>() {
                override fun onFail(throwable: Throwable?, error: String?, code: Int) {
                    // Unlike requestState, the 400 report here does not need a throwable and
                    // records the error text instead of the exception message.
                    if (code == 400) {
                        AnalyticsManager.getInstance().raiseError(
                            AnalyticsError.BadAPIRequest(
                                error, "actions/finish-ride/",
                                currentTrip?.state, currentTrip?.toJsonString()
                            )
                        )
                    }
                    observer.onFail(throwable, error, code)
                }

                override fun onNext(t: PassengerActionResponse) {
                    // The event goes out before updateState replaces currentTrip with the reply's
                    // trip.
                    sendEvent("finish_trip_action")
                    ZendriveManager.disable()
                    updateState(t)
                    observer.onNext(true)
                }
            }
        ApiConnector.getApi().finishRide().subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callback)
    }

    /**
     * True only while the current trip is LiveTrip; false when there is no trip or it is in any
     * other state.
     */
    fun shouldKeepNotification(): Boolean {
        val trip = currentTrip ?: return false
        return trip.state == TripState.LiveTrip
    }

    /**
     * Sends json as a client event on the private location channel, at most once per 5000 ms. It
     * sends only while the connection is CONNECTED and the channel is subscribed. Calls that fall
     * inside the window, or find the channel not ready, are dropped, not queued. Example: last
     * send at 10,000 ms; a call at 14,000 is skipped because 15,000 is not below 14,000, and a
     * call at 15,001 is sent.
     */
    fun sendLocationWithPusher(json: String) {
        if (pusherLocationChannel == null || pusher == null) return
        val lastTime = lastPusherSendTime
        val conn = pusher!!.connection
        if (conn.state == ConnectionState.CONNECTED && pusherLocationChannel!!.isSubscribed && (lastTime == null || lastTime + 5000 < System.currentTimeMillis())) {
            pusherLocationChannel!!.trigger(LOCATION_UPDATE_EVENT, json)
            lastPusherSendTime = System.currentTimeMillis()
        }
    }

    /**
     * Hands the event to GeofenceBackendInformer together with the driver. If UserManager has no
     * driver yet, it loads the driver first and sends once the driver arrives. If loading fails,
     * onFail is empty and the event is dropped without notice.
     */
    fun sendEvent(event: String) {
        if (UserManager.getInstance().driver == null) {
            UserManager.getInstance().getDriver(object : GenericObserver<Driver>() {
                override fun onFail(e: Throwable?, error: String?, code: Int) {}

                override fun onNext(t: Driver) {
                    GeofenceBackendInformer.getInstance().informBackend(event, t)
                }
            })
        } else {
            GeofenceBackendInformer.getInstance()
                .informBackend(event, UserManager.getInstance().driver)
        }
    }

    /**
     * Follows the same driver-loading flow as sendEvent(event) and adds the geofence point that
     * SeriousGeofence finds for the station point's location. The lookup happens only once the
     * driver is available, and its result is passed on as it is.
     */
    fun sendEvent(event: String, point: StationPoint) {
        if (UserManager.getInstance().driver == null) {
            UserManager.getInstance().getDriver(object : GenericObserver<Driver>() {
                override fun onFail(e: Throwable?, error: String?, code: Int) {}

                override fun onNext(t: Driver) {
                    val geofencePoint = SeriousGeofence.with().getGeofencePoint(point.location)
                    GeofenceBackendInformer.getInstance()
                        .informBackend(event, t, geofencePoint, point)
                }
            })
        } else {
            val geofencePoint = SeriousGeofence.with().getGeofencePoint(point.location)
            GeofenceBackendInformer.getInstance()
                .informBackend(event, UserManager.getInstance().driver, geofencePoint, point)
        }
    }

    /**
     * Posts an event named gyro_exist_true or gyro_exist_false with the driver and trip ids and
     * two "0,0" values in the remaining fields. The request runs on the io scheduler with an
     * EmptyObserver, so its result is ignored. The sent flag is stored right after the request
     * starts, before it finishes, so checkIfDeviceHasGyroscope does not send a failed request
     * again.
     */
    private fun sendGyroEvent(driverId: String, tripId: String, gyroExist: Boolean) {
        val gyro = "gyro_exist_$gyroExist"
        val eventRequestModel = EventRequestModel(driverId, tripId, gyro, "0,0", "0,0")
        ApiConnector.getApi().sendEvent(eventRequestModel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyObserver())
        SharedPrefsUtil.setGyroSent()
    }

    /**
     * Handles the driver's arrival action at the next point. It fails with code -1 when there is
     * no trip or no incomplete point with coordinates. It fails with code -2 and a message for the
     * user when the last location is farther than the alert distance limit from that point, or
     * when the speed is above 3.5. Otherwise it posts the location, speed, direction and a point
     * id, applies the reply with updateState, and then gives the observer the point chosen before
     * the request, not one read from the new state.
     */
    fun iCome(observer: GenericObserver<StationPoint>) {
        if (currentTrip == null) {
            // The Throwable has no message, so callers have to rely on the error text and the -1
            // code.
            observer.onFail(Throwable(), "no live trip", -1)
            return
        }
        val nextWillComePoint = liveTripNextWillComePoint
        val location = nextWillComePoint?.coordinates
        if (nextWillComePoint == null || location == null) {
            observer.onFail(Throwable(), "no live trip", -1)
            return
        }
        // The two Location objects exist only for distanceTo, which gives the distance in meters
        // between the point's coordinates and LocationManager's last fix.
        val targetLocation = Location("")
        targetLocation.longitude = location.longitude
        targetLocation.latitude = location.latitude
        val lastLocation = Location("")
        lastLocation.longitude = LocationManager.lastLongitude
        lastLocation.latitude = LocationManager.lastLatitude
        var alertDistanceLimit = ConfigManager.getInstance().alertDistanceLimit
        // A limit below 1 becomes Int.MAX_VALUE, which turns the distance check off. Example: with
        // a limit of 200 a distance of 250 m is rejected with -2, while a limit of 0 lets any
        // distance through.
        if (alertDistanceLimit < 1) alertDistanceLimit = Int.MAX_VALUE

        if (lastLocation.distanceTo(targetLocation) > alertDistanceLimit) {
            observer.onFail(
                Throwable(),
                "Geldim butonu, duraktaki yolcu ya da yolcuların alınacağı yere gelene kadar kullanılamaz.",
                -2
            )
            return
        }
        val iComeRequestModel = IComeRequestModel()
        iComeRequestModel.direction = LocationManager.direction
        iComeRequestModel.speed = ZendriveManager.getSpeed()
        // The speed test comes after the distance test, so a driver who is both far away and
        // moving gets the distance message. The speed is whatever ZendriveManager reports,
        // compared with 3.5.
        if (iComeRequestModel.speed > 3.5) {
            observer.onFail(
                Throwable(),
                "Geldim butonu araç hareket halindeyken kullanılamaz. Lütfen alış noktasına ulaştığınızda ve bekleme haline geçtiğinizde butona basın.",
                -2
            )
            return
        }
        // The location sent is the same last fix used for the distance check above.
        iComeRequestModel.location = LocationPoint(
            LocationManager.lastLatitude,
            LocationManager.lastLongitude
        )
        // The point id comes from the first passenger of the first incomplete point with
        // passengers, in list order.
        // That point can differ from nextWillComePoint, which is chosen by sorted order.
        for (point in currentTrip!!.pickupPoints) {
            if (!point.isCompleted && point.passengers.isNotEmpty()) {
                // When getId returns null the request carries 0. When no point qualifies, pointId
                // is not set at all.
                iComeRequestModel.pointId = point.getId(point.passengers[0]) ?: 0
                break
            }
        }
        val call = ApiConnector.getApi().ICome(iComeRequestModel)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<PassengerActionResponse>() {
                override fun onFail(e: Throwable?, error: String?, code: Int) {
                    observer.onFail(e, error, code)
                }

                override fun onNext(t: PassengerActionResponse) {
                    updateState(t)
                    observer.onNext(nextWillComePoint)
                }
            })
    }

    /**
     * The trip that was current before the latest response, null included. processStateResponse
     * writes it and compareOldTrip reads it.
     */
    private var oldTrip: Trip? = null

    /**
     * Created once by startConnection and kept through stopConnection. While it is null,
     * subscribing, location sending and channel switching all return or skip.
     */
    private var pusher: Pusher? = null
    /**
     * The private channel that location updates are triggered on. processStateResponse replaces it
     * when a response names a different channel or the current one is no longer subscribed.
     */
    private var pusherLocationChannel: PrivateChannel? = null
    /**
     * Holds the location channel name from the last response that carried one.
     */
    private var pusherLocationChannelId: String? = null
    /**
     * Time, from currentTimeMillis, of the last location send. It is null until the first send,
     * which lets the first call pass the 5000 ms check.
     */
    private var lastPusherSendTime: Long? = null

    /**
     * JSON sample of a scheduled morning state for trip 395378. It has two station points: an
     * individual pickup_point at order 1 holding passengers 327 and 328, and a hub dropoff_point
     * at order 5, with a name, holding 327, 1174, 320 and 11041. Every passenger is
     * driver_on_his_way and no point has actions_completed set. Passenger 327 appears at both
     * points, while 328 appears only at the pickup point.
     */
    val responseMockTripScheduledMorning = "{" +
            "\"state\":\"scheduled-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"scheduled-trip\"," +
            "\"time_period\":\"morning\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":328," +
            "\"profile_id\":1412," +
            "\"visible_name\":\"Rider A. 2\"," +
            "\"full_name\":\"Rider Alpha 2\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619770899," +
            "\"pta_as_ts\":1619770899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":5," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Scheduled evening sample for the same trip id with the two points reversed. The hub is now
     * the pickup_point at order 1 with all four passengers, and the individual point is the
     * dropoff_point at order 2 with 327 and 328. Every passenger is driver_on_his_way.
     */
    val responseMockTripScheduledEvening = "{" +
            "\"state\":\"scheduled-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"scheduled-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619770899," +
            "\"pta_as_ts\":1619770899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":328," +
            "\"profile_id\":1412," +
            "\"visible_name\":\"Rider A. 2\"," +
            "\"full_name\":\"Rider Alpha 2\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Live morning sample for trip 395378. It has three individual pickup_points at orders 1, 2
     * and 3, holding 327 and 1174, then 320, then 11041, followed by a hub dropoff_point at order
     * 4 listing all four. Everyone is driver_on_his_way and no point is completed. The Pickup1 to
     * Pickup4 samples below start from this one and change only passenger states, pickup times and
     * actions_completed.
     */
    val responseMockTripLiveMorning = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"morning\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874460," +
            "\"eta_as_ts\":1619769800," +
            "\"pta_as_ts\":1619769800," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874461," +
            "\"eta_as_ts\":1619770520," +
            "\"pta_as_ts\":1619770520," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619771899," +
            "\"pta_as_ts\":1619771899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * The same live morning trip after the first boarding. Passenger 327 is on_the_bus with a
     * pickup time, both at its pickup point and in the hub list. All other passengers and all
     * points are as in responseMockTripLiveMorning.
     */
    val responseMockTripLiveMorningPickup1 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"morning\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874460," +
            "\"eta_as_ts\":1619769800," +
            "\"pta_as_ts\":1619769800," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874461," +
            "\"eta_as_ts\":1619770520," +
            "\"pta_as_ts\":1619770520," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619771899," +
            "\"pta_as_ts\":1619771899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * The next morning step. Passenger 1174 is cancelled_by_driver in both lists and the order 1
     * pickup point now has actions_completed true. 327 stays on_the_bus.
     */
    val responseMockTripLiveMorningPickup2 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"morning\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874460," +
            "\"eta_as_ts\":1619769800," +
            "\"pta_as_ts\":1619769800," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874461," +
            "\"eta_as_ts\":1619770520," +
            "\"pta_as_ts\":1619770520," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619771899," +
            "\"pta_as_ts\":1619771899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * The next morning step. Passenger 320 is on_the_bus with a pickup time in both lists and the
     * order 2 point is completed, which leaves the order 3 pickup and the hub dropoff open.
     */
    val responseMockTripLiveMorningPickup3 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"morning\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874460," +
            "\"eta_as_ts\":1619769800," +
            "\"pta_as_ts\":1619769800," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619769890," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874461," +
            "\"eta_as_ts\":1619770520," +
            "\"pta_as_ts\":1619770520," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619771899," +
            "\"pta_as_ts\":1619771899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619769890," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * The last morning step. Passenger 11041 is on_the_bus as well and all three pickup points are
     * completed. Only the hub dropoff_point at order 4 still has actions_completed false, listing
     * three passengers on the bus and 1174 cancelled.
     */
    val responseMockTripLiveMorningPickup4 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395378," +
            "\"trip_meta_id\":113538," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"morning\"," +
            "\"route_id\":18700," +
            "\"route_unique_id\":\"12-661-465\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619758080," +
            "\"trip_start_time_as_ts\":1619758080," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 89\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874459," +
            "\"eta_as_ts\":1619769095," +
            "\"pta_as_ts\":1619769095," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874460," +
            "\"eta_as_ts\":1619769800," +
            "\"pta_as_ts\":1619769800," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619769890," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874461," +
            "\"eta_as_ts\":1619770520," +
            "\"pta_as_ts\":1619770520," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619770720," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874471," +
            "\"eta_as_ts\":1619771899," +
            "\"pta_as_ts\":1619771899," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619769000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619769890," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619770720," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Private live evening sample for a second trip, 395379. A hub pickup_point at order 1 holds
     * all four passengers, followed by individual dropoff_points at order 2 (11041), order 3 (320)
     * and order 4 (327 and 1174), with every passenger driver_on_his_way. eta_as_ts is null on
     * every point while pta_as_ts is set.
     */
    private val responseMockTripLiveEvening = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395379," +
            "\"trip_meta_id\":113539," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18701," +
            "\"route_unique_id\":\"12-661-466\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619798400," +
            "\"trip_start_time_as_ts\":1619797500," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 79\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874481," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619798400," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874482," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800000," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874483," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800720," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874484," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619801440," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * First evening step. Passenger 327 is on_the_bus with a pickup time, in the hub list and at
     * its order 4 dropoff point. Nothing else differs from responseMockTripLiveEvening.
     */
    val responseMockTripLiveEveningPickup1 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395379," +
            "\"trip_meta_id\":113539," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18701," +
            "\"route_unique_id\":\"12-661-466\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619798400," +
            "\"trip_start_time_as_ts\":1619797500," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 79\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874481," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619798400," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874482," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800000," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874483," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800720," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874484," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619801440," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Second evening step. Passenger 1174 is on_the_bus too, with a pickup time in both lists. No
     * point is completed yet.
     */
    val responseMockTripLiveEveningPickup2 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395379," +
            "\"trip_meta_id\":113539," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18701," +
            "\"route_unique_id\":\"12-661-466\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619798400," +
            "\"trip_start_time_as_ts\":1619797500," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 79\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874481," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619798400," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":false," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874482," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800000," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874483," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800720," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"driver_on_his_way\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":null," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874484," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619801440," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Evening step after boarding ends. Passenger 320 is on_the_bus and 11041 is
     * cancelled_by_driver with a pickup time. The hub pickup and the order 2 dropoff are
     * completed, and the order 3 and 4 dropoffs now carry an eta_as_ts equal to their pta_as_ts.
     */
    val responseMockTripLiveEveningPickup4 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395379," +
            "\"trip_meta_id\":113539," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18701," +
            "\"route_unique_id\":\"12-661-466\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619798400," +
            "\"trip_start_time_as_ts\":1619797500," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 79\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874481," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619798400," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":true," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874482," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619800000," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874483," +
            "\"eta_as_ts\":1619800720," +
            "\"pta_as_ts\":1619800720," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874484," +
            "\"eta_as_ts\":1619801440," +
            "\"pta_as_ts\":1619801440," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Evening drop-off of passenger 320. It is completed with a drop-off time, both in the hub
     * list and at order 3, which is now completed. Order 2 now has an eta. Only the order 4
     * dropoff, with 327 and 1174 on_the_bus, stays open.
     */
    val responseMockTripLiveEveningDropOff5 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395379," +
            "\"trip_meta_id\":113539," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18701," +
            "\"route_unique_id\":\"12-661-466\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619798400," +
            "\"trip_start_time_as_ts\":1619797500," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 79\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874481," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619798400," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"completed\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":1619800720" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":true," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874482," +
            "\"eta_as_ts\":1619800000," +
            "\"pta_as_ts\":1619800000," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874483," +
            "\"eta_as_ts\":1619800720," +
            "\"pta_as_ts\":1619800720," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"completed\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":1619800720" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874484," +
            "\"eta_as_ts\":1619801440," +
            "\"pta_as_ts\":1619801440," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Evening drop-off of passenger 327. It is completed with a drop-off time in the hub list and
     * at order 4. 1174 is still on_the_bus there, so order 4 keeps actions_completed false.
     */
    val responseMockTripLiveEveningDropOff6 = "{" +
            "\"state\":\"live-trip\"," +
            "\"driver_channel\":\"ws_driver_3436\"," +
            "\"trip\":{" +
            "\"trip_id\":395379," +
            "\"trip_meta_id\":113539," +
            "\"state\":\"live-trip\"," +
            "\"time_period\":\"evening\"," +
            "\"route_id\":18701," +
            "\"route_unique_id\":\"12-661-466\"," +
            "\"route_name\":\"Simulation\"," +
            "\"scheduled_time_as_ts\":1619798400," +
            "\"trip_start_time_as_ts\":1619797500," +
            "\"origin\":\"41.168508739333085,28.99556030571289\"," +
            "\"destination\":\"41.112101026635244,29.02014491506652\"," +
            "\"boarding_pass\":\"X 79\"," +
            "\"waypoints_polyline\":\"...\"," +
            "\"station_points\":[" +
            "{" +
            "\"id\":874481," +
            "\"eta_as_ts\":null," +
            "\"pta_as_ts\":1619798400," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":5000," +
            "\"location_name\":\"Workplace\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"completed\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":1619801440" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}," +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"completed\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":1619800720" +
            "}," +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"pickup_point\"," +
            "\"order\":1," +
            "\"coordinates\":\"41.11208886716121,29.01985466076234\"," +
            "\"station_kind\":\"hub\"," +
            "\"actions_completed\":true," +
            "\"name\":\"Depot Arrival\"" +
            "}," +
            "{" +
            "\"id\":874482," +
            "\"eta_as_ts\":1619800000," +
            "\"pta_as_ts\":1619800000," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 3\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":11041," +
            "\"profile_id\":14103," +
            "\"visible_name\":\"Rider D.\"," +
            "\"full_name\":\"Rider Delta\"," +
            "\"state\":\"cancelled_by_driver\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000004\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":2," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874483," +
            "\"eta_as_ts\":1619800720," +
            "\"pta_as_ts\":1619800720," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer 2\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":320," +
            "\"profile_id\":857," +
            "\"visible_name\":\"Rider C.\"," +
            "\"full_name\":\"Rider Charlie\"," +
            "\"state\":\"completed\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000003\"," +
            "\"pickup_time_as_ts\":1619798200," +
            "\"drop_off_time_as_ts\":1619800720" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":3," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":true," +
            "\"name\":null" +
            "}," +
            "{" +
            "\"id\":874484," +
            "\"eta_as_ts\":1619801440," +
            "\"pta_as_ts\":1619801440," +
            "\"geldim_time_as_ts\":null," +
            "\"geldim_countdown\":null," +
            "\"waiting_time\":0," +
            "\"location_name\":\"Sarıyer\"," +
            "\"passengers\":[" +
            "{" +
            "\"id\":327," +
            "\"profile_id\":1411," +
            "\"visible_name\":\"Rider A.\"," +
            "\"full_name\":\"Rider Alpha\"," +
            "\"state\":\"completed\"," +
            "\"is_temporary\":false," +
            "\"phone_number\":\"+900000000001\"," +
            "\"pickup_time_as_ts\":1619798000," +
            "\"drop_off_time_as_ts\":1619801440" +
            "}," +
            "{" +
            "\"id\":1174," +
            "\"profile_id\":2666," +
            "\"visible_name\":\"Rider B.\"," +
            "\"full_name\":\"Rider Bravo\"," +
            "\"state\":\"on_the_bus\"," +
            "\"is_temporary\":true," +
            "\"phone_number\":\"+900000000002\"," +
            "\"pickup_time_as_ts\":1619798020," +
            "\"drop_off_time_as_ts\":null" +
            "}" +
            "]," +
            "\"type\":\"dropoff_point\"," +
            "\"order\":4," +
            "\"coordinates\":\"41.16099183503339,29.017665491943358\"," +
            "\"station_kind\":\"individual\"," +
            "\"actions_completed\":false," +
            "\"name\":null" +
            "}" +
            "]" +
            "}" +
            "}"

    /**
     * Private sample written on a single line that carries the same trip, points and passenger
     * states as responseMockTripLiveEvening.
     */
    private val responseMockTrip =
        "{\"state\":\"live-trip\",\"driver_channel\":\"ws_driver_3436\",\"trip\":{\"trip_id\":395379,\"trip_meta_id\":113539,\"state\":\"live-trip\",\"time_period\":\"evening\",\"route_id\":18701,\"route_unique_id\":\"12-661-466\",\"route_name\":\"Simulation\",\"scheduled_time_as_ts\":1619798400,\"trip_start_time_as_ts\":1619797500,\"origin\":\"41.168508739333085,28.99556030571289\",\"destination\":\"41.112101026635244,29.02014491506652\",\"boarding_pass\":\"X 79\",\"waypoints_polyline\":\"...\",\"station_points\":[{\"id\":874481,\"eta_as_ts\":null,\"pta_as_ts\":1619798400,\"geldim_time_as_ts\":null,\"geldim_countdown\":null,\"waiting_time\":5000,\"location_name\":\"Workplace\",\"passengers\":[{\"id\":327,\"profile_id\":1411,\"visible_name\":\"Rider A.\",\"full_name\":\"Rider Alpha\",\"state\":\"driver_on_his_way\",\"is_temporary\":false,\"phone_number\":\"+900000000001\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null},{\"id\":1174,\"profile_id\":2666,\"visible_name\":\"Rider B.\",\"full_name\":\"Rider Bravo\",\"state\":\"driver_on_his_way\",\"is_temporary\":true,\"phone_number\":\"+900000000002\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null},{\"id\":320,\"profile_id\":857,\"visible_name\":\"Rider C.\",\"full_name\":\"Rider Charlie\",\"state\":\"driver_on_his_way\",\"is_temporary\":false,\"phone_number\":\"+900000000003\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null},{\"id\":11041,\"profile_id\":14103,\"visible_name\":\"Rider D.\",\"full_name\":\"Rider Delta\",\"state\":\"driver_on_his_way\",\"is_temporary\":false,\"phone_number\":\"+900000000004\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null}],\"type\":\"pickup_point\",\"order\":1,\"coordinates\":\"41.11208886716121,29.01985466076234\",\"station_kind\":\"hub\",\"actions_completed\":false,\"name\":\"Depot Arrival\"},{\"id\":874482,\"eta_as_ts\":null,\"pta_as_ts\":1619800000,\"geldim_time_as_ts\":null,\"geldim_countdown\":null,\"waiting_time\":0,\"location_name\":\"Sarıyer 3\",\"passengers\":[{\"id\":11041,\"profile_id\":14103,\"visible_name\":\"Rider D.\",\"full_name\":\"Rider Delta\",\"state\":\"driver_on_his_way\",\"is_temporary\":false,\"phone_number\":\"+900000000004\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null}],\"type\":\"dropoff_point\",\"order\":2,\"coordinates\":\"41.16099183503339,29.017665491943358\",\"station_kind\":\"individual\",\"actions_completed\":false,\"name\":null},{\"id\":874483,\"eta_as_ts\":null,\"pta_as_ts\":1619800720,\"geldim_time_as_ts\":null,\"geldim_countdown\":null,\"waiting_time\":0,\"location_name\":\"Sarıyer 2\",\"passengers\":[{\"id\":320,\"profile_id\":857,\"visible_name\":\"Rider C.\",\"full_name\":\"Rider Charlie\",\"state\":\"driver_on_his_way\",\"is_temporary\":false,\"phone_number\":\"+900000000003\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null}],\"type\":\"dropoff_point\",\"order\":3,\"coordinates\":\"41.16099183503339,29.017665491943358\",\"station_kind\":\"individual\",\"actions_completed\":false,\"name\":null},{\"id\":874484,\"eta_as_ts\":null,\"pta_as_ts\":1619801440,\"geldim_time_as_ts\":null,\"geldim_countdown\":null,\"waiting_time\":0,\"location_name\":\"Sarıyer\",\"passengers\":[{\"id\":327,\"profile_id\":1411,\"visible_name\":\"Rider A.\",\"full_name\":\"Rider Alpha\",\"state\":\"driver_on_his_way\",\"is_temporary\":false,\"phone_number\":\"+900000000001\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null},{\"id\":1174,\"profile_id\":2666,\"visible_name\":\"Rider B.\",\"full_name\":\"Rider Bravo\",\"state\":\"driver_on_his_way\",\"is_temporary\":true,\"phone_number\":\"+900000000002\",\"pickup_time_as_ts\":null,\"drop_off_time_as_ts\":null}],\"type\":\"dropoff_point\",\"order\":4,\"coordinates\":\"41.16099183503339,29.017665491943358\",\"station_kind\":\"individual\",\"actions_completed\":false,\"name\":null}]}}"

    /**
     * checkGeofencePoints declares a local with the same name, so it neither reads nor changes
     * this property.
     */
    var flag: Boolean = true
    /**
     * A plain ArrayList that informSubscribers reads on the main thread. Duplicates are allowed,
     * and subscribers are notified in the order they subscribed.
     */
    private var subscribers: MutableList<StateSubscriber> = ArrayList()
    /**
     * Null until the first response. After that it holds the state from just before the latest
     * response was applied.
     */
    private var previousState: TripState? = null
    /**
     * The trip from the latest response, or null. Only processStateResponse replaces it, but the
     * getters and numbering methods in this class change its points and passengers in place.
     */
    var currentTrip: Trip? = null
        private set
    /**
     * The last non-null trip that a response replaced. A response without a trip does not clear
     * it, so it outlives the trip that produced it.
     */
    var tripInfoForRating: Trip? = null
        private set
    /**
     * Set only by responses whose state is Idle, and never cleared by the code here.
     */
    var idle: Idle? = null
        private set
    var count: Int = 0

    /**
     * The channel name subscribeToSocketChannel uses. Each response overwrites it with its
     * driverChannel, null included, and while it is null the next CONNECTED does not subscribe.
     */
    private var pusherStateChannelId: String? = ""

    companion object {
        /**
         * Pusher accepts client-triggered events only on private or presence channels and only
         * with the client- prefix. That is why sendLocationWithPusher uses this name on the
         * private location channel.
         */
        const val LOCATION_UPDATE_EVENT = "client-driver-location-update"
        const val HIGH_REFRESH_TIME: Long = 5000
        const val LOW_REFRESH_TIME: Long = 10000

        /**
         * Created by the first getInstance call and never reset.
         */
        private var sharedInstance: StateManager? = null

        /** The shared instance, as Kotlin callers read it (StateManager.instance). */
        @get:JvmName("instance")
        val instance: StateManager
            get() = getInstance()

        /**
         * Creates the manager on first use and returns that same object on every later call, so
         * all state above is shared app-wide.
         */
        fun getInstance(): StateManager {
            if (sharedInstance == null) {
                sharedInstance = StateManager()
            }
            return sharedInstance!!
        }

        const val STATE_MOCKING_ENABLED = false
    }

    /**
     * The callback type held in subscribers. stateUpdated receives activeState as read at the
     * moment of the call: directly from subscribe and unsubscribe, and later on the main thread
     * from informSubscribers.
     */
    interface StateSubscriber {
        /**
         * Called with the active state after every state update and when the subscriber
         * is added or removed.
         *
         * @param state the current trip state
         */
        fun stateUpdated(state: TripState)
    }
}
