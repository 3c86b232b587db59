/*
 * Drives the hub pick-up passenger list screen. It reads the current trip from StateManager,
 * splits its hubPickUpActionList into on-board and waiting passengers for the view, and closes the
 * view when that list is null. The presenter subscribes to StateManager when it is built, so every
 * trip-state update re-renders through viewCreated; onDestroy must remove that subscription.
 * Button handlers send pick-up, did-not-come or revert requests through the trip or passenger with
 * GenericObserver callbacks. On success the response goes to manager.updateState before the list
 * is re-read; on failure the error message is shown, and a 400 code is also reported to analytics.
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
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.screens.nopassenger.NoPassengerActivity
import com.nortalin.driver.utils.toAnalyticsTrip
import com.nortalin.driver.utils.toJsonString
import com.nortalin.vlCommon.core.analytics.AnalyticsError

class HubPickUpPassengerListPresenter(
  private val view: IHubPickUpPassengerListView,
  private val manager: StateManager
) : IPresenter {

  /**
   * Sends every trip-state update to viewCreated, so the list is redrawn from the current trip
   * whenever the manager notifies.
   */
  private val subscriber = object : StateManager.StateSubscriber {
    override fun stateUpdated(state: TripState) = viewCreated()
  }

  init {
    // The same subscriber instance is registered here and removed in onDestroy, so the presenter
    // gets updates for its whole lifetime.
    manager.subscribe(subscriber)
  }

  /**
   * Failure path shared by pick-up and did-not-come requests; a null message is shown as empty
   * text.
   */
  fun onSetPassengerOnTheBusFailed(message: String?) {
    view.hideLoading()
    view.showErrorMessage(message.orEmpty())
  }

  /**
   * updateState runs before currentTrip is read, so the list drawn afterwards comes from the
   * response and not from the trip as it was before the request.
   */
  private fun onSetPassengerDidNotComeSuccess(response: PassengerActionResponse) {
    view.showFullScreenSuccess()
    view.hideLoading()
    manager.updateState(response)
    manager.currentTrip?.let {
      it.nextPointActionablePassengers
      it.pickupPoints
      it.setPassengerSinglePickUpPointListNumber()

      // The destructuring takes the first and third components and ignores the second; a null list
      // closes the screen, while a null trip leaves the screen as it is.
      it.hubPickUpActionList?.also { (onBoard, _, waiting) ->
        view.showList(onBoard, waiting)
      } ?: view.close()
    }
  }

  /**
   * Success path of the pick-up request; it follows the same update-then-render order as the
   * did-not-come success path.
   */
  fun onSetPassengerOnTheBusSuccess(response: PassengerActionResponse) {
    view.hideLoading()
    view.showFullScreenSuccess()
    manager.updateState(response)
    manager.currentTrip?.let {

      it.pickupPoints
      it.setPassengerSinglePickUpPointListNumber()

      it.hubPickUpActionList?.also { (onBoard, _, waiting) ->
        view.showList(onBoard, waiting)
      } ?: view.close()
    }
  }

  fun newPassengerClicked() {
    // Does nothing when there is no current trip.
    if (manager.currentTrip == null) return
    manager.currentTrip!!.newPassenger(view)
  }

  fun closeClicked() = view.close()

  /**
   * Rendering entry point, called at screen creation, on each state update and after a revert
   * succeeds; it hides the action bar on every pass.
   */
  fun viewCreated() {
    view.hideActionBar()
    manager.currentTrip?.let {

      it.pickupPoints
      it.setPassengerSinglePickUpPointListNumber()
      it.hubPickUpActionList?.also { (onBoard, _, waiting) ->
        view.showList(onBoard, waiting)
      } ?: view.close()
    }
  }

  fun passengerItemButtonClicked(
    point: StationPoint,
    passenger: Passenger
  ) {
    val passengerId = passenger.id
    // The point id for this passenger, as text, is used both in the request and in the analytics
    // event.
    val pointId = point.getId(passenger).toString()
    // With no current trip the handler returns before showing loading.
    val liveTrip = manager.currentTrip ?: return

    // Only pick-up points with a known passenger id send a request and show loading.
    if (PickUpPoint.Type.pickup.value == point.type?.value && passengerId != null) {
      view.showLoading()
      liveTrip.passengerCome(point, pointId, passengerId,
          object : GenericObserver<PassengerActionResponse>() {
            override fun onNext(response: PassengerActionResponse) {
              // A response that arrives after the view has left the screen is dropped, so no
              // success UI or state update follows.
              if (view == null || !view.isOnScreen) {
                return
              }
              // The custom event is recorded only when the meta driver id equals this fixed value
              // and a trip exists; it captures the request ids and the trip before and after the
              // response.
              if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
                NewRelic.recordCustomEvent(
                  "passenger_actions",
                  "pick_up",
                  mapOf(
                    "isError" to false,
                    "requestStationPointId" to pointId,
                    "requestPassengerId" to passengerId,
                    "currentTrip" to liveTrip.toAnalyticsTrip(point.getId(passenger)).toJsonString(),
                    "responseTrip" to response.trip?.toAnalyticsTrip(point.getId(passenger))?.toJsonString()
              ))
              }
              onSetPassengerOnTheBusSuccess(response)
            }

            override fun onFail(rawThrowable: Throwable, message: String?, code: Int) {
              if (view == null || !view.isOnScreen) {
                return
              }
              onSetPassengerOnTheBusFailed(message)
              // Only code 400 raises BadAPIRequest, with the endpoint path and the live trip as
              // JSON; other failures only show the message.
              if (code == 400) {
                AnalyticsManager.getInstance().raiseError(
                    AnalyticsError.BadAPIRequest(
                        message, "actions/passenger-on-the-bus/",
                        TripState.LiveTrip, liveTrip.toJsonString()
                    )
                )

                if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
                  NewRelic.recordCustomEvent(
                    "passenger_actions",
                    "pick_up",
                    mapOf(
                      "isError" to true,
                      "requestStationPointId" to pointId,
                      "requestPassengerId" to passengerId,
                      "currentTripId" to manager.currentTrip?.tripId,
                      "currentTrip" to liveTrip.toAnalyticsTrip(point.getId(passenger)).toJsonString()
                ))
                }
              }
            }
          }
      )
    }
  }

  fun passengerDidNotComeButtonClicked(
    pickUpPoint: StationPoint,
    passenger: Passenger
  ) {
    val passengerId = passenger.id
    val pointId = pickUpPoint.getId(passenger).toString()

    val liveTrip = manager.currentTrip ?: return
    // The observer is built first because it is either passed to passengerDidNotCome or handed to
    // NoPassengerActivity.
    val observer = object : GenericObserver<PassengerActionResponse>() {
      override fun onNext(response: PassengerActionResponse) {
        // A live NoPassengerActivity is closed with result 1 before the on-screen check, so this
        // happens even when this list is no longer visible.
        if (NoPassengerActivity.isAlive) {
          view.closeActivityWithResult(1)
        }
        if (view == null || !view.isOnScreen) {
          return
        }

        // Here the analytics trip is built from pointId parsed back to Int, not from a fresh getId
        // call.
        if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
          NewRelic.recordCustomEvent(
            "passenger_actions",
            "did_not_come",
            mapOf(
              "isError" to false,
              "requestStationPointId" to pointId,
              "requestPassengerId" to passengerId,
              "currentTrip" to liveTrip.toAnalyticsTrip(pointId.toInt()).toJsonString(),
              "responseTrip" to response.trip?.toAnalyticsTrip(pointId.toInt())?.toJsonString()
          ))
        }

        onSetPassengerDidNotComeSuccess(response)
      }

      override fun onFail(rawThrowable: Throwable, message: String?, code: Int) {
        if (NoPassengerActivity.isAlive) {
          view.closeActivityWithResult(1)
        }
        if (view == null || !view.isOnScreen) {
          return
        }

        onSetPassengerOnTheBusFailed(message)
        if (code == 400) {
          AnalyticsManager.getInstance().raiseError(
              AnalyticsError.BadAPIRequest(
                  message, "actions/passenger-did-not-come/",
                  TripState.LiveTrip, liveTrip.toJsonString()
              )
          )

          if (MetaManager.meta?.driverId == 2327 && manager.currentTrip != null) {
            NewRelic.recordCustomEvent(
              "passenger_actions",
              "did_not_come",
              mapOf(
                "isError" to true,
                "requestStationPointId" to pointId,
                "requestPassengerId" to passengerId,
                "currentTripId" to manager.currentTrip?.tripId,
                "currentTrip" to liveTrip.toAnalyticsTrip(pointId.toInt()).toJsonString()
            ))
          }
        }
      }
    }

    // There are three outcomes. A missing passenger id only reports MissingData and sends nothing.
    // When checkPickUpPointsForAllBinmedi is true, the NoPassengerActivity route is used.
    // Otherwise loading is shown and the request is sent directly.
    if (passengerId == null) {
      AnalyticsManager.getInstance().raiseError(
          AnalyticsError.MissingData(
              "missing data", "passengerId",
              "passengerDidNotComeButtonClicked", TripState.LiveTrip, liveTrip.toJsonString()
          )
      )
    } else if (manager.checkPickUpPointsForAllBinmedi(passengerId)) {
      // Only the built object's class is passed, with request code 1, the same code the observer
      // uses to close the activity.
      view.openActivityWithResult(
          NoPassengerActivity.Builder()
              .setPassengerId(passengerId)
              .setPointId(pointId)
              .setStationPoint(pickUpPoint)
              .setObserver(observer)
              .build().javaClass, 1)
    } else {
      view.showLoading()
      liveTrip.passengerDidNotCome(pickUpPoint, pointId, passengerId, observer)
    }

  }

  /**
   * No call is placed when callableNumber is null.
   */
  fun callPassenger(passenger: Passenger) {
    passenger.callableNumber?.let {
      view.call(it)
    }
  }

  /**
   * Shows loading; the result is handled by the shared passengerActionObserver.
   */
  fun revertOnTheBus(passenger: Passenger) {
    view.showLoading()
    passenger.revertPassengerAction(passengerActionObserver)
  }

  fun revertCanceledByDriver(passenger: Passenger) {
    view.showLoading()
    passenger.revertPassengerAction(passengerActionObserver)
  }

  /**
   * Shared by both revert actions. On success it re-renders from the current trip through
   * viewCreated rather than from a response. On failure it hides loading and shows the message
   * only when it is non-null.
   */
  private val passengerActionObserver = object : GenericObserver<Boolean>() {
      override fun onNext(response: Boolean) {
        if (!view.isOnScreen) {
          return
        }
        view.hideLoading()
        view.showFullScreenSuccess()
        viewCreated()
      }

      override fun onFail(rawThrowable: Throwable, message: String?, code: Int) {
        if (!view.isOnScreen) {
          return
        }
        view.hideLoading()
        if (message != null) {
          view.showErrorMessage(message)
        }
      }
    }

  /**
   * Removes the subscriber registered in init, so state updates no longer reach viewCreated.
   */
  override fun onDestroy() {
    manager.unsubscribe(subscriber)
  }
}
