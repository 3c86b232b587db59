/*
 * Activity that shows the passengers of a scheduled trip in two vertical lists, the expected
 * riders and those not coming, with an information card above them. onCreate builds the binding,
 * creates the presenter from the StateManager singleton, wires the shared buttons, and calls
 * viewCreated last. The view-interface methods then fill either the hub layout or the morning
 * layout, each as an init and a show pair. Passenger call taps from every adapter go to
 * presenter.callPassenger, and call(phoneNumber) dials through PhoneCallManager.
 */
package com.nortalin.driver.home.passengerList

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityScheduledPassengerListBinding
import com.nortalin.driver.home.sneakPeak.liveTripSneakPeak.LiveTripSneakPeakNormalListHubAdapter
import com.nortalin.driver.home.sneakPeak.liveTripSneakPeak.LiveTripSneakPeakScheduledPickUpIndividiualAdapter
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.newer.common.extensions.makeBold
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.seriousGeofence.SeriousGeofence

class ScheduledPassengerListAct : BaseActivity(),
    IScheduledPassengerListView {

    private lateinit var stateManager: StateManager
    private lateinit var presenter: ScheduledPassengerListPresenter
    private lateinit var binding : ActivityScheduledPassengerListBinding

    /**
     * Sets up the hub card and hides the morning card. The right button clears the SeriousGeofence
     * points and notifies the presenter before finish(), so both happen while the activity is
     * still alive.
     */
    override fun initComponentForHubList(pickUpPoint: StationPoint, boardingPass: String) {
        binding.idPassengerListMorningInformationCard.root.visibility = View.GONE
        binding.idPassengerListHubInformationCard.root.visibility = View.VISIBLE
        binding.tvDecidedButtonLeft.text = getString(R.string.turn_back_page)
        binding.tvDecidedButtonRightScheduled.text = getString(R.string.evening_ride_share_location)
        // These views are looked up by id in the inflated layout rather than through the binding.
        // Each id must exist there, because assigning a missing view to a non-null TextView
        // throws.
        val movingTimeTV : TextView = findViewById(R.id.tv_list_hub_card_moving_time)
        val informationCardBeginingTV : TextView = findViewById(R.id.tv_list_hub_card_begining_address)
        informationCardBeginingTV.text = pickUpPoint.locationName
        movingTimeTV.text = pickUpPoint.eta.toLocalTime()
        binding.idPassengerListHubInformationCard.tvListHubSecurityCode.text = boardingPass
        binding.tvDecidedButtonRightScheduled.setOnClickListener {
            SeriousGeofence.clearPoints()
            presenter.sharedLocationClicked()
            finish()
        }
    }

    /**
     * Expects at least one pick-up point: index 0 fills the start of the morning card and the last
     * index fills the finish. With a single point, both rows show that same point.
     */
    override fun initComponentForMorningScheduledList(pickUpPoint: ArrayList<StationPoint>, trip : Trip) {
        binding.clBlackBarScheduled.visibility = View.VISIBLE
        binding.tvDecidedButtonLeft.text = getString(R.string.turn_back_page)
        binding.tvDecidedButtonRightScheduled.text = getString(R.string.morning_ride_getting_ready)
        binding.idPassengerListHubInformationCard.root.visibility = View.GONE
        binding.idPassengerListMorningInformationCard.root.visibility = View.VISIBLE
        binding.idPassengerListMorningInformationCard.tvListMorningCardBeginingAddress.text = pickUpPoint[0].locationName
        binding.idPassengerListMorningInformationCard.tvListMorningCardFinishAddress.text = pickUpPoint[pickUpPoint.size-1].locationName
        // Puts the trip start time, as local time, into the string template, then bolds the
        // resulting text.
        binding.tvReminderScheduledContext.text = String.format(getString(R.string.morning_late_time_information), trip.tripStartTime.toLocalTime()).makeBold()
        // When pta is null, the let block is skipped and the time view keeps whatever text it
        // already had.
        pickUpPoint[0].pta?.toLong()?.let { binding.idPassengerListMorningInformationCard.tvListMorningCardTakingTime.text = it.toLocalTime() }
        pickUpPoint[pickUpPoint.size-1].pta?.toLong()?.let { binding.idPassengerListMorningInformationCard.tvListMorningFinishTime.text = it.toLocalTime() }
        binding.tvDecidedButtonRightScheduled.setOnClickListener {
            presenter.onScheduledTripButtonClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later line reads the lateinit binding, which would throw
        // if it were not yet assigned.
        binding = setContentViewBinding(R.layout.activity_scheduled_passenger_list)
        binding.setActivity(this)
        binding.rvPassengerNotComingList.layoutManager = LinearLayoutManager(this@ScheduledPassengerListAct,
            LinearLayoutManager.VERTICAL, false)
        binding.rvScheduledPassengerList.layoutManager = LinearLayoutManager(this@ScheduledPassengerListAct,
            LinearLayoutManager.VERTICAL, false)
        stateManager = StateManager.getInstance()
        presenter = ScheduledPassengerListPresenter(this, stateManager)
        binding.presenter = presenter
        binding.tvDecidedButtonLeft.setOnClickListener {
            presenter.closeClicked()
        }
        binding.idPassengerListBarLayout.tvBarNewPassengerButton.setOnClickListener {
            presenter.newPassengerClicked()
        }
        // Called last, so that the binding, the layout managers, the presenter and the click
        // listeners are all ready before any view callback arrives.
        presenter.viewCreated()
    }


    /**
     * Sorted passengers go to the main list only when the list is non-empty. Otherwise sortingList
     * returns null and the main list's adapter is not replaced. The not-coming list always gets a
     * new adapter, even when it is empty.
     */
    override fun showViewForHubList(passenger: ArrayList<Passenger>, notComingPassengers: ArrayList<Passenger>) {
        val passengerList = sortingList(passenger)
        if (!passengerList.isNullOrEmpty()){
            binding.rvScheduledPassengerList.adapter = LiveTripSneakPeakNormalListHubAdapter(passengerList as ArrayList, object : LiveTripSneakPeakNormalListHubAdapter.LiveTripSneakPeakNormalListHubListener{
                override fun call(passenger: Passenger) {
                    presenter.callPassenger(passenger)
                }
            })
        }
        binding.rvPassengerNotComingList.adapter = LiveTripSneakPeakNormalListHubAdapter(notComingPassengers, object : LiveTripSneakPeakNormalListHubAdapter.LiveTripSneakPeakNormalListHubListener{
            override fun call(passenger: Passenger) {
                presenter.callPassenger(passenger)
            }
        })
    }

    override fun showViewForMorningScheduledList(
        passenger: ArrayList<Passenger>,
        notComingPassengers: ArrayList<Passenger>
    ) {
        // Both morning lists share morningObserver, so a tap in either list takes the same path.
        binding.rvScheduledPassengerList.adapter = LiveTripSneakPeakScheduledPickUpIndividiualAdapter(passenger,morningObserver)
        binding.rvPassengerNotComingList.adapter = LiveTripSneakPeakScheduledPickUpIndividiualAdapter(notComingPassengers,morningObserver)
    }

    /**
     * Uses this activity as the context for the call.
     */
    override fun call(phoneNumber: String) {
        PhoneCallManager.call(phoneNumber, this)
    }

    // Sorts the given list in place by pick-up order; null when it is empty
    private fun sortingList(list: List<Passenger>): MutableList<Passenger>? {
        // Casts the caller's list instead of copying it, so the sort below reorders the very list
        // the presenter passed in. For example, pick-up numbers 3, 1, 2 end up as 1, 2, 3.
        val sortingList = list as MutableList<Passenger>
        if (sortingList.size > 0) {
            sortingList.sortWith(
                Comparator { o1, o2 ->
                    o1.passengerSinglePickUpPointListNumber.compareTo(o2.passengerSinglePickUpPointListNumber)
                }
            )
            return sortingList
        }
        return null
    }

    /**
     * Initialized when the activity is constructed, before onCreate runs. It reads presenter only
     * inside the callbacks, which works as long as a callback fires after onCreate has assigned
     * presenter.
     */
    private val morningObserver = object : LiveTripSneakPeakScheduledPickUpIndividiualAdapter.LiveTripSneakPeakMorningPickUpStatusListener{
        override fun coming(passenger: Passenger) {
            println("")
        }

        override fun notComing(passenger: Passenger) {
            println("")
        }

        override fun revertCanceledByDriver(passenger: Passenger) {
            println("")
        }

        override fun revertOnTheBus(passenger: Passenger) {
            println("")
        }

        // Forwards the tapped passenger to the presenter, the same way the hub-list listener does.
        override fun call(passenger: Passenger) {
            presenter.callPassenger(passenger)
        }

    }
}
