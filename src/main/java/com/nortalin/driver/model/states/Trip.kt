/*
 * Holds one trip as Gson reads it from JSON, and answers questions about its stop points and
 * passengers. Station points live in mergedPickupPoints, which appendStationPoint fills with at
 * most one point per order value. The origin, destination and hub getters read that list, while
 * several passenger groupings read the live trip's next point from StateManager instead. Each
 * passenger action builds a PassengerActionCoreFlowRequestModel with the current speed, location
 * and direction, sends it through ApiConnector on a new thread, and reports to the caller's
 * GenericObserver on the main thread. Each failed action calls StateManager.requestState before
 * the caller's onFail, and a fully successful action sends a stop point event to StateManager.
 */
package com.nortalin.driver.model.states

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nortalin.driver.model.LocationPoint
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.MetaManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.PassengerActionCoreFlowRequestModel
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TimePeriod
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.managers.ZendriveManager
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.earnings.views.boosters.NewPassengerAct
import com.nortalin.driver.presenters.iviews.IBaseView
import com.nortalin.driver.utils.toAnalyticsTrip
import com.nortalin.driver.utils.toJsonString
import com.nortalin.vlCommon.core.analytics.AnalyticsError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Instrumented
data class Trip(
    @SerializedName("trip_id")
    var tripId: Int =0,
    @SerializedName("trip_meta_id")
    var tripMetaId: Int =0,
    @SerializedName("state")
    var state: TripState? =null,
    @SerializedName("time_period")
    var timePeriod: TimePeriod? =null,
    @SerializedName("route_id")
    var routeId: Int =0,
    @SerializedName("route_unique_id")
    var routeUniqueId: String? =null,
    @SerializedName("route_name")
    val name: String? = null,
    @SerializedName("origin")
    val mOrigin: String? = null,
    @SerializedName("destination")
    val mDestination: String? = null,
    @SerializedName("scheduled_time_as_ts")
    var scheduledTimeStamp: Long = 0,
    @SerializedName("trip_start_time_as_ts")
    var tripStartTime: Long = 0,
    @SerializedName("boarding_pass")
    var boardingPass: String = "",
    @SerializedName("waypoints_polyline")
    var wayPointsPolyline: String,
    @SerializedName("station_points")
    var apiStationPoints: ArrayList<PickUpPoint>? = null,
    private var mergedPickupPoints:MutableList<StationPoint> = ArrayList()
) {
    /**
     * Exposes the same list object that appendStationPoint adds to, not a copy, so callers see
     * later appends.
     */
    val pickupPoints: List<StationPoint>
        get() = mergedPickupPoints

    /**
     * Any time period other than Morning, including null, counts as not a morning ride, and
     * isPassengerActionRequired then expects Completed instead of OnTheBus.
     */
    val morningRide: Boolean
        get() = timePeriod == TimePeriod.Morning

    /**
     * Uses the first hub dropoff point in list order that has coordinates. This and
     * destinationLongitude are null when no such point exists.
     */
    val destinationLatitude: Double?
        get() = getDestination()?.firstOrNull()?.latitude

    val destinationLongitude: Double?
        get() = getDestination()?.firstOrNull()?.longitude


    /**
     * Same as the destination pair, but taken from the first hub pickup point that has
     * coordinates.
     */
    val originLatitude: Double?
        get() = getOrigin()?.firstOrNull()?.latitude

    val originLongitude: Double?
        get() = getOrigin()?.firstOrNull()?.longitude


    /**
     * Deduplicates by order: a point whose order matches any stored point is dropped, so the first
     * point seen for an order wins. Example: with stored orders 1 and 2, appending order 2 is
     * ignored and appending order 3 adds it at the end.
     */
    fun appendStationPoint(stationPoint: StationPoint) {
        if (pickupPoints == null) {
            mergedPickupPoints = ArrayList()
        }
        var isAvailable = false
        for (point in pickupPoints) {
            if (stationPoint.order == point.order) {
                isAvailable = true
            }
        }

        // New points go to the end, so the list keeps arrival order rather than being sorted by
        // order.
        if (!isAvailable) mergedPickupPoints.add(stationPoint)

    }

    fun dropOffHubCompleted(
        point: StationPoint,
        observer: GenericObserver<PassengerActionResponse>
    ) {

        // The observer is notified only once every inner point has been skipped or answered.
        var dropOffCount = 0
        // dropOffCount counts failed responses. completedCount counts inner points that were
        // skipped plus successful responses, and the two sum to point.points.size when every point
        // is settled.
        var completedCount = 0
        // The last failure is kept so that a success arriving last still makes the observer fail.
        // Example: with 3 inner points, one skipped, one failing and then one succeeding, the
        // success brings the sum to 1+2=3 and onFail receives the stored failure.
        var lastFailError: Throwable? = null
        var lastFailMessage: String? = null
        var lastFailStatusCode: Int = -1

        // If no inner point has a passenger on the bus, every point is counted as skipped and no
        // request is sent. The callbacks come later on the main thread, so the end is then already
        // reached when the loop ends, and the observer is told through onFail with the generic
        // error message and a status code of -1.
        point.points.forEach { innerPoint ->

            val dropOffList = ArrayList<Int>()

            // Only OnTheBus passengers are dropped off, and a passenger with a null id is skipped
            // without ending the loop.
            innerPoint.passengers.orEmpty()
                .filter { it.state == States.OnTheBus }
                .forEach { passenger ->
                    dropOffList.add((passenger.id ?: return@forEach).toInt())
                }

            if (dropOffList.isEmpty()) {
                completedCount++
                return@forEach
            }
            // Speed, location and direction are read when each request is built, so requests for
            // different inner points can carry different values.
            val request = PassengerActionCoreFlowRequestModel(
                (innerPoint.id?.toString() ?: ""),
                dropOffList,
                innerPoint.order,
                ZendriveManager.getSpeed(),
                LocationManager.location,
                LocationManager.direction

            )

            // One request is sent per inner point that has passengers, all without waiting for
            // each other, so responses can finish in any order.
            ApiConnector.getApi().setPassengerHasCompleted(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    object : GenericObserver<PassengerActionResponse>() {
                        override fun onFail(
                            error: Throwable?,
                            message: String?,
                            statusCode: Int
                        ) {

                            // After a failure the whole state is requested again to resync, and
                            // the outcome of that request is ignored here.
                            StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
                                override fun onFail(error: Throwable?, message: String?, statusCode: Int) {

                                }

                                override fun onNext(t: Boolean) {

                                }
                            })

                            lastFailError = error
                            lastFailMessage = message
                            lastFailStatusCode = statusCode
                            // When this failure is the last callback, the observer gets this
                            // failure's own values, which match the ones just stored.
                            dropOffCount++
                            if (dropOffCount + completedCount == point.points.size) {
                                observer.onFail(error, message, statusCode)
                                // Only a 400 status raises an analytics error. Other statuses are
                                // only passed on to the observer.
                                if (statusCode == 400) {
                                    AnalyticsManager.getInstance()
                                        .raiseError(
                                            AnalyticsError.BadAPIRequest(
                                                message,
                                                "actions/passenger-on-the-bus/",
                                                TripState.LiveTrip,
                                                StateManager.getInstance().currentTrip?.toJsonString()
                                            )
                                        )

                                    // The New Relic event is recorded only when the meta driver id
                                    // equals the value compared here and a current trip exists.
                                    if (MetaManager.meta?.driverId == 2327) {

                                        val currTrip = StateManager.getInstance().currentTrip

                                        if (currTrip != null) {
                                            val analyticsCurTrip =
                                                currTrip?.toAnalyticsTrip(innerPoint.id)

                                            val eventAttributes = mapOf(
                                                "isError" to true,
                                                "requestStationPointId" to innerPoint.id,
                                                "currentTripId" to currTrip.tripId,
                                                "currentTrip" to analyticsCurTrip?.toJsonString()
                                            )

                                            NewRelic.recordCustomEvent(
                                                "passenger_actions",
                                                "drop_off",
                                                eventAttributes
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Successful responses are not applied to StateManager here, unlike in
                        // passengerCome.
                        override fun onNext(t: PassengerActionResponse) {

                            val currTrip = StateManager.getInstance().currentTrip
                            if (
                                MetaManager.meta?.driverId == 2327
                                && currTrip != null
                            ) {

                                val analyticsResTrip =
                                    t.trip?.toAnalyticsTrip(innerPoint.id)?.toJsonString()
                                val analyticsCurTrip = currTrip?.toAnalyticsTrip(innerPoint.id)
                                val eventAttributes = mapOf(
                                    "isError" to false,
                                    "requestStationPointId" to innerPoint.id,
                                    "currentTrip" to analyticsCurTrip?.toJsonString(),
                                    "responseTrip" to analyticsResTrip
                                )

                                NewRelic.recordCustomEvent(
                                    "passenger_actions",
                                    "drop_off",
                                    eventAttributes
                                )
                            }

                            // A success counts the same way as a skipped point toward the
                            // completion sum.
                            completedCount++
                            if (dropOffCount + completedCount == point.points.size) {

                                // Any earlier failure overrides success, so the observer never
                                // gets onNext after a partial failure.
                                if (lastFailError != null) {
                                    observer.onFail(
                                        lastFailError,
                                        lastFailMessage,
                                        lastFailStatusCode
                                    )
                                    return
                                }
                                // The event is sent before onNext, and onNext carries only the
                                // response that finished the batch.
                                StateManager.getInstance()
                                    .sendEvent("stop_point_action_completed", point)
                                observer.onNext(t)
                            }
                        }
                    })
        }
        // This also fires at once when point.points is empty, because 0 + 0 equals a size of 0.
        if (dropOffCount + completedCount == point.points.size) {
            observer.onFail(Exception(), GenericObserver.GENERAL_ERROR_MESSAGE, -1)
        }
    }

    /**
     * Scans hub pickup points only. It returns three lists: waiting passengers (DriverOnHisWay,
     * WaitingForYou, AlmostOnYourLocation), then NotComing, CancelledByDriver and Missed
     * passengers, then OnTheBus passengers. Passengers in any other state are left out.
     */
    val allHubPickupPointPassengerList: List<List<Passenger>>? get() {
        val passengers = mutableListOf<Passenger>()
        val statePassengers = mutableListOf<Passenger>()
        val rejectedPassengers = mutableListOf<Passenger>()
        var allPassengers: MutableList<List<Passenger>> = mutableListOf()
        for (point in pickupPoints) {

            if (PickUpPoint.Kind.hub == point.kind) {
                if (PickUpPoint.Type.pickup == point.type) {

                    for (passiger in point.passengers) {
                        if (States.DriverOnHisWay == passiger.state || States.WaitingForYou == passiger.state || States.AlmostOnYourLocation == passiger.state) {
                            passengers.add(passiger)
                        } else if (States.NotComing == passiger.state) {
                            statePassengers.add(passiger)
                        } else if (States.OnTheBus == passiger.state) {
                            rejectedPassengers.add(passiger)
                        } else if (States.CancelledByDriver == passiger.state || States.Missed == passiger.state) {
                            statePassengers.add(passiger)
                        }
                    }

                }
            }
        }
        // The result is null when the first two lists are empty, even if OnTheBus passengers
        // exist.
        if (passengers.isEmpty() && statePassengers.isEmpty()) {
            return null
        } else {
            allPassengers.add(passengers)
            allPassengers.add(statePassengers)
            allPassengers.add(rejectedPassengers)
        }

        return allPassengers

    }

    /**
     * Looks only at the live trip's next point, and only when it is a pickup. It returns its
     * OnTheBus and CancelledByDriver passengers, and an empty list otherwise.
     */
    val decidedPassengers: List<Passenger> get() {
        val statePassengers = mutableListOf<Passenger>()

        StateManager.getInstance().liveTripNextWillComePoint?.let { nextStationPoint ->
            nextStationPoint.passengers?.forEach { passenger ->
                if (PickUpPoint.Type.pickup == nextStationPoint.type) {

                    if (States.OnTheBus == passenger.state || States.CancelledByDriver == passenger.state) {
                        statePassengers.add(passenger)
                    }
                }
            }
        }

        return statePassengers
    }

    /**
     * This is the same as decidedPassengers, but only for a dropoff next point.
     */
    fun getDecidedPassengersForDropOff(): List<Passenger> {
        val statePassengers = mutableListOf<Passenger>()

        StateManager.getInstance().liveTripNextWillComePoint?.let { nextStationPoint ->
            nextStationPoint.passengers?.forEach { passenger ->
                if (PickUpPoint.Type.dropoff == nextStationPoint.type) {

                    if (States.OnTheBus == passenger.state || States.CancelledByDriver == passenger.state) {
                        statePassengers.add(passenger)
                    }
                }
            }
        }

        return statePassengers
    }

    /**
     * Collects coordinates of hub dropoff points in list order. Points with null coordinatesString
     * are skipped.
     */
    fun getDestination(): List<LocationPoint>? {

        val mutableDestinations : MutableList<LocationPoint> = mutableListOf()

        val points = pickupPoints ?: return null
        for (point in points) {
            if (PickUpPoint.Kind.hub == point.kind) {

                if (PickUpPoint.Type.dropoff == point.type) {
                    // The first two comma-separated parts go to LocationPoint in that order.
                    // Example: "41.0,29.0" gives LocationPoint(41.0, 29.0). Text that is not a
                    // number throws NumberFormatException, and text without a comma throws
                    // IndexOutOfBoundsException.
                    val point = point.coordinatesString?.split(",") ?: continue
                    mutableDestinations.add(
                        LocationPoint(
                            point.get(0).toDouble(),
                            point.get(1).toDouble()
                        )
                    )
                }
            }
        }

        return mutableDestinations
    }

    /**
     * Returns the first hub point in list order, whether it is a pickup or a dropoff.
     */
    val firstHubStationPoint: StationPoint? get() {
        for (point in pickupPoints.orEmpty()) {
            if (PickUpPoint.Kind.hub == point.kind){
                return point
            }
        }
        return null
    }

    /**
     * Keeps list order, so the first entry is the point destinationLatitude reads.
     */
    val hubDropoffPickupPoints: List<StationPoint> get() {

        val hubPickUpPoints = mutableListOf<StationPoint>()

        for (point in pickupPoints.orEmpty()) {
            if (PickUpPoint.Kind.hub == point.kind && PickUpPoint.Type.dropoff == point.type){
                hubPickUpPoints.add(point)
            }
        }

        return hubPickUpPoints
    }

    /**
     * Groups the passengers of the live trip's next point into the same three positions as
     * nextPointActionablePassengers. The result is null when there is no next point or the next
     * point is not a hub.
     */
    val hubPickUpActionList: List<List<Passenger>>? get() {
        val passengers = mutableListOf<Passenger>()
        val statePassengers = mutableListOf<Passenger>()
        val rejectedPassengers = mutableListOf<Passenger>()
        val allPassengers = mutableListOf<List<Passenger>>()
        StateManager.getInstance().liveTripNextWillComePoint?.let { nextStationPoint ->
            if(PickUpPoint.Kind.hub == nextStationPoint.kind){
                // Waiting passengers count only at a pickup point. NotComing and Missed passengers
                // are placed at any point type, because the Missed test is OR'ed outside the
                // pickup check. At a dropoff hub, waiting and OnTheBus passengers fall into no
                // list.
                nextStationPoint.passengers.forEach { passenger ->
                    if (PickUpPoint.Type.pickup == nextStationPoint.type &&
                        (passenger.state == States.DriverOnHisWay ||
                                passenger.state == States.WaitingForYou ||
                                passenger.state == States.AlmostOnYourLocation)
                    ) {
                        passengers.add(passenger)
                    } else if (States.NotComing == passenger.state) {
                        statePassengers.add(passenger)
                    }  else if (PickUpPoint.Type.pickup == nextStationPoint.type &&
                        (States.CancelledByDriver == passenger.state || States.OnTheBus == passenger.state)
                        || States.Missed == passenger.state) {
                        rejectedPassengers.add(passenger)
                    }
                }
                allPassengers.add(passengers)
                allPassengers.add(statePassengers)
                allPassengers.add(rejectedPassengers)

                // The let block is inline, so this return leaves the getter itself.
                return allPassengers
            } else {
                return null
            }
        }

        return null
    }

    /**
     * Never null. With no next point, it returns three empty lists.
     */
    val nextPointActionablePassengers: List<List<Passenger>> get() {
        val passengers = mutableListOf<Passenger>()
        val statePassengers = mutableListOf<Passenger>()
        val rejectedPassengers = mutableListOf<Passenger>()
        val allPassengers = ArrayList<List<Passenger>>()

        // List 0 holds passengers still to act on: waiting states at a pickup, or OnTheBus at a
        // dropoff. List 1 holds NotComing at either type. List 2 holds CancelledByDriver or
        // OnTheBus at a pickup. Example: at a dropoff, an OnTheBus passenger goes to list 0 and a
        // CancelledByDriver passenger to no list.
        StateManager.getInstance().liveTripNextWillComePoint?.let { nextStationPoint ->
            nextStationPoint.passengers?.forEach { passenger ->
                if (PickUpPoint.Type.pickup == nextStationPoint.type &&
                    (passenger.state == States.DriverOnHisWay ||
                            passenger.state == States.WaitingForYou ||
                            passenger.state == States.AlmostOnYourLocation)
                    ||
                    nextStationPoint.type == PickUpPoint.Type.dropoff &&
                    passenger.state == States.OnTheBus
                ) {
                    passengers.add(passenger)
                } else if (States.NotComing == passenger.state) {
                    statePassengers.add(passenger)
                } else if (PickUpPoint.Type.pickup == nextStationPoint.type &&
                    (States.CancelledByDriver == passenger.state || States.OnTheBus == passenger.state)
                ) {
                    rejectedPassengers.add(passenger)
                }
            }
        }
        // The order of the three adds is the contract callers index by.
        allPassengers.add(passengers)
        allPassengers.add(statePassengers)
        allPassengers.add(rejectedPassengers)

        return allPassengers
    }

    /**
     * Mirrors getDestination for hub pickup points and logs each visited point's coordinates at
     * debug level.
     */
    fun getOrigin(): List<LocationPoint>? {

        Log.d("TAG", "getOrigin: bak0 girdi")
        val mutableSourceList : MutableList<LocationPoint> = mutableListOf()

        val points = pickupPoints ?: return null
        for (point in points) {
            if (PickUpPoint.Kind.hub == point.kind) {

                if (PickUpPoint.Type.pickup == point.type) {
                    Log.d("TAG", "getOrigin: bak0 0")
                    Log.d("TAG", "getOrigin: bak0 ${point.coordinatesString}")
                    // The same parsing rules and exceptions apply as in getDestination.
                    val point = point.coordinatesString?.split(",") ?: continue
                    mutableSourceList.add(
                        LocationPoint(
                            point.get(0).toDouble(),
                            point.get(1).toDouble()
                        )
                    )
                }
            }
        }

        return mutableSourceList
    }

    /**
     * Finds the first point in list order holding a passenger with the same id. Two passengers
     * whose ids are both null also count as a match.
     */
    fun getPassengerPoint(passenger: Passenger): StationPoint? {
        for (point in pickupPoints.orEmpty()) {
            for (tripPassenger in point.passengers.orEmpty()) {
                if (tripPassenger.id == passenger.id) {
                    return point
                }
            }
        }
        return null
    }

    /**
     * Returns true as soon as any passenger is not in the target state: OnTheBus for morning
     * rides, Completed otherwise. A trip with no points or no passengers returns false.
     */
    fun isPassengerActionRequired(): Boolean {
        for (point in pickupPoints.orEmpty()) {
            for (passenger in point.passengers.orEmpty()) {
                if (morningRide){
                    if (passenger.state != States.OnTheBus)
                        return true
                } else {
                    if (passenger.state != States.Completed)
                        return true
                }

            }
        }
        return false
    }

    /**
     * Marks one passenger as boarded at the given point. pointId is sent as given, while the order
     * comes from pickUpPoint.
     */
    fun passengerCome(
        pickUpPoint: StationPoint,
        pointId: String,
        passengerId: Int,
        observer: GenericObserver<PassengerActionResponse>
    ) {

        val passengerIds = mutableListOf<Int>()
        passengerIds.add(passengerId)
        // The request always holds exactly one passenger id.
        val model = PassengerActionCoreFlowRequestModel(
            pointId,
            passengerIds,
            pickUpPoint.order,
            ZendriveManager.getSpeed(),
            LocationManager.location,
            LocationManager.direction
        )
        val observable: Observable<PassengerActionResponse> =
            ApiConnector.getApi().setPassengerOnTheBus(model)
        observable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : GenericObserver<PassengerActionResponse>() {
                    // Prints to standard output, asks StateManager to reload its state with
                    // ignored results, and then forwards the failure unchanged.
                    override fun onFail(error: Throwable?, message: String?, statusCode: Int) {
                        println("Transitco APı LiveTrip")

                        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
                            override fun onFail(error: Throwable?, message: String?, statusCode: Int) {

                            }

                            override fun onNext(t: Boolean) {

                            }
                        })

                        observer.onFail(error, message, statusCode)
                    }

                    // The response is applied to StateManager before the observer runs, so the
                    // observer sees the updated state. The event follows afterwards.
                    override fun onNext(t: PassengerActionResponse) {

                        StateManager.getInstance().updateState(t)
                        observer.onNext(t)

                        StateManager.getInstance()
                            .sendEvent("stop_point_action_on_the_bus", pickUpPoint)
                    }
                })
    }

    /**
     * Same flow as passengerCome but for one drop-off, using setPassengerHasCompleted. On success
     * it does not call updateState.
     */
    fun passengerCompleted(
        pickUpPoint: StationPoint,
        pointId: String,
        passengerId: Int,
        observer: GenericObserver<PassengerActionResponse>
    ) {

        val passengerIds = mutableListOf<Int>()
        passengerIds.add(passengerId)
        val model = PassengerActionCoreFlowRequestModel(
            pointId,
            passengerIds,
            pickUpPoint.order,
            ZendriveManager.getSpeed(),
            LocationManager.location,
            LocationManager.direction
        )
        val observable: Observable<PassengerActionResponse> =
            ApiConnector.getApi().setPassengerHasCompleted(model)
        observable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : GenericObserver<PassengerActionResponse>() {
                    override fun onFail(error: Throwable?, message: String?, statusCode: Int) {

                        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
                            override fun onFail(error: Throwable?, message: String?, statusCode: Int) {

                            }

                            override fun onNext(t: Boolean) {

                            }
                        })

                        observer.onFail(error, message, statusCode)
                    }

                    // Here the observer runs before the event is sent.
                    override fun onNext(t: PassengerActionResponse) {
                        observer.onNext(t)
                        StateManager.getInstance()
                            .sendEvent("stop_point_action_completed", pickUpPoint)
                    }
                })
    }

    /**
     * Same flow as passengerCompleted but using setPassengerDidNotCome. On success the observer
     * runs first and the did-not-come event follows.
     */
    fun passengerDidNotCome(
        pickUpPoint: StationPoint,
        pointId: String,
        passengerId: Int,
        observer: GenericObserver<PassengerActionResponse>
    ) {
        val passengerIds = mutableListOf<Int>()
        passengerIds.add(passengerId)
        val model = PassengerActionCoreFlowRequestModel(
            pointId,
            passengerIds,
            pickUpPoint.order,
            ZendriveManager.getSpeed(),
            LocationManager.location,
            LocationManager.direction
        )
        val observable: Observable<PassengerActionResponse> = ApiConnector.getApi().setPassengerDidNotCome(model)
        observable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : GenericObserver<PassengerActionResponse>() {

                    override fun onFail(error: Throwable?, message: String?, statusCode: Int) {

                        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
                            override fun onFail(error: Throwable?, message: String?, statusCode: Int) {
                            }
                            override fun onNext(t: Boolean) {
                            }
                        })

                        observer.onFail(error, message, statusCode)
                    }

                    override fun onNext(t: PassengerActionResponse) {
                        observer.onNext(t)
                        StateManager.getInstance().sendEvent("stop_point_action_did_not_come",pickUpPoint)
                    }
                })
    }

    /**
     * Numbers the next point's passengers from 1 in list order, but only when that point is a
     * pickup. NotComing passengers are skipped and keep their previous number. Example: states
     * WaitingForYou, NotComing, OnTheBus give 1, unchanged, 2.
     */
    fun setHubPassengerListNumber(){
        StateManager.getInstance().liveTripNextWillComePoint?.let { nextStationPoint ->
            var index = 1
            nextStationPoint.passengers?.forEach { passenger ->
                if (PickUpPoint.Type.pickup == nextStationPoint.type && States.NotComing != passenger.state) {
                    passenger.passengerSinglePickUpPointListNumber = index
                    index++
                }
            }
        }
    }

    /**
     * Works on StateManager's current trip, not on this object. Numbering runs on across all
     * individual-kind points in list order. Example: point A with WaitingForYou and NotComing,
     * then point B with OnTheBus, gives 1, 999, 2.
     */
    fun setPassengerSinglePickUpPointListNumber(){

        StateManager.getInstance().currentTrip?.let {
            var index = 1
            for (point in it.pickupPoints) {
                if (PickUpPoint.Kind.individual == point.kind){


                    for (passenger in point.passengers){
                        if (States.NotComing != passenger.state) {
                            passenger.passengerSinglePickUpPointListNumber = index
                            index++
                        } else {
                            // NotComing passengers get 999 and do not use up a number.
                            passenger.passengerSinglePickUpPointListNumber = 999
                        }
                        // Copies the number to the passenger with the same id on the live next
                        // point, when that point is a pickup, so both copies show the same number.
                        StateManager.getInstance().liveTripNextWillComePoint?.let { nextStationPoint ->
                            nextStationPoint.passengers?.forEach { tripPassenger ->
                                if (PickUpPoint.Type.pickup == nextStationPoint.type && passenger.id == tripPassenger.id) {
                                    tripPassenger.passengerSinglePickUpPointListNumber = passenger.passengerSinglePickUpPointListNumber
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gson writes every non-transient field, so mergedPickupPoints is included under its field
     * name.
     */
    fun toJsonString(): String {
        return GsonBuilder().setLenient().create().toJson(this)
    }

    /**
     * Opens NewPassengerAct through the given view and reads nothing from this trip.
     */
    fun newPassenger(view: IBaseView) {
        view.openActivity(NewPassengerAct::class.java)
    }

}
