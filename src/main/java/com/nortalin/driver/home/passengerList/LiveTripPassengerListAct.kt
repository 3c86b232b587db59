/*
 * Shows the passengers of a live trip in up to four status sections, with a header card for
 * morning pick-up, evening pick-up or evening drop-off. onCreate gives each RecyclerView a layout
 * manager, builds the presenter with the shared StateManager and this activity as its view, wires
 * the click listeners, and only then calls viewCreated. The presenter can then call the init and
 * show overrides to fill the card and the sections. Row actions come back from the adapters
 * through morningObserver or eveningObserver and are passed to presenter methods, some only when
 * the manager has a current trip.
 */
package com.nortalin.driver.home.passengerList

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityLiveTripPassengerListBinding
import com.nortalin.driver.home.sneakPeak.liveTripSneakPeak.LiveTripSneakPeakPointAdapter
import com.nortalin.driver.home.sneakPeak.liveTripSneakPeak.LiveTripSneakPeakScheduledPickUpIndividiualAdapter
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.extensions.makeBold
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.BaseActivity

class LiveTripPassengerListAct : BaseActivity(),
    ILiveTripPassengerListView {

    /**
     * Set first thing in onCreate; every other method reads it, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: ActivityLiveTripPassengerListBinding
    private lateinit var presenter: LiveTripPassengerListPresenter
    /**
     * The same StateManager instance is handed to the presenter, and the observers read
     * currentTrip from it when a row is clicked.
     */
    private lateinit var manager: StateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            setContentViewBinding(R.layout.activity_live_trip_passenger_list)
        // Exposes this activity to the layout's data-binding variable.
        binding.activity = this
        // Each RecyclerView gets its own LinearLayoutManager because a LayoutManager cannot be
        // attached to two RecyclerViews at once.
        binding.rvPassengerThirdStateList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPassengerFourthStateList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvListLiveTripSneakPeak.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPassengerDecidedStateList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        manager = StateManager.getInstance()
        presenter = LiveTripPassengerListPresenter(manager, this)
        setSneakPeakEvent()
        // Called last so the binding, the layout managers, the presenter and the listeners are all
        // ready if the presenter calls back into the view from here.
        presenter.viewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told only after the activity's own teardown has run.
        presenter.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Checked on every onStart, not just once, so returning to this screen after the trip has
        // left the LiveTrip state calls close().
        if (TripState.LiveTrip != StateManager.getInstance().activeState){
            close()
        }
    }

    private fun setSneakPeakEvent() {
        // The close icon and the back-to-map text lead to the same presenter.closeClicked.
        binding.ivCloseLiveTripSneakPeak.setOnClickListener(this::closeSneakPeakClicked)
        binding.tvComeBackMap.setOnClickListener(this::closeMapClicked)
        binding.idPassengerListBarLayout.tvBarNewPassengerButton.setOnClickListener(
            this::newPassengerClicked
        )
    }


    /**
     * Morning rows use the scheduled pick-up adapter, which takes an ArrayList, so at runtime each
     * list passed here must be an ArrayList or the cast throws ClassCastException.
     */
    override fun showViewForMorningPickUpList(
        nonStatusPassengerList: List<Passenger>,
        notComingPassengerList: List<Passenger>,
        decidedPassengerList: List<Passenger>
    ) {
        if (nonStatusPassengerList.isNotEmpty()) {
            binding.nonStatusHead.visibility = View.VISIBLE
            binding.rvListLiveTripSneakPeak.adapter =
                LiveTripSneakPeakScheduledPickUpIndividiualAdapter(nonStatusPassengerList as ArrayList<Passenger>,morningObserver)
        } else {
            // In the morning layout, an empty non-status list hides the header and clears the list.
            binding.nonStatusHead.visibility = View.GONE
            binding.rvListLiveTripSneakPeak.adapter = null
        }

        // Unlike the top section, an empty decided or third list hides the RecyclerView itself and
        // leaves its old adapter attached.
        if (decidedPassengerList.isNotEmpty()){
            binding.decidedStatusHead.visibility = View.VISIBLE
            binding.rvPassengerDecidedStateList.visibility = View.VISIBLE
            binding.rvPassengerDecidedStateList.adapter =  LiveTripSneakPeakScheduledPickUpIndividiualAdapter(
                decidedPassengerList as ArrayList<Passenger>,
                morningObserver
            )
        }else{
            binding.decidedStatusHead.visibility = View.GONE
            binding.rvPassengerDecidedStateList.visibility = View.GONE
        }

        if (notComingPassengerList.isNotEmpty()){
            binding.thirdStatusHead.visibility = View.VISIBLE
            binding.rvPassengerThirdStateList.visibility = View.VISIBLE
            binding.rvPassengerThirdStateList.adapter =  LiveTripSneakPeakScheduledPickUpIndividiualAdapter(
                notComingPassengerList as ArrayList<Passenger>,
                morningObserver
            )
        }else {
            binding.thirdStatusHead.visibility = View.GONE
            binding.rvPassengerThirdStateList.visibility = View.GONE
        }
    }

    /**
     * Evening pick-up rows use the point adapter, and every list is first sorted by pick-up point
     * number; only decidedStatusHead gets its text here, while the other two headers keep the text
     * set by initComponentForEveningPickUp.
     */
    override fun showViewForEveningPickUp(
        waitingPassengerList: List<Passenger>,
        notComingPassengerList: List<Passenger>,
        onTheBusPassengerList : List<Passenger>
    ) {
        // sortingList reorders the caller's list itself, so waitingPassengerList comes back sorted
        // as well.
        var passengers = sortingList(waitingPassengerList);
        // When there are no waiting passengers, the top list's adapter is cleared. Its header
        // visibility is not changed on this path.
        if (passengers != null) {
            binding.rvListLiveTripSneakPeak.adapter =  LiveTripSneakPeakPointAdapter(
                passengers,
                eveningObserver
            )
        } else {
            binding.rvListLiveTripSneakPeak.adapter = null
        }

        if (onTheBusPassengerList.isNotEmpty()){
            binding.decidedStatusHead.visibility = View.VISIBLE
            binding.decidedStatusHead.text = getString(R.string.will_dropoff_passengers)
            binding.rvPassengerDecidedStateList.visibility = View.VISIBLE

            // Inside the isNotEmpty branch sortingList never returns null, so the adapter is
            // always replaced here.
            val passengerList = sortingList(onTheBusPassengerList)
            if (passengerList != null) {

                binding.rvPassengerDecidedStateList.adapter =  LiveTripSneakPeakPointAdapter(
                    passengerList,
                    eveningObserver
                )
            }
        }else {
            binding.decidedStatusHead.visibility = View.GONE
            binding.rvPassengerDecidedStateList.visibility = View.GONE
        }

        if (notComingPassengerList.isNotEmpty()){
            binding.thirdStatusHead.visibility = View.VISIBLE

            binding.rvPassengerThirdStateList.visibility = View.VISIBLE

            val passengerList = sortingList(notComingPassengerList)
            if (passengerList != null) {
                binding.rvPassengerThirdStateList.adapter =  LiveTripSneakPeakPointAdapter(
                    passengerList,
                    eveningObserver
                )
            }
        }else {
            binding.thirdStatusHead.visibility = View.GONE
            binding.rvPassengerThirdStateList.visibility = View.GONE
        }
    }

    /**
     * Waiting and decided passengers are shown in the order given, and only the not-coming list is
     * sorted.
     */
    override fun showViewForEveningDropOff(
        waitingPassengerList: List<Passenger>,
        notComingPassengerList: List<Passenger>,
        decidedPassengerList: List<Passenger>,
        completedPassenger: List<Passenger>
    ) {
        if (waitingPassengerList.isNotEmpty()) {
            binding.nonStatusHead.visibility = View.VISIBLE
            binding.nonStatusHead.text = getString(R.string.will_come_passengers)
            binding.rvListLiveTripSneakPeak.visibility = View.VISIBLE
            binding.rvListLiveTripSneakPeak.adapter =  LiveTripSneakPeakPointAdapter(
                waitingPassengerList,
                eveningObserver
            )
        }else {
            binding.nonStatusHead.visibility = View.GONE
            binding.rvListLiveTripSneakPeak.visibility = View.GONE
        }

        if (decidedPassengerList.isNotEmpty()){
            binding.decidedStatusHead.visibility = View.VISIBLE
            binding.decidedStatusHead.text = getString(R.string.will_dropoff_passengers)
            binding.rvPassengerDecidedStateList.visibility = View.VISIBLE
            binding.rvPassengerDecidedStateList.adapter =  LiveTripSneakPeakPointAdapter(
                decidedPassengerList,
                eveningObserver
            )
        }else {
            binding.decidedStatusHead.visibility = View.GONE
            binding.rvPassengerDecidedStateList.visibility = View.GONE
        }

        if (completedPassenger.isNotEmpty()){
            // Completed passengers are listed with no header: thirdStatusHead is hidden in both
            // branches.
            binding.thirdStatusHead.visibility = View.GONE
            binding.rvPassengerThirdStateList.visibility = View.VISIBLE
            binding.rvPassengerThirdStateList.adapter =  LiveTripSneakPeakPointAdapter(
                completedPassenger,
                eveningObserver
            )
        }else {
            binding.thirdStatusHead.visibility = View.GONE
            binding.rvPassengerThirdStateList.visibility = View.GONE
        }

        if (notComingPassengerList.isNotEmpty()){
            binding.fourthStatusHead.visibility = View.VISIBLE
            binding.fourthStatusHead.text = getString(R.string.not_coming_passengers)
            binding.rvPassengerFourthStateList.visibility = View.VISIBLE
            val passengerList = sortingList(notComingPassengerList)
            if (passengerList != null) {
                binding.rvPassengerFourthStateList.adapter =  LiveTripSneakPeakPointAdapter(
                    passengerList,
                    eveningObserver
                )
            }
        }else {
            binding.fourthStatusHead.visibility = View.GONE
            binding.rvPassengerFourthStateList.visibility = View.GONE
        }
    }

    /**
     * pickUpPoint must hold at least one point, or the index lookups throw; with three points the
     * card shows points 0 and 2, and with one point both addresses are the same.
     */
    override fun initComponentForMorningPickUpList(
        pickUpPoint: List<StationPoint>,
        trip: Trip
    ) {
        binding.idPassengerListHubInformationCard.root.visibility = View.GONE
        binding.idPassengerListMorningInformationCard.root.visibility = View.VISIBLE
        binding.idPassengerListMorningInformationCard.tvListMorningCardBeginingAddress.text =
            pickUpPoint[0].locationName
        binding.idPassengerListMorningInformationCard.tvListMorningCardFinishAddress.text =
            pickUpPoint[pickUpPoint.size - 1].locationName

        binding.nonStatusHead.text = getString(R.string.will_come_passengers)
        binding.decidedStatusHead.text = getString(R.string.will_dropoff_passengers)
        binding.thirdStatusHead.text = getString(R.string.not_coming_passengers)

        // The pick-up time text is set only when pta is non-null; otherwise it keeps whatever the
        // layout already holds.
        val startingPickUpTime: Long? = pickUpPoint[0].pta?.toLong()
        if (startingPickUpTime != null) {
            binding.idPassengerListMorningInformationCard.tvListMorningCardTakingTime.text =
                toLocalTime(startingPickUpTime)
        }


        val finishingPickUpTime: Long? = pickUpPoint[pickUpPoint.size - 1].pta?.toLong()
        if (finishingPickUpTime != null) {
            binding.idPassengerListMorningInformationCard.tvListMorningFinishTime.text =
                toLocalTime(finishingPickUpTime)
        }
    }

    /**
     * Uses the hub card and hides the morning card. The address and moving-time views are looked
     * up with findViewById, not through the binding. The time argument goes into the security-code
     * field.
     */
    override fun initComponentForEveningDropOff(pickUpPoint: StationPoint, time : String?) {
        binding.idPassengerListMorningInformationCard.root.visibility = View.GONE
        binding.idPassengerListHubInformationCard.root.visibility = View.VISIBLE
        val tvListHubCardMovingTime
                : TextView = findViewById(R.id.tv_list_hub_card_moving_time)
        findViewById<TextView>(R.id.tv_list_hub_card_begining_address).text =
            pickUpPoint.locationName
        tvListHubCardMovingTime.text = toLocalTime(pickUpPoint.eta)
        binding.idPassengerListHubInformationCard.tvListHubSecurityCode.text= time
        // showViewForEveningDropOff sets this same header text again whenever its waiting list is
        // non-empty.
        binding.nonStatusHead.text = getString(R.string.will_dropoff_passengers)
    }

    /**
     * Same hub-card setup as the drop-off variant, plus the black reminder bar with the location
     * name set in bold. Both list headers get their texts here, since showViewForEveningPickUp
     * does not set them.
     */
    override fun initComponentForEveningPickUp(pickUpPoint: StationPoint, time : String?) {
        binding.clBlackLiveTripBar.visibility = View.VISIBLE
        binding.tvReminderContext.text = makeBold(
            String.format(
                getString(R.string.evening_pickup_information),
                pickUpPoint.locationName
            )
        )
        binding.idPassengerListMorningInformationCard.root.visibility = View.GONE
        binding.idPassengerListHubInformationCard.root.visibility = View.VISIBLE
        val tvListHubCardMovingTime
                : TextView = findViewById(R.id.tv_list_hub_card_moving_time)
        findViewById<TextView>(R.id.tv_list_hub_card_begining_address).text =
            pickUpPoint.locationName
        tvListHubCardMovingTime.text = toLocalTime(pickUpPoint.eta)
        binding.idPassengerListHubInformationCard.tvListHubSecurityCode.text= time
        binding.nonStatusHead.text = getString(R.string.will_come_passengers)
        binding.thirdStatusHead.text= getString(R.string.not_coming_passengers)
    }

    /**
     * Dialling is delegated to PhoneCallManager with this activity as the context.
     */
    override fun call(phoneNumber: String) {
        PhoneCallManager.call(phoneNumber, this)
    }

    // Click Events
    private fun closeSneakPeakClicked(view: View) {
        presenter.closeClicked()
    }

    private fun closeMapClicked(view: View) {
        presenter.closeClicked()
    }

    private fun newPassengerClicked(view: View) {
        presenter.newPassengerClicked()
    }

    /**
     * Built when the activity is constructed, before onCreate, but it reads the lateinit manager
     * only when a row is clicked, so by then manager is set.
     */
    private val morningObserver : LiveTripSneakPeakScheduledPickUpIndividiualAdapter.LiveTripSneakPeakMorningPickUpStatusListener = object : LiveTripSneakPeakScheduledPickUpIndividiualAdapter.LiveTripSneakPeakMorningPickUpStatusListener {
        override fun coming(passenger: Passenger) {
            // A coming click is dropped unless there is both a current trip and a next will-come
            // point; a not-coming click needs only the current trip.
            if (manager.currentTrip != null && manager.liveTripNextWillComePoint != null) {
                passengerComing(passenger)
            }
        }

        override fun notComing(passenger: Passenger) {
            if (manager.currentTrip != null) {
                passengerNotComing(passenger)
            }
        }

        override fun call(passenger: Passenger) {
           presenter.callPassenger(passenger)
        }

        override fun revertOnTheBus(passenger: Passenger) {
            presenter.revertOnTheBus(passenger)
        }

        override fun revertCanceledByDriver(passenger: Passenger) {
           presenter.revertCanceledByDriver(passenger)
        }
    }

    private val eveningObserver : LiveTripSneakPeakPointAdapter.LiveTripSneakPeakPointListListener = object : LiveTripSneakPeakPointAdapter.LiveTripSneakPeakPointListListener {
        override fun coming(passenger: Passenger) {
            // Reads the state through StateManager.getInstance() instead of the manager field,
            // under the same two conditions as the morning observer.
            if (StateManager.getInstance().currentTrip != null && StateManager.getInstance().liveTripNextWillComePoint != null) {
                passengerComing(passenger)
            }
        }

        override fun notComing(passenger: Passenger) {
            if (manager.currentTrip != null) {
                passengerNotComing(passenger)
            }
        }

        // The adapter's indi action is handled as a drop-off.
        override fun indi(passenger: Passenger) {
            passengerDropOff(passenger)
        }

        override fun revert(passenger: Passenger) {
            // A revert from the point adapter is sent to the presenter as revertCompleted.
            presenter.revertCompleted(passenger)
        }

        override fun revertOnTheBus(passenger: Passenger) {
            presenter.revertOnTheBus(passenger)
        }

        override fun call(passenger: Passenger) {
            presenter.callPassenger(passenger)
        }

        override fun revertCanceledByDriver(passenger: Passenger) {
           presenter.revertCanceledByDriver(passenger)
        }

    }

    private fun passengerComing(patient: Passenger) {
        // A coming action reaches the presenter as a passenger item button click.
        presenter.passengerItemButtonClicked(patient)
    }

    private fun passengerDropOff(patient: Passenger) {
        presenter.passengerDropOffClicked(patient)
    }

    private fun passengerNotComing(passenger: Passenger) {
        presenter.passengerDidNotComeButtonClicked(passenger)
    }

    // Sorts the given list in place by pick-up point order; null when the list is empty
    private fun sortingList(passengers: List<Passenger>) : MutableList<Passenger>? {
        // The cast returns the same list object, so the caller's list is sorted in place, not
        // copied; at runtime it must be mutable.
        val list = passengers as MutableList<Passenger>

        if (list.size > 0){
            // sortWith is stable, so passengers with equal numbers keep their order: numbers 3, 1,
            // 3 become 1, 3, 3, with the two 3s in their original order.
            list.sortWith { passenger1, passenger2 -> compareByPickUpNumber(passenger1,passenger2) }
            return list
        }else{
            return null
        }
    }

    private fun compareByPickUpNumber(prev: Passenger, next: Passenger) : Int {
        // Ascending order by passengerSinglePickUpPointListNumber, using its own compareTo.
        return prev.passengerSinglePickUpPointListNumber.compareTo(next.passengerSinglePickUpPointListNumber)
    }
}
