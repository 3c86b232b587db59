/*
 * Drives the scheduled-trip passenger screen from the trip currently held by the StateManager.
 * viewCreated picks a morning layout or a hub layout by the trip's time period and hands the view
 * two passenger lists: those expected to come and those marked not coming. The two driving
 * handlers start driving through the shared StateManager instance and show the loading indicator
 * until the asynchronous result arrives. Both do nothing when no trip is current.
 */
package com.nortalin.driver.home.passengerList

import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TimePeriod

class ScheduledPassengerListPresenter(
    val view: IScheduledPassengerListView, val manager: StateManager
){
    /**
     * Returns two lists in fixed positions: index 0 holds passengers in any state other than
     * NotComing, and index 1 holds NotComing passengers. For example, a qualifying point with A
     * (NotComing) and B gives [[B], [A]]. The result is null only when no trip is current; when no
     * point qualifies, it is a pair of empty lists.
     */
    private fun getLiveTripSinglePickUpPointAllPassenger(): List<List<Passenger>>?{
        val result = arrayListOf<Passenger>()
        val resultNotComing = arrayListOf<Passenger>()
        var data = arrayListOf<List<Passenger>>()

        val trip = manager.currentTrip ?: return null

        for (pickUpPoint in trip.pickupPoints){             // all pickup points
            // Only points flagged isActiveWithNotComing that are also of pickup type contribute;
            // every other point is skipped entirely.
            if (pickUpPoint.isActiveWithNotComing && PickUpPoint.Type.pickup == pickUpPoint.type){
                for (passenger in pickUpPoint.passengers){
                    if (States.NotComing == passenger.state) // if Not coming
                        resultNotComing.add(passenger)
                    else // if not not coming
                        result.add(passenger)
                }
            }
        }

        // This order matters, because viewCreated reads index 0 as coming and index 1 as not
        // coming.
        data.add(result)
        data.add(resultNotComing)

        return data
    }
    fun callPassenger( passenger: Passenger) {
        // No call is placed when the passenger has no callable number.
        val number = passenger.callableNumber ?: return
        view.call(number)
    }

    fun newPassengerClicked() {
        val trip = manager.currentTrip ?: return
        trip.newPassenger(view)
    }

    fun onScheduledTripButtonClicked(){
        manager.currentTrip ?: return

        view.showLoading()

        // On success the screen closes after loading is hidden. On failure it stays open, and an
        // error shows only when a message is supplied.
        StateManager.instance.startDriving(object : GenericObserver<Boolean>(){
            override fun onNext(t: Boolean) {
                view.hideLoading()
                view.close()
            }

            override fun onFail(throwable: Throwable?, message: String?, status: Int) {
                view.hideLoading()
                if (message != null)
                    view.showErrorMessage(message)
            }

        })
    }

    fun closeClicked() {
        view.close()
    }

    fun sharedLocationClicked() {
        StateManager.instance.currentTrip ?: return
        view.showLoading()
        // Unlike the scheduled-trip button, success here only hides loading and leaves the screen
        // open.
        StateManager.instance.startDriving(object : GenericObserver<Boolean>(){
            override fun onNext(t: Boolean) {
                view.hideLoading()
            }

            override fun onFail(throwable: Throwable, message: String, status: Int) {
                view.hideLoading()
                view.showErrorMessage(message)
            }
        })
    }

    fun viewCreated() {
        view.hideLoading()
        view.hideActionBar()
        val trip = manager.currentTrip ?: return
        if (TimePeriod.Morning == trip.timePeriod){
            val list = trip.pickupPoints
            // The cast requires pickupPoints to be an ArrayList at runtime.
            view.initComponentForMorningScheduledList(list as ArrayList<StationPoint>, trip)
            val listPassenger = manager.liveTripAllPassengerIndividualPickUp
            if (listPassenger != null)
                // Positions 0 and 1 become the view's two passenger lists; when the manager
                // returns null, no list is shown.
                view.showViewForMorningScheduledList(listPassenger[0] as ArrayList<Passenger>, listPassenger[1] as ArrayList<Passenger>)
        } else {
            val will = manager.liveTripNextWillComePointWithNotComing
            if (will != null)
                view.initComponentForHubList(will, trip.boardingPass)
            trip.setPassengerSinglePickUpPointListNumber()

            val listPassengers = getLiveTripSinglePickUpPointAllPassenger()

            if (listPassengers != null)
                view.showViewForHubList(listPassengers[0] as ArrayList<Passenger>, listPassengers[1] as ArrayList<Passenger>)
        }
    }
}
