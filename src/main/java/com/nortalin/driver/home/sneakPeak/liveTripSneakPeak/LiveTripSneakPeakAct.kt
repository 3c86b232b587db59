/*
 * Runs the screen that lists the passengers of the live trip, and can switch it into a hub layout
 * or a morning-scheduled layout. onCreate binds every view and reads the "ChooseMod" extra. It
 * builds a LiveTripSneakPeakPresenter around this activity and the shared StateManager, then hands
 * the mode to presenter.viewCreated. The ILiveTripSneakPeakView overrides (showList, the loading
 * toggles, the initComponentFor… methods) are what that presenter can drive. Trip data comes from
 * StateManager.currentTrip and liveTripNextWillComePoint, which are re-read at each use, so clicks
 * act on whatever those hold at click time.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.MetaData
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.MetaManager
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.seriousGeofence.SeriousGeofence

class LiveTripSneakPeakAct : BaseActivity(), ILiveTripSneakPeakView {
    private lateinit var presenter: LiveTripSneakPeakPresenter
    /**
     * Mode passed to presenter.viewCreated; 0 when the "ChooseMod" extra is absent, and the hub
     * layout's "pick passengers" button restarts the screen with 0.
     */
    private var bundleVal: Int = 0

    private lateinit var mainHead: TextView
    private lateinit var tvDecidedButtonLeft: TextView
    private lateinit var tvDecidedButtonRight: TextView
    private lateinit var llDecideButtons: LinearLayout
    private lateinit var nonStatusHead: TextView
    private lateinit var passengerStatusHead: TextView
    private lateinit var rvList: RecyclerView
    private lateinit var rvStatusList: RecyclerView
    private lateinit var morningInformationCard: View
    private lateinit var hubInformationCard: View
    private lateinit var passengerBar: View
    private lateinit var hubReminder: ConstraintLayout
    private lateinit var clTripInformation: ConstraintLayout
    private lateinit var btNewPassenger: TextView
    private lateinit var reBackMap: TextView

    private lateinit var ivClose: ImageView
    private lateinit var btSupport: Button
    private lateinit var rlLoading: RelativeLayout
    private lateinit var tvSecurity : TextView
    private lateinit var departureTime : TextView
    private lateinit var departureAddressForHub : TextView
    /**
     * Assigned only when StateManager has a next point, so reading it when none was set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var point: StationPoint
    private lateinit var stateManager: StateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_trip_sneak_peak)
        // A missing extras bundle and a missing key both give 0.
        bundleVal = intent.extras?.getInt("ChooseMod")?: 0

        mainHead = findViewById(R.id.tv_live_trip_main_head)
        tvDecidedButtonLeft = findViewById(R.id.tv_decided_button_left)
        tvDecidedButtonRight = findViewById(R.id.tv_decided_button_right)
        llDecideButtons = findViewById(R.id.ll_decide_buttons)

        nonStatusHead = findViewById(R.id.non_status_head)
        passengerStatusHead = findViewById(R.id.passenger_status_head)

        hubInformationCard= findViewById(R.id.id_passenger_list_hub_information_card)
        morningInformationCard= findViewById(R.id.id_passenger_list_morning_information_card)
        passengerBar = findViewById(R.id.id_passenger_list_bar_layout)
        hubReminder = findViewById(R.id.cl_black_bar)
        clTripInformation= findViewById(R.id.cl_trip_information)

        rvList = findViewById(R.id.rv_list_live_trip_sneak_peak)
        ivClose = findViewById(R.id.iv_close_live_trip_sneak_peak)
        btNewPassenger = findViewById(R.id.tv_new_passenger_live_trip_sneak_peak)
        btSupport = findViewById(R.id.bt_support_live_trip_sneak_peak)
        rlLoading = findViewById(R.id.rl_loading_live_trip_sneak_peak)
        tvSecurity = findViewById(R.id.tv_security_code_sneak_peak)
        departureTime = findViewById(R.id.tv_departure_time)
        reBackMap = findViewById(R.id.tv_come_back_map)
        rvStatusList = findViewById(R.id.rv_passenger_decided_state_list)

        stateManager = StateManager.getInstance()
        // The presenter gets the same StateManager instance this activity reads, so both see the
        // same trip state.
        presenter = LiveTripSneakPeakPresenter(this, stateManager)
        // Kotlin's nullable toString turns a null trip or boarding pass into the text "null".
        tvSecurity.text = stateManager.currentTrip?.boardingPass.toString()
        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvStatusList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val liveTripNextWillComePoint = stateManager.liveTripNextWillComePoint
        // With no next point, departureTime keeps its layout text and point stays unset.
        if(liveTripNextWillComePoint != null) {
            point = liveTripNextWillComePoint

            // The ETA is converted to Long before formatting with toLocalTime.
            point.eta?.let {
                departureTime.text = it.toLong().toLocalTime()
            }
        }

        ivClose.setOnClickListener {
            presenter.closeClicked()
        }

        // The map link closes the screen through the same presenter path as the close icon.
        reBackMap.setOnClickListener {
            presenter.closeClicked()
        }

        btNewPassenger.setOnClickListener {
            presenter.newPassengerClicked()
        }

        btSupport.setOnClickListener {
            presenter.supportClicked()
        }

        // Called last, so every view, layout manager and listener is ready before the presenter
        // can drive the view methods.
        presenter.viewCreated(bundleVal)
    }

    /**
     * Each call builds fresh adapters. The main list uses the given passengers, and the status
     * list uses currentTrip.decidedPassengers.
     */
    override fun showList(passenger: List<Passenger>) {
        val adapter = LiveTripSneakPeakPointAdapter(passenger, object : LiveTripSneakPeakPointAdapter.LiveTripSneakPeakPointListListener {
            override fun call(passenger: Passenger) {
                presenter.callPassenger(passenger)
            }
            // Both the trip and the next point must be non-null at click time; otherwise the tap
            // does nothing.
            override fun coming(passenger: Passenger) {
                val currentTrip = StateManager.getInstance().currentTrip
                val liveTripNextWillComePoint = StateManager.getInstance().liveTripNextWillComePoint
                if (currentTrip != null && liveTripNextWillComePoint != null) {
                    passengerComing(currentTrip.tripId, passenger, liveTripNextWillComePoint.type?.value)
                }
            }

            override fun indi(passenger: Passenger) {
                println("")
            }

            // Only the trip is checked here; the next point is checked inside passengerNotComing.
            override fun notComing(passenger: Passenger) {
                val currentTrip = StateManager.getInstance().currentTrip
                if (currentTrip != null) {
                    passengerNotComing(currentTrip.tripId, passenger)
                }
            }

            override fun revert(passenger: Passenger) {
                println("")
            }

            override fun revertCanceledByDriver(passenger: Passenger) {
                println("")
            }

            override fun revertOnTheBus(passenger: Passenger) {
                println("")
            }

        })
        rvList.adapter = adapter

        // Without a current trip, rvStatusList keeps whatever adapter it had before.
        val currentTrip = stateManager.currentTrip
        if (currentTrip != null) {
            val statusAdapter =
                LiveTripSneakPeakStatusAdapter(currentTrip.decidedPassengers, object : LiveTripSneakPeakStatusAdapter.LiveTripSneakPeakStatusListener {
                    override fun revertCanceledByDriver(passenger: Passenger) {
                        presenter.revertCanceledByDriver(passenger)
                    }

                    override fun revertOnTheBus(passenger: Passenger) {
                        presenter.revertOnTheBus(passenger)
                    }

                })
            rvStatusList.adapter = statusAdapter
        }
    }

    private fun passengerComing(tripID: Int, passenger: Passenger, type: String?) {
        println("binmmedi bindi passengerComing")
        // The point is read again here rather than passed in, so a point cleared between the two
        // reads silently drops the click.
        val liveTripNextWillComePoint = StateManager.getInstance().liveTripNextWillComePoint
        if(liveTripNextWillComePoint != null) {
            presenter.passengerItemButtonClicked(liveTripNextWillComePoint, passenger, tripID)
        }
    }

    private fun passengerNotComing(tripID: Int, passenger: Passenger) {
        // Returns without notifying the presenter when there is no next point.
        val liveTripNextWillComePoint = StateManager.getInstance().liveTripNextWillComePoint ?: return

        presenter.passengerDidNotComeButtonClicked(liveTripNextWillComePoint, passenger, tripID)
    }

    /**
     * Dials the supervisor number from MetaManager.meta and does nothing while that metadata is
     * null.
     */
    override fun callSupport() {
        val meta: MetaData? = MetaManager.meta
        if (meta != null) {
            PhoneCallManager.call(meta.supplierSupervisorPhone, this)
        }
    }

    override fun call(phoneNumber: String) {
        PhoneCallManager.call(phoneNumber, this)
    }

    override fun close() {
        // Closing goes through the back-press path, so it behaves like the system back button.
        onBackPressed()
    }

    override fun hideLoading() {
        rlLoading.visibility = View.GONE
    }

    override fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    override fun showLoading() {
        rlLoading.visibility = View.VISIBLE
    }

    /**
     * Only ever shows the button; false leaves its current visibility unchanged.
     */
    override fun showNewPassenger(flag: Boolean) {
        if (flag)
            btNewPassenger.visibility = View.VISIBLE
    }

    /**
     * Hub layout: hides the trip-information and status sections and shows the hub card, passenger
     * bar, hub reminder and decide buttons.
     */
    override fun initComponentForHubList() {
        clTripInformation.visibility = View.GONE
        passengerStatusHead.visibility = View.GONE
        hubInformationCard.visibility = View.VISIBLE
        passengerBar.visibility = View.VISIBLE
        hubReminder.visibility = View.VISIBLE
        nonStatusHead.visibility = View.GONE
        rvStatusList.visibility = View.GONE
        reBackMap.visibility = View.GONE
        llDecideButtons.visibility = View.VISIBLE
        btNewPassenger.visibility = View.GONE

        // Rebinds the field to the bar's button after hiding the original. Later showNewPassenger
        // calls and the listener below act on the bar button, while the hidden one keeps its
        // onCreate listener.
        btNewPassenger = findViewById(R.id.tv_bar_new_passenger_button)

        mainHead.text = resources.getString(R.string.next_my_trip)
        tvDecidedButtonLeft.text = resources.getString(R.string.turn_back_page)

        val currentTrip = stateManager.currentTrip
        // A null trip fails this check, so it falls into the "pick passengers" branch.
        if (currentTrip?.state == TripState.Scheduled) {
            tvDecidedButtonRight.text = resources.getString(R.string.evening_ride_share_location)
            tvDecidedButtonRight.setOnClickListener {
                // Geofence points are cleared before the presenter handles the shared location,
                // and the screen finishes afterwards.
                SeriousGeofence.clearPoints()
                presenter.sharedLocationClicked()
                finish()
            }
        }
        else {
            tvDecidedButtonRight.text = resources.getString(R.string.pick_passengers)
            tvDecidedButtonRight.setOnClickListener {
                // Reopens this screen with the default mode
                finish()
                // Reuses this activity's own intent, so every other extra is kept and only
                // "ChooseMod" is overwritten with 0.
                startActivity(
                    intent.putExtra("ChooseMod", 0)
                )
            }
        }
        tvDecidedButtonLeft.setOnClickListener {
            onBackPressed()
        }
        btNewPassenger.setOnClickListener {
            presenter?.newPassengerClicked()
        }

        val liveTripNextWillComePoint = stateManager.liveTripNextWillComePoint

        if(liveTripNextWillComePoint != null) {
            point = liveTripNextWillComePoint

            // Rebinds departureTime and tvSecurity to the hub card's views, so the views filled in
            // onCreate are no longer referenced by these fields.
            departureTime = findViewById(R.id.tv_list_hub_card_moving_time)
            tvSecurity = findViewById(R.id.tv_list_hub_security_code)
            tvSecurity.text = stateManager.currentTrip?.boardingPass
            point.eta?.let {
                departureTime.text = it.toLong().toLocalTime()
            }
            departureAddressForHub = findViewById(R.id.tv_list_hub_card_begining_address)
            // The hub card's starting address is the next point's location name.
            departureAddressForHub.text = point.locationName
        }
    }

    /**
     * Morning-scheduled layout: the same section switching as the hub layout, but with the morning
     * card and a "getting ready" right button.
     */
    override fun initComponentForMorningScheduledList() {
        clTripInformation.visibility = View.GONE
        passengerStatusHead.visibility = View.GONE
        morningInformationCard.visibility = View.VISIBLE
        passengerBar.visibility = View.VISIBLE
        nonStatusHead.visibility = View.GONE
        rvStatusList.visibility = View.GONE
        reBackMap.visibility = View.GONE
        llDecideButtons.visibility = View.VISIBLE
        btNewPassenger.visibility = View.GONE
        // As in the hub layout, the field now points at the bar's new-passenger button, and the
        // listener below attaches to that one.
        btNewPassenger = findViewById(R.id.tv_bar_new_passenger_button)

        mainHead.text = resources.getString(R.string.next_my_trip)
        tvDecidedButtonLeft.text = resources.getString(R.string.turn_back_page)
        tvDecidedButtonRight.text = resources.getString(R.string.morning_ride_getting_ready)

        tvDecidedButtonLeft.setOnClickListener {
            onBackPressed()
        }
        btNewPassenger.setOnClickListener {
            presenter?.newPassengerClicked()
        }
        tvDecidedButtonRight.setOnClickListener {
            // The presenter is notified before the activity finishes.
            presenter?.onScheduledTripButtonClicked()
            finish()
        }

        val currentTrip = stateManager.currentTrip
        if(currentTrip != null) {
            // These locals shadow the departureTime field, so the field still refers to the view
            // bound earlier.
            val departureAddress = findViewById<TextView>(R.id.tv_list_morning_card_begining_address)
            val arrivingAddress = findViewById<TextView>(R.id.tv_list_morning_card_finish_address)
            val departureTime = findViewById<TextView>(R.id.tv_list_morning_card_taking_time)
            val arrivingTime = findViewById<TextView>(R.id.tv_list_morning_finish_time)
            val stations = currentTrip.pickupPoints
            if (stations != null) {
                // The first and last pickup points give the route's ends; with 3 stations that is
                // index 0 and index 2. A single station fills both ends with the same point, and
                // an empty list throws IndexOutOfBoundsException.
                departureAddress.text = stations[0].locationName
                arrivingAddress.text = stations[stations.size-1].locationName
                // Times use each station's pta, not eta, and a null pta leaves that text
                // unchanged.
                stations[0].pta?.let {
                    departureTime.text = it.toLong().toLocalTime()
                }
                stations[stations.size-1].pta?.let {
                    arrivingTime.text = it.toLong().toLocalTime()
                }

                currentTrip.tripStartTime.toLocalTime()
            }
        }

    }

}
