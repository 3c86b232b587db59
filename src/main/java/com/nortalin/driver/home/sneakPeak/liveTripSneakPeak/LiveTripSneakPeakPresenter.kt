/*
 * Drives the live-trip sneak-peek screen, turning button taps into passenger and trip actions and
 * the results back into calls on the view. Most actions show loading first, then start a request
 * on the current trip, a passenger or the state manager with a GenericObserver callback, and those
 * callbacks hide the loading again. Passenger-action callbacks return early when the view is no
 * longer on screen. On success the shared state is updated from the response, and the screen
 * either moves to the next pickup point's passenger list or closes. Trip state is read through
 * both the constructor's manager and StateManager.instance.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.TripState
import com.nortalin.vlCommon.core.analytics.AnalyticsError

class LiveTripSneakPeakPresenter(val view: ILiveTripSneakPeakView, val manager: StateManager) {

    /**
     * Shared by both revert actions. A successful revert re-runs viewCreated(0), so the next-stop
     * list is rebuilt from the current trip state.
     */
    private val passengerActionObserver = object : GenericObserver<Boolean>() {
        override fun onFail(e: Throwable?, message: String?, errorCode: Int) {
            if(!view.isOnScreen) return
            view.hideLoading()
            message?.let {
                view.showErrorMessage(message)
            }
        }
        override fun onNext(succeed: Boolean) {
            if(!view.isOnScreen) return
            view.hideLoading()
            view.showFullScreenSuccess()
            viewCreated(0)

        }

    }

    private fun onSetPassengerDidNotComeFailed(e: Throwable?, message: String?) {
        view.hideLoading()
        // A failure without a message only hides the loading indicator.
        message?.let {
            view.showErrorMessage(it)
        }
    }

    /**
     * The state is updated from the response before currentTrip is read, so the list refresh below
     * sees the trip after this passenger's change.
     */
    private fun onSetPassengerDidNotComeSuccess(passengerActionResponse: PassengerActionResponse) {
        view.showFullScreenSuccess()
        view.hideLoading()
        StateManager.instance.updateState(passengerActionResponse)
        val liveTrip = StateManager.instance.currentTrip ?: return
        // If the trip has no actionable passengers for its next point, handling ends after the
        // success screen and the list is left as it is.
        liveTrip.nextPointActionablePassengers?: return
        // With pickup points present, the list is renumbered. The view then shows the first
        // actionable group if the next point is a pickup, and closes otherwise.
        liveTrip.pickupPoints?.let {
            liveTrip.setPassengerSinglePickUpPointListNumber()
            val nextStationPoint = StateManager.instance.liveTripNextWillComePoint ?: return
                if (nextStationPoint.type == PickUpPoint.Type.pickup) {
                    view.showList(liveTrip.nextPointActionablePassengers[0])
                } else {
                    view.close()
                }
        }

    }

    private fun onSetPassengerOnTheBusFailed(e: Throwable?, message: String?) {
        view.hideLoading()
        // A failure without a message only hides the loading indicator.
        message?.let {
            view.showErrorMessage(it)
        }
    }

    /**
     * Follows the same path as the did-not-come success handler, except that it renumbers with the
     * hub numbering and has no separate check on nextPointActionablePassengers.
     */
    private fun onSetPassengerOnTheBusSuccess(passengerActionResponse: PassengerActionResponse) {
        view.hideLoading()
        view.showFullScreenSuccess()
        StateManager.instance.updateState(passengerActionResponse)
        val liveTrip = StateManager.instance.currentTrip ?: return

        liveTrip.pickupPoints?.let {
            liveTrip.setHubPassengerListNumber()
            val nextStationPoint = StateManager.instance.liveTripNextWillComePoint ?: return
            if (nextStationPoint.type == PickUpPoint.Type.pickup) {
                view.showList(liveTrip.nextPointActionablePassengers[0])

            } else {
                view.close()
            }

        }

    }

    fun callPassenger(passenger: Passenger) {
        // A passenger without a callable number is ignored without any feedback.
        passenger.callableNumber?.let {
            view.call(it)
        }
    }

    /**
     * Does nothing without a current trip. Either outcome hides the loading indicator, and no
     * on-screen check is made here.
     */
    fun onScheduledTripButtonClicked() {
        StateManager.instance.currentTrip ?: return
        view.showLoading()
        StateManager.instance.startDriving(object: GenericObserver<Boolean>(){
            override fun onFail(e: Throwable?, message: String?, errorCode: Int) {
                view.hideLoading()
                message?.let {
                    view.showErrorMessage(message)
                }
            }

            override fun onNext(succeed: Boolean) {
                view.hideLoading()
            }

        })

    }

    fun passengerDidNotComeButtonClicked(pickUpPoint: StationPoint, passenger: Passenger, arrayIndex: Int) {
        // A missing passenger id or missing current trip returns before loading is shown, so the
        // view is never left in a loading state by these guards.
        val passengerId = passenger.id?.toInt() ?: return
        val liveTrip = StateManager.instance.currentTrip ?: return
        val pickupPointId = pickUpPoint.getId(passenger).toString()
        view.showLoading()
        liveTrip.passengerDidNotCome(pickUpPoint, pickupPointId, passengerId, object : GenericObserver<PassengerActionResponse>() {
            override fun onFail(e: Throwable?, message: String?, errorCode: Int) {
                view?.let { viewIsValid ->
                    if (viewIsValid.isOnScreen) {
                        onSetPassengerDidNotComeFailed(e, message)
                        // Only HTTP-400 failures that carry a message are reported to analytics,
                        // together with the endpoint path and the trip serialized as JSON.
                        if (errorCode == 400 && message != null) {
                            AnalyticsManager.instance.raiseError(AnalyticsError.BadAPIRequest(message, "actions/passenger-did-not-come/", TripState.LiveTrip, liveTrip.toJsonString()))
                        }
                    }
                }
            }

            override fun onNext(passengerActionResponse: PassengerActionResponse) {
                view?.let { viewIsValid ->
                    if (viewIsValid.isOnScreen) {
                        onSetPassengerDidNotComeSuccess(passengerActionResponse)
                    }
                }
            }

        })
    }

    fun passengerItemButtonClicked(point: StationPoint, passenger: Passenger, arrayIndex: Int) {

        // Same guard order as the did-not-come flow, except that the point id is computed before
        // the trip check.
        val passengerId = passenger.id?.toInt() ?: return
        val pickupPointId = point.getId(passenger).toString()
        val liveTrip = StateManager.instance.currentTrip ?: return
        view.showLoading()

        // Only pickup points trigger the on-the-bus action. Any other type, or a null type, only
        // hides the loading indicator again.
        when (point.type?.value) {
            PickUpPoint.Type.pickup.value -> liveTrip.passengerCome(point, pickupPointId, passengerId, object : GenericObserver<PassengerActionResponse>() {
                override fun onFail(e: Throwable?, message: String?, errorCode: Int) {
                    view?.let { viewIsValid ->
                        if (viewIsValid.isOnScreen) {
                            onSetPassengerOnTheBusFailed(e, message)
                            if (errorCode == 400 && message != null) {
                                // Mirrors the did-not-come reporting, but for the on-the-bus
                                // endpoint.
                                AnalyticsManager.instance.raiseError(AnalyticsError.BadAPIRequest(message, "actions/passenger-on-the-bus/", TripState.LiveTrip, liveTrip.toJsonString()))
                            }
                        }
                    }
                }

                override fun onNext(passengerActionResponse: PassengerActionResponse) {
                    view?.let { viewIsValid ->
                        if (viewIsValid.isOnScreen) {
                            onSetPassengerOnTheBusSuccess(passengerActionResponse)
                        }
                    }
                }
            })
            else -> view.hideLoading()


        }

    }

    /**
     * Both revert actions call the same passenger request with the shared observer, so they behave
     * the same towards the view.
     */
    fun revertCanceledByDriver(passenger: Passenger) {
        view.showLoading()
        passenger.revertPassengerAction(passengerActionObserver)

    }

    fun revertOnTheBus(passenger: Passenger) {
        view.showLoading()
        passenger.revertPassengerAction(passengerActionObserver)
    }

    /**
     * Starts driving like onScheduledTripButtonClicked. This observer overrides onFail with
     * non-null error and message parameters.
     */
    fun sharedLocationClicked() {
        StateManager.instance.currentTrip ?: return
        view.showLoading()
        StateManager.instance.startDriving(object: GenericObserver<Boolean>(){
            override fun onFail(e: Throwable, errorMessage: String, errorCode: Int) {
                view.hideLoading()
                view.showErrorMessage(errorMessage)
            }

            override fun onNext(succeed: Boolean) {
                view.hideLoading()
            }

        })
    }

    /**
     * Picks the screen layout from the index. For example, -1 or 2 falls outside 0..1 and gets the
     * hub list with single-pickup-point numbering. An index of 1 gets the morning scheduled list,
     * and 0 gets the next-stop flow.
     */
    fun viewCreated(sneakPeakIndex: Int) {
        view.hideActionBar()
        val liveTrip = manager.currentTrip
        // 0: next stop passengers, 1: individual pick-up list, anything else: hub list
        when (sneakPeakIndex) {
            !in 0..1 -> {
                view.initComponentForHubList()
                liveTrip?.let { liveTripIsValid ->
                    liveTripIsValid.setPassengerSinglePickUpPointListNumber()
                    manager.liveTripSinglePickUpPointAllPassenger
                }
            }
            1 -> {

                view.initComponentForMorningScheduledList()
                manager.liveTripAllPassengerIndividualPickUp

            }
            else -> {

                // When there is no current trip, index 0 does nothing at all, not even showing the
                // new-passenger option.
                liveTrip?.let { liveTripIsValid ->
                    liveTripIsValid.pickupPoints?.let {
                        liveTripIsValid.setPassengerSinglePickUpPointListNumber()
                        // return@let only leaves the pickupPoints block, so showNewPassenger below
                        // still runs when no next point is known.
                        val nextStationPoint = StateManager.instance.liveTripNextWillComePoint ?: return@let
                        if (nextStationPoint.type == PickUpPoint.Type.pickup) {
                            view.showList(liveTripIsValid.nextPointActionablePassengers[0])
                        } else {
                            view.close()
                        }
                    }
                    // Runs for index 0 whenever a trip exists, whether or not the list was
                    // refreshed or the view was closed just above.
                    view.showNewPassenger(liveTripIsValid.morningRide)

                }

            }
        }

    }

    fun closeClicked() {
        view.close()
    }

    fun newPassengerClicked() {
        // Without a current trip the tap is ignored. Otherwise the trip handles the new passenger
        // and is given the view directly.
        val liveTrip = manager.currentTrip ?: return
        liveTrip.newPassenger(view)
    }

    fun supportClicked() {
        view.callSupport()
    }

}
