/*
 * Shows the passengers waiting at the next point of a live trip, split into a list with no status
 * yet and a list whose status is already decided. onCreate reads the shared StateManager
 * singleton, builds the presenter and calls viewCreated. The presenter then calls back showList
 * and call. Row actions from both lists go through one listener, which reads the current trip and
 * next point from StateManager and hands them to the presenter. onStart closes the screen whenever
 * the active state is not LiveTrip.
 */
package com.nortalin.driver.home.passengerList

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityHubPickUpPassengerListBinding
import com.nortalin.driver.home.sneakPeak.liveTripSneakPeak.HubPickUpAdapter
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.BaseActivity

class HubPickUpPassengerListAct : BaseActivity(), IHubPickUpPassengerListView {

    private lateinit var binding: ActivityHubPickUpPassengerListBinding
    private lateinit var manager: StateManager
    private lateinit var presenter: HubPickUpPassengerListPresenter

    /**
     * Both adapters share this one listener. coming does nothing unless a current trip and a next
     * point both exist, and notComing does nothing without a current trip. The other three actions
     * go straight to the presenter.
     */
    private val hubObserver = object : HubPickUpAdapter.HubPickUpListener {
        override fun coming(passenger: Passenger) {
            val trip = manager.currentTrip
            val hub = manager.liveTripNextWillComePoint
            if (trip != null && hub != null) {
                passengerComing(trip.tripId, passenger, hub.type?.value)
            }
        }

        override fun notComing(passenger: Passenger) {
            val trip = manager.currentTrip
            if (trip != null) {
                passengerNotComing(trip.tripId, passenger)
            }
        }

        override fun call(passenger: Passenger) {
            presenter.callPassenger(passenger)
        }

        override fun revertCanceledByDriver(passenger: Passenger) {
            presenter.revertCanceledByDriver(passenger)
        }

        override fun revertOnTheBus(passenger: Passenger) {
            presenter.revertOnTheBus(passenger)
        }

    }

    private fun passengerComing(tripId: Int, passenger: Passenger, type: String?) {
        val hubPointUpcomingStatus =
            manager.liveTripNextWillComePoint
        // The next point is read again from StateManager, and the click is dropped if it is null
        // by now.
        if (hubPointUpcomingStatus != null) {
            presenter.passengerItemButtonClicked(
                hubPointUpcomingStatus,
                passenger
            )
        }
    }

    private fun passengerNotComing(
        tripId: Int,
        passenger: Passenger
    ) {
        val hubPointUpcomingStatus =
            manager.liveTripNextWillComePoint
        if (hubPointUpcomingStatus != null) {
            presenter.passengerDidNotComeButtonClicked(hubPointUpcomingStatus, passenger)
        }
    }

    // Sorts the given list in place by the passengers' pick-up order.
    private fun sortingList(list: List<Passenger>): List<Passenger>? {
        val mutableList = list as MutableList<Passenger>
        if (mutableList.size >= 0) {
            // Orders the list ascending by pick-up list number, so numbers 3, 1, 2 become 1, 2, 3.
            // The caller's list is reordered as well.
            mutableList.sortWith { o1, o2 ->
                o1.passengerSinglePickUpPointListNumber.compareTo(
                    o2.passengerSinglePickUpPointListNumber
                )
            }
            return mutableList
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_hub_pick_up_passenger_list)
        manager = StateManager.getInstance()
        binding.tvSecurityCodeSneakPeak.text = manager.currentTrip?.boardingPass.toString()
        // The departure time is set only when the next point and its eta both exist. Otherwise the
        // layout's own text stays.
        manager.liveTripNextWillComePoint
            ?.eta?.let { binding.tvDepartureTime.text = it.toLong().toLocalTime() }
        binding.rvListLiveTripSneakPeak.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL, false)
        binding.rvPassengerDecidedStateList.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL, false)

        // The presenter is built after binding and manager are set, because its callbacks use
        // both. viewCreated comes last, so showList finds the layout managers already attached.
        presenter = HubPickUpPassengerListPresenter(this, manager)
        binding.tvNewPassengerLiveTripSneakPeak.setOnClickListener { presenter.newPassengerClicked() }
        binding.ivCloseLiveTripSneakPeak.setOnClickListener { presenter.closeClicked() }
        binding.tvComeBackMap.setOnClickListener { presenter.closeClicked() }
        presenter.viewCreated()
    }

    override fun onDestroy() {
        // The presenter is released before the activity finishes its own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the screen, so it closes the screen if the trip stopped
        // being live while it was hidden.
        if (TripState.LiveTrip != StateManager.getInstance().activeState) {
            close()
        }
    }

    override fun showList(
        nonStatusPassengerList: List<Passenger>,
        decidedPassengerList: List<Passenger>
    ) {
        // Each showList call replaces the adapter with a new one built on the sorted list, rather
        // than updating the old one.
        sortingList(nonStatusPassengerList)?.let {
            binding.rvListLiveTripSneakPeak.adapter =
                HubPickUpAdapter(
                    it,
                    hubObserver
                )
        }

        sortingList(decidedPassengerList)?.let {
            val trip = manager.currentTrip
            // The decided list only gets a new adapter while a current trip exists. Otherwise the
            // previous adapter, if any, stays.
            if (trip != null)
                binding.rvPassengerDecidedStateList.adapter =
                    HubPickUpAdapter(
                        it,
                        hubObserver
                    )
        }
    }

    override fun call(phoneNumber: String) {
        // The number comes from the presenter, and this activity is passed along for the dialing.
        PhoneCallManager.call(phoneNumber, this)
    }
}
