/*
 * Runs the live-trip passenger list screen. It reads the current trip from StateManager and
 * decides which passenger lists the view shows: morning pickups, evening hub pickups or evening
 * drop-offs. It also sends the per-passenger actions: picked up, did not come, dropped off and the
 * reverts. Each action finds the passenger's individual pickup point in the trip, shows loading
 * and calls the trip or passenger with an observer. On success the response goes to
 * manager.updateState before the lists are redrawn. The presenter subscribes to StateManager when
 * it is built and reruns viewCreated on every state update, so onDestroy must be called to stop
 * those redraws.
 */
package com.nortalin.driver.home.passengerList

import com.newrelic.agent.android.NewRelic
import com.nortalin.driver.core.IPresenter
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.MetaManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.TimePeriod
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.screens.livetrip.LiveTripFragment
import com.nortalin.driver.screens.nopassenger.NoPassengerActivity
import com.nortalin.driver.utils.toAnalyticsTrip
import com.nortalin.driver.utils.toJsonString
import com.nortalin.vlCommon.core.analytics.AnalyticsError

/**
 * Holds the shared StateManager and the view it drives, and registers its state subscriber as soon
 * as it is constructed.
 */
class LiveTripPassengerListPresenter(
    val manager: StateManager,
    val view: ILiveTripPassengerListView
) : IPresenter {

    /**
     * Observer shared by all three revert methods. Both callbacks do nothing when the view is not
     * on screen, so the loading indicator is left as it was in that case.
     */
    private val passengerActionObserver: GenericObserver<Boolean> =
        object : GenericObserver<Boolean>() {
            override fun onFail(e: Throwable?, s: String?, i: Int) {
                if (!view.isOnScreen)
                    return

                view.hideLoading()

                // A null message still hides loading but shows no error text.
                s?.let {
                    view.showErrorMessage(it)
                }
            }

            override fun onNext(o: Boolean) {
                if (!view.isOnScreen)
                    return

                view.hideLoading()
                view.showFullScreenSuccess()
                // viewCreated redraws from whatever trip the manager holds. This observer passes
                // nothing to updateState, because it only receives a Boolean.
                viewCreated()
            }
        }

    /**
     * Any trip state change from StateManager rebuilds the screen, which also hides loading and
     * the action bar each time.
     */
    private val subscriber = object :StateManager.StateSubscriber{
        override fun stateUpdated(state: TripState) {
            viewCreated()
        }
    }

    init {
        // Subscribing here means updates can reach the view before viewCreated is first called.
        // onDestroy is the only place the subscription is removed.
        manager.subscribe(subscriber)
    }

    /**
     * orEmpty turns a null message into an empty string, so showErrorMessage is always called,
     * unlike the shared revert observer, which skips it on null.
     */
    private fun onSetPassengerDidNotComeFailed(errorMessage: String?) {
        view.hideLoading()
        view.showErrorMessage(errorMessage.orEmpty())
    }

    /**
     * Success and hidden loading are shown before updateState. The state is updated before
     * liveTripNextWillComePoint is read, so the next point reflects the response.
     */
    private fun onSetPassengerDidNotComeSuccess(response: PassengerActionResponse) {
        val liveTripFragment = LiveTripFragment().liveTripFragment
        liveTripFragment?.resetIComeTimer()
        view.showFullScreenSuccess()
        view.hideLoading()
        manager.updateState(response)

        // The trip is read through StateManager.getInstance() rather than the injected manager.
        val trip = StateManager.getInstance().currentTrip
        if (trip != null) {
            trip.pickupPoints
            // The single-pickup-point list numbers are set on the trip before the manager's
            // individual pickup lists are read.
            trip.setPassengerSinglePickUpPointListNumber()
            val pickUpPoint: StationPoint? = manager.liveTripNextWillComePoint
            if (pickUpPoint != null) {
                // If the next point is a pickup, the three individual lists are redrawn. Any other
                // type closes the screen. A null next point or null list changes nothing, and the
                // success view stays up.
                if (PickUpPoint.Type.pickup == pickUpPoint.type) {
                    val allPassengerIndividualList: List<List<Passenger>>? = manager.liveTripAllPassengerIndividualPickUp
                    if (allPassengerIndividualList != null) {
                        // The list must hold at least three entries. Indexes 0 to 2 are read
                        // directly, so a shorter list throws.
                        view.showViewForMorningPickUpList(
                            allPassengerIndividualList[0],
                            allPassengerIndividualList[1],
                            allPassengerIndividualList[2]
                        )
                    }
                } else {
                    view.close()
                }
            }
        }
    }

    private fun onSetPassengerOnTheBusFailed(errorMessage: String?) {
        view.hideLoading()
        view.showErrorMessage(errorMessage.orEmpty())
    }

    /**
     * Mirrors onSetPassengerDidNotComeSuccess, except that loading is hidden before success is
     * shown and the trip comes from the injected manager.
     */
    private fun onSetPassengerOnTheBusSuccess(response: PassengerActionResponse) {
        val liveTripFragment = LiveTripFragment().liveTripFragment
        liveTripFragment?.resetIComeTimer()
        view.hideLoading()
        view.showFullScreenSuccess()
        manager.updateState(response)

        val trip = manager.currentTrip
        if (trip != null) {
            trip.pickupPoints
            trip.setPassengerSinglePickUpPointListNumber()
            val pickUpPoint: StationPoint? = manager.liveTripNextWillComePoint
            if (pickUpPoint != null) {
                if (PickUpPoint.Type.pickup == pickUpPoint.type) {
                    val allPassengerIndividualList: List<List<Passenger>>? =
                        manager.liveTripAllPassengerIndividualPickUp
                    if (allPassengerIndividualList != null) {
                        view.showViewForMorningPickUpList(
                            allPassengerIndividualList[0],
                            allPassengerIndividualList[1],
                            allPassengerIndividualList[2]
                        )
                    }
                } else {
                    view.close()
                }
            }
        }


    }

    /**
     * No call is placed when the passenger has no callable number.
     */
    fun callPassenger(passenger: Passenger) {
        val number = passenger.callableNumber
        if (number != null) {
            view.call(number)
        }
    }

    /**
     * Does nothing without a current trip. Otherwise Trip.newPassenger receives the view itself.
     */
    fun newPassengerClicked() {
        if (manager.currentTrip == null) {
            return
        }
        val currentTrip = manager.currentTrip
        currentTrip!!.newPassenger(view)
    }

    /**
     * Drop-off success handler. A null response skips updateState but the screen is still redrawn
     * from the current state. Loading is hidden and success shown on every path, including after
     * close or when the evening list is null.
     */
    fun onSetPassengerHasCompletedSuccess(response: PassengerActionResponse?) {
        response?.let { manager.updateState(response) }

        val trip: Trip? = manager.currentTrip
        // Any trip that is missing or not in LiveTrip closes the screen.
        if (trip != null && trip.state == TripState.LiveTrip) {
            val list: List<List<Passenger>>? =
                manager.getLiveTripAllPassengerForEvening()
            if (list != null) {
                // Closes when lists 0, 2 and 3 are all empty, whatever list 1 holds. Sizes
                // [0,3,0,0] close, while [1,0,0,0] redraws. At least four lists are required.
                // Unlike viewCreated, lists 4 and 5 are not checked here.
                if (list[0].isEmpty() && list[2].isEmpty() && list[3].isEmpty()) {
                    view.close()
                } else {
                    view.showViewForEveningDropOff(
                        list[0],
                        list[1],
                        list[2],
                        list[3]
                    )
                }
            }
        } else {
            view.close()
        }
        view.hideLoading()
        view.showFullScreenSuccess()
    }

    /**
     * Finds the passenger's individual pickup point, then either opens NoPassengerActivity or
     * sends the did-not-come request directly.
     */
    fun passengerDidNotComeButtonClicked(passenger: Passenger) {
        val passengerId: Int? = passenger.id
        var pointId: String? = null
        var point: StationPoint? = null

        val currentTrip: Trip? = manager.currentTrip
        if (currentTrip != null) {
            val pickupPoints = currentTrip.pickupPoints
            if (pickupPoints != null) {
                // The loops do not stop at the first match, so when a passenger id appears in
                // several individual points, the last one wins.
                for (pickup in pickupPoints) {
                    if (PickUpPoint.Kind.individual == pickup.kind) {
                        // The loop variable shadows the method's passenger, so getId receives the
                        // matched entry from the point's list.
                        for (passenger in pickup.passengers) {
                            if (passenger.id == passengerId) {
                                pointId = pickup.getId(passenger).toString()
                                point = pickup
                            }
                        }
                    }
                }
            }
        }

        // Returns silently, with no error raised, if the singleton holds no trip, even when a
        // point was found above.
        val liveTrip: Trip? = StateManager.getInstance().currentTrip
        if (liveTrip == null) {
            return
        }

        // All three values are required. Otherwise a MissingData error naming passengerId is
        // raised, even when only the point was not found.
        if (passengerId != null && point != null && pointId != null) {
            // One observer serves both paths: the direct request below and the one handed to
            // NoPassengerActivity. When that activity is alive, it is closed with result 1 before
            // the on-screen check.
            val o: GenericObserver<PassengerActionResponse> =
                object : GenericObserver<PassengerActionResponse>() {
                    override fun onNext(t: PassengerActionResponse) {
                        if (NoPassengerActivity.isAlive) {
                            view.closeActivityWithResult(1)
                        }
                        if (view == null || !view.isOnScreen) {
                            return
                        }
                        // The NewRelic event is recorded only for the driverId compared here and
                        // only while the manager still holds a trip. It is recorded before the
                        // success handling runs.
                        if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
                            NewRelic.recordCustomEvent(
                                "passenger_actions",
                                "individual_didNotCome",
                                mapOf(
                                    "isError" to false,
                                    "requestStationPointId" to pointId,
                                    "requestPassengerId" to passengerId,
                                    "currentTrip" to liveTrip.toAnalyticsTrip(pointId?.toInt()).toJsonString(),
                                    "responseTrip" to t.trip?.toAnalyticsTrip(pointId?.toInt())?.toJsonString()
                                )
                            )
                        }
                        onSetPassengerDidNotComeSuccess(t)
                    }

                    override fun onFail(e: Throwable?, errorMessage: String?, i: Int) {
                        if (NoPassengerActivity.isAlive) {
                            view.closeActivityWithResult(1)
                        }
                        if (view == null || !view.isOnScreen) {
                            return
                        }
                        // Only failures with i equal to 400 are reported to AnalyticsManager and
                        // NewRelic. Every failure still reaches onSetPassengerDidNotComeFailed.
                        if (i == 400) {
                            AnalyticsManager.getInstance().raiseError(
                                AnalyticsError.BadAPIRequest(
                                    errorMessage,
                                    "actions/passenger-did-not-come/",
                                    TripState.LiveTrip,
                                    liveTrip.toJsonString()
                                )
                            )

                            if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
                                NewRelic.recordCustomEvent(
                                    "passenger_actions",
                                    "individual_didNotCome",
                                    mapOf(
                                        "isError" to true,
                                        "requestStationPointId" to pointId,
                                        "requestPassengerId" to passengerId,
                                        "currentTripId" to manager.currentTrip?.tripId,
                                        "currentTrip" to liveTrip.toAnalyticsTrip(pointId?.toInt()).toJsonString(),
                                    )
                                )
                            }

                        }
                        onSetPassengerDidNotComeFailed(errorMessage)
                    }
                }

            // When checkPickUpPointsForAllBinmedi is true, the builder receives the id, observer,
            // point and point id. Only the class of the built activity is passed to the view, with
            // request code 1, and no loading is shown on this path.
            if (manager.checkPickUpPointsForAllBinmedi(passengerId)) {
                val activity: NoPassengerActivity = NoPassengerActivity.Builder()
                    .setPassengerId(passengerId)
                    .setObserver(o)
                    .setStationPoint(point)
                    .setPointId(pointId)
                    .build()
                view.openActivityWithResult(activity::class.java, 1)
            } else {
                view.showLoading()
                // The direct path shows loading first, and the observer's callbacks hide it again.
                liveTrip.passengerDidNotCome(point, pointId!!, passengerId, o)
            }
        } else {
            val error = AnalyticsError.MissingData(
                "missing data",
                "passengerId",
                "passengerDidNotComeButtonClicked",
                TripState.LiveTrip,
                liveTrip.toJsonString()
            )
            AnalyticsManager.getInstance().raiseError(error)
        }
    }

    /**
     * Drop-off action. Returns with no error when the id is null or no trip exists. If no
     * individual point matches, nothing is sent and nothing is reported, unlike the other two
     * actions.
     */
    fun passengerDropOffClicked(passenger: Passenger) {
        val passengerId = passenger.id?.toInt()
        if (passengerId == null)
            return
        var point: StationPoint? = null
        var pointId: String? = null

        val currentTrip: Trip? = manager.currentTrip
        if (currentTrip == null) {
            return
        }
        val currentTrip2: Trip? = manager.currentTrip
        if (currentTrip2 != null) {
            val pickupPoints = currentTrip2.pickupPoints
            if (pickupPoints != null) {
                // Ids are compared after toInt on both sides, and the last matching point wins.
                for (pickup in pickupPoints) {
                    if (PickUpPoint.Kind.individual == pickup.kind) {
                        for (passenger1 in pickup.passengers) {
                            if (passenger1.id?.toInt() == passengerId) {
                                pointId = pickup.getId(passenger1).toString()
                                point = pickup
                            }
                        }
                    }
                }
            }
        }

        if (pointId != null && point != null) {
            // Drop-off completion reuses onSetPassengerHasCompletedSuccess, which redraws the
            // evening lists. Loading shows only when the request is sent.
            view.showLoading()
            currentTrip.passengerCompleted(point, pointId!!, passengerId, object : GenericObserver<PassengerActionResponse>() {
                // Non-null parameter types here, unlike the nullable ones in the other observers.
                override fun onFail(e: Throwable, errorMessage: String, i: Int) {
                    if (view == null || !view.isOnScreen) {
                        return
                    }
                    // Only failures with i equal to 400 are reported as BadAPIRequest for the
                    // complete endpoint.
                    if (i == 400) {
                        val analyticsError = AnalyticsError.BadAPIRequest(
                            errorMessage,
                            "actions/passenger-complete/",
                            TripState.LiveTrip,
                            currentTrip.toJsonString()
                        )
                        AnalyticsManager.getInstance().raiseError(analyticsError)

                        // NewRelic recording is limited to the two driverId values compared here.
                        if ((MetaManager.meta?.driverId == 15846 || MetaManager.meta?.driverId == 3012) && manager.currentTrip != null) {
                            NewRelic.recordCustomEvent(
                                "passenger_actions",
                                "individual_dropOff",
                                mapOf(
                                    "isError" to true,
                                    "requestStationPointId" to pointId,
                                    "requestPassengerId" to passengerId,
                                    "currentTripId" to manager.currentTrip?.tripId,
                                    "currentTrip" to currentTrip.toAnalyticsTrip(pointId?.toInt()).toJsonString(),
                                )
                            )
                        }

                    }
                    // Failure reuses the on-the-bus failure handler: it hides loading and shows
                    // the message, or an empty string when none is given.
                    onSetPassengerOnTheBusFailed(errorMessage)
                }

                // Success is ignored entirely when the view is off screen, including the state
                // update done in onSetPassengerHasCompletedSuccess.
                override fun onNext(response: PassengerActionResponse) {
                    if (view == null || !view.isOnScreen) {
                        return
                    }
                    //take analytics
                    if ((MetaManager.meta?.driverId == 15846 || MetaManager.meta?.driverId == 3012) && manager.currentTrip != null) {
                        NewRelic.recordCustomEvent(
                            "passenger_actions",
                            "individual_dropOff",
                            mapOf(
                                "isError" to false,
                                "requestStationPointId" to pointId,
                                "requestPassengerId" to passengerId,
                                "currentTrip" to currentTrip.toAnalyticsTrip(pointId?.toInt()).toJsonString(),
                                "responseTrip" to response.trip?.toAnalyticsTrip(pointId?.toInt())?.toJsonString()
                            )
                        )
                    }
                    // The drop-off response goes through updateState and the evening redraw logic.
                    onSetPassengerHasCompletedSuccess(response)
                }
            })
        }
    }

    /**
     * Pickup action. Finds the individual point as the other actions do, then sends passengerCome
     * only for pickup points. It does nothing when no point matches.
     */
    fun passengerItemButtonClicked(passenger: Passenger) {
        var pointId: String? = null
        var point: StationPoint? = null

        val passengerId = passenger.id
        val currentTrip: Trip? = manager.currentTrip
        val pickupPoints = currentTrip?.pickupPoints
        pickupPoints?.let {
            for (pickup in it) {
                if (PickUpPoint.Kind.individual == pickup.kind) {
                    for (passenger1 in pickup.passengers) {
                        if (passenger1.id == passengerId) {
                            pointId = pickup.getId(passenger1).toString()
                            point = pickup
                        }
                    }
                }
            }
        }
        var trip: Trip? = null

        // The trip for the request comes from the singleton, not the injected manager. The search
        // above used the injected manager's trip.
        trip = StateManager.getInstance().currentTrip
        if (trip == null) {
            return
        }
        val liveTrip = trip

        if (point != null && pointId != null) {
            // Only pickup type points send passengerCome. The match compares the raw type values.
            // Loading shows only when the request is sent.
            if (PickUpPoint.Type.pickup.value == point?.type?.value) {
                if (passengerId != null) {
                    view.showLoading()
                    // Same-trip reference is captured as liveTrip so analytics serialize the trip
                    // as it was when the request was sent.
                    trip.passengerCome(
                        point,
                        pointId!!,
                        passengerId,
                        object : GenericObserver<PassengerActionResponse>() {
                            override fun onNext(t: PassengerActionResponse) {
                                if (view == null || !view.isOnScreen) {
                                    return
                                }
                                if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
                                    NewRelic.recordCustomEvent(
                                        "passenger_actions",
                                        "individual_pickUp",
                                        mapOf(
                                            "isError" to false,
                                            "requestStationPointId" to pointId,
                                            "requestPassengerId" to passengerId,
                                            "currentTrip" to liveTrip.toAnalyticsTrip(pointId?.toInt()).toJsonString(),
                                            "responseTrip" to t.trip?.toAnalyticsTrip(pointId?.toInt())?.toJsonString()
                                        )
                                    )
                                }
                                // Success updates state and redraws the morning pickup lists or
                                // closes the screen.
                                onSetPassengerOnTheBusSuccess(t)
                            }

                            override fun onFail(
                                e: Throwable?,
                                errorMessage: String?,
                                i: Int
                            ) {
                                if (view == null || !view.isOnScreen) {
                                    return
                                }
                                // Failures with i equal to 400 are reported for the on-the-bus
                                // endpoint. All failures end in onSetPassengerOnTheBusFailed.
                                if (i == 400) {
                                    val analyticsError: AnalyticsError =
                                        AnalyticsError.BadAPIRequest(
                                            errorMessage,
                                            "actions/passenger-on-the-bus/",
                                            TripState.LiveTrip,
                                            liveTrip.toJsonString()
                                        )
                                    AnalyticsManager.getInstance().raiseError(analyticsError)

                                    if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
                                        NewRelic.recordCustomEvent(
                                            "passenger_actions",
                                            "individual_pickUp",
                                            mapOf(
                                                "isError" to true,
                                                "requestStationPointId" to pointId,
                                                "requestPassengerId" to passengerId,
                                                "currentTripId" to manager.currentTrip?.tripId,
                                                "currentTrip" to liveTrip.toAnalyticsTrip(pointId?.toInt()).toJsonString(),
                                            )
                                        )
                                    }
                                }
                                onSetPassengerOnTheBusFailed(errorMessage)
                            }
                        })
                } else {
                    // Reached only when a pickup point matched but the passenger id is null.
                    val error: AnalyticsError = AnalyticsError.MissingData(
                        "missing data",
                        "passengerId",
                        "passengerItemButtonClicked",
                        TripState.LiveTrip,
                        liveTrip.toJsonString()
                    )
                    AnalyticsManager.getInstance().raiseError(error)
                }
            }
        }
    }

    /**
     * Uses the same revertPassengerAction call as revertOnTheBus. The two differ only in name.
     */
    fun revertCanceledByDriver(passenger: Passenger) {
        view.showLoading()
        passenger.revertPassengerAction(passengerActionObserver)
    }

    /**
     * Calls revertCompleted on the passenger. On success, the shared observer redraws through
     * viewCreated.
     */
    fun revertCompleted(passenger: Passenger) {
        view.showLoading()
        passenger.revertCompleted(passengerActionObserver)
    }

    fun revertOnTheBus(passenger: Passenger) {
        view.showLoading()
        passenger.revertPassengerAction(passengerActionObserver)
    }

    /**
     * Main redraw, run on view creation, on every state update and after reverts. Loading and the
     * action bar are hidden first, so even early returns clear them. It returns when there is no
     * trip or the active state is not LiveTrip.
     */
    fun viewCreated() {
        view.hideLoading()
        view.hideActionBar()

        val currentTrip = manager.currentTrip ?: return

        if (TripState.LiveTrip != manager.activeState) {
            return
        }

        // Morning trips initialise from pickupPoints and then show individual lists 0 to 2.
        if (TimePeriod.Morning == currentTrip.timePeriod) {
            val point = currentTrip.pickupPoints
            view.initComponentForMorningPickUpList(point, currentTrip)
            val currentTrip: Trip? = manager.currentTrip
            if (currentTrip != null) {
                currentTrip.pickupPoints
                currentTrip.setPassengerSinglePickUpPointListNumber()
                val allPassengerIndividualList: List<List<Passenger>>? = manager.liveTripAllPassengerIndividualPickUp
                if (allPassengerIndividualList != null) {
                    view.showViewForMorningPickUpList(
                        allPassengerIndividualList[0],
                        allPassengerIndividualList[1],
                        allPassengerIndividualList[2]
                    )
                }
            }
        } else if (TimePeriod.Evening == currentTrip.timePeriod) {
            // Evening trips whose next point is a hub pickup show the evening pickup view and
            // return before the drop-off path.
            if (PickUpPoint.Kind.hub === manager.liveTripNextWillComePoint?.kind
                && PickUpPoint.Type.pickup === manager.liveTripNextWillComePoint?.type
            ) {
                manager.currentTrip?.firstHubStationPoint?.let {
                    view.initComponentForEveningPickUp(
                        it,
                        manager.currentTrip?.boardingPass
                    )
                }
                manager.currentTrip?.let {
                    it.setPassengerSinglePickUpPointListNumber()
                    // The hub pickup list must hold at least three entries. A null list leaves
                    // only the init call above applied.
                    val allHubPickupPointPassengerList: List<List<Passenger>>? = it.allHubPickupPointPassengerList
                    if (allHubPickupPointPassengerList != null) {
                        view.showViewForEveningPickUp(
                            allHubPickupPointPassengerList[0],
                            allHubPickupPointPassengerList[1],
                            allHubPickupPointPassengerList[2]
                        )
                    }
                }
                return
            }
            // Every other evening case initialises the drop-off view from the first hub station
            // point and the boarding pass.
            manager.currentTrip?.firstHubStationPoint?.let {
                view.initComponentForEveningDropOff(
                    it,
                    manager.currentTrip?.boardingPass
                )
            }

            if (TripState.LiveTrip == currentTrip.state) {
                val arr: List<List<Passenger>> = manager.getLiveTripAllPassengerForEvening()
                    ?: return
                // With lists 0, 2 and 3 empty, the screen stays only if list 4 is non-empty and
                // lists 1, 4 and 5 all have the same size. Sizes [0,2,0,0,2,2] redraw, while
                // [0,2,0,0,2,1] close. At least six lists are required on this path.
                if (arr[0].isEmpty() && arr[2].isEmpty() && arr[3].isEmpty()) {
                    if (!arr[4].isEmpty() && !arr[1].isEmpty()) {
                        if (arr[4].size == arr[1].size
                            && !arr[5].isEmpty() && arr[5].size == arr[4].size
                        ) {
                            view.showViewForEveningDropOff(arr[0], arr[1], arr[2], arr[3])
                        } else {
                            view.close()
                        }
                    } else {
                        view.close()
                    }
                } else {
                    view.showViewForEveningDropOff(arr[0], arr[1], arr[2], arr[3])
                }
            }
        }
    }

    /**
     * Closes the view directly, with no state change.
     */
    fun closeClicked() {
        view.close()
    }

    /**
     * Removing the subscriber stops state updates from calling viewCreated on a destroyed view.
     */
    override fun onDestroy() {
        manager.unsubscribe(subscriber)
    }


}
