/*
 * Sends the driver's report that a passenger did not come to the current trip held by
 * StateManager. It shows the view's loading indicator while the report goes out.
 */
package com.nortalin.driver.screens.nopassenger

import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse

class NoPassengerPresenter(val view: NoPassengerActivity) {

    /**
     * Read once at construction, so a trip started later is not seen. If it is null, finishTrip
     * does nothing.
     */
    private var liveTrip: Trip?

    init {
        view.hideActionBar()
        liveTrip = StateManager.getInstance().currentTrip
    }

    fun finishTrip(point: StationPoint?, pointId: String?, passengerId: Int?,
                   observer: GenericObserver<PassengerActionResponse>?) {
        liveTrip?.let { trip ->
            if(point != null && pointId != null && passengerId != null && observer != null) {
                view.showLoading()
                trip.passengerDidNotCome(point, pointId, passengerId, observer)
            }
        }
    }
}
