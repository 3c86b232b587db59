/*
 * Drives the live-trip screen shown to a driver. It inflates the layout, wires clicks to a
 * presenter created in onViewCreated, and redraws one of several cards whenever bindServicesSource
 * receives a trip: pickup, drop-off, hub drop-off, heading to company, or canceled. Most decisions
 * read the shared StateManager singleton for the current trip and the next point, so one snapshot
 * drives both the binding and the click handlers that later act on it. A one-second countdown runs
 * on the main looper after the arrival button is tapped, and its end is reported to the presenter.
 * Popups, a navigation intent behind an overlay-permission step, phone calls and broadcasts to the
 * host activity cover the remaining actions.
 */
package com.nortalin.driver.screens.livetrip

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.vldesign.VLButton
import com.nortalin.driver.R
import com.nortalin.driver.core.StickyMapButtonService
import com.nortalin.driver.custom.RideDestinationItem
import com.nortalin.driver.custom.TimerView
import com.nortalin.driver.databinding.FragmentLiveTripBinding
import com.nortalin.driver.home.passengerList.HubPickUpPassengerListAct
import com.nortalin.driver.home.passengerList.LiveTripPassengerListAct
import com.nortalin.driver.intentservices.BroadcastHelper
import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.extensions.makeBold
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.newer.common.view.ImageView
import com.nortalin.driver.newer.common.view.NortaLinPopupAct
import com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct
import com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupPresenter
import com.nortalin.driver.utils.SharedPrefsUtil
import com.nortalin.vlCommon.core.analytics.AnalyticsError
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds every widget reference and the arrival countdown, and forwards driver actions to
 * presenter. The widget fields are filled in onCreateView, so no method that touches them may run
 * before that.
 */
class LiveTripFragment : BaseFragment(), LiveTripView, RideDestinationItem.FinishRideListener {
    /**
     * Set by newInstance to the fragment it creates. The finish button of the last-passenger popup
     * calls close on whatever this holds, and that call does nothing while it is null.
     */
    var liveTripFragment: LiveTripFragment? = null
        private set
    /**
     * Argument key under which newInstance stores the string that onViewCreated reads back into
     * supervisorPhone, the number the support button dials.
     */
    private val KEY_META_RESPONSE = "meta_response"
    /**
     * Public Movies directory, read only for its free and total space when a ride is finished.
     */
    private var file: File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath)
    /**
     * Request code for the overlay-permission settings screen. onActivityResult starts the
     * floating service only for this code together with RESULT_OK.
     */
    private val DRAW_OVER_OTHER_APP_PERMISSION_REQUEST_CODE = 1222
    private var liveTripListener: LiveTripListener? = null
    private lateinit var presenter: LiveTripPresenter
    private lateinit var tvName: TextView
    private lateinit var tvPlusPeople: TextView
    private lateinit var tvPickupTime: TextView
    private lateinit var tvEstimatedTime: TextView
    private lateinit var tvTotalNumber: TextView
    private lateinit var tvGetDirection: TextView
    private lateinit var tvNotComing: TextView
    private lateinit var tvComing: TextView
    private lateinit var tvSeeAll: TextView
    private lateinit var tvEveningSeeAll: TextView
    private lateinit var tvCounter: TextView
    private lateinit var ivStopNumber: TextView
    private lateinit var ivLastStopNumber: AppCompatImageView
    private lateinit var llComingNotComingHolder: LinearLayout
    private lateinit var rvPassengers: RecyclerView
    private lateinit var rvEveningPassengers: RecyclerView
    private lateinit var rvHubDropOff: RecyclerView
    private lateinit var iCome: TextView
    private lateinit var clPassengerContainer: ConstraintLayout
    private lateinit var clHubDropOff: ConstraintLayout
    private lateinit var clEveningPassengerContainer: ConstraintLayout
    private lateinit var clCanceledCard: ConstraintLayout
    private lateinit var clToCompany: ConstraintLayout
    private lateinit var clMaximized: ConstraintLayout
    private lateinit var canceledBlackCounter: TextView
    private lateinit var tvFirstPassengerAddressCanceled: TextView
    private lateinit var llMaximizeAllSingleCard: LinearLayout
    private lateinit var tvGettingHourCanceled: TextView
    private lateinit var beginningForStartAddress: TextView
    private lateinit var beginningForStartTitle: TextView
    private lateinit var passengerLastAddress: TextView
    private lateinit var tvPickHour: TextView
    private lateinit var tvTripStatusCanceled: TextView
    private lateinit var currLocation: ImageView
    private lateinit var buttonSupport: Button
    private lateinit var tvFinish: TextView
    private lateinit var tvCounterFinish: View
    private lateinit var tvCounterFinishInformation: TextView
    private lateinit var scheduledTripButton: VLButton
    private lateinit var tvEveningAction: TextView
    private lateinit var tvEveningTime: TextView
    private lateinit var tvEveningName: TextView
    private lateinit var ivEveningLastStopNumber: TextView
    private lateinit var ivEveningClose: android.widget.ImageView
    private lateinit var cardScheduledTrip: View
    private lateinit var llEveningTripInfoCard: LinearLayout
    private lateinit var binding: FragmentLiveTripBinding
    private lateinit var timerView: TimerView
    private lateinit var ivCall: AppCompatImageView
    private lateinit var passengerListHubDropOffButton: Button
    private lateinit var passengerListButtonLiveTrip: Button
    private lateinit var passengerListButtonEveningTrip: Button
    private lateinit var passengerListButton: VLButton
    private lateinit var passengerCanceledList: VLButton

    /**
     * Seconds left on the arrival countdown. startIComeTimer sets it and counterRunnable
     * decrements it once per tick.
     */
    private var counterTime = 0
    private var supervisorPhone: String? = null
    /**
     * True from the moment handleWaitCanceled runs until a trip with a next point arrives. While
     * it is set, bindServicesSource neither reopens the canceled popup nor restarts its counter,
     * and it keeps the to-company card hidden.
     */
    private var handledCanceledIsAlive = false
    /**
     * Pickup points of the last trip bound by bindPickup or bindDropOff.
     */
    private var pickUpPoints: ArrayList<StationPoint>? = null
    /**
     * Passenger shown on the single-passenger card, used by the coming and not-coming buttons. It
     * keeps its last value after the card switches to another layout.
     */
    private var shownPassenger: Passenger? = null
    /**
     * Makes repeated binds show the last-passenger popup only once. Either popup button clears it,
     * and the popup offers no other way to close.
     */
    private var isLastPassengerPopupOpen = false

    // Handler to update the counter
    private val counterHandler = Handler(Looper.getMainLooper())
    /**
     * Each tick decrements first, then redraws and reposts only while time remains. Starting at 3,
     * it draws 2 after one second and 1 after two, and reports counterFinished at three seconds.
     * The redraw is skipped when the fragment is not added, but the repost still happens, so the
     * count keeps running off screen until onDetach or resetIComeTimer removes it.
     */
    private val counterRunnable: Runnable = object : Runnable {
        override fun run() {
            counterTime--
            if (counterTime > 0) {
                if (isAdded) writeCounter(counterTime)
                counterHandler.postDelayed(this, 1000)
            } else {
                presenter.counterFinished()
            }
        }
    }

    /**
     * Application context captured at the first attach, so resetIComeTimer can fetch its label
     * without needing an attached fragment.
     */
    private var appContext: Context? = null

    /**
     * Clears any arrival countdown before the presenter acts, so the button label and the stored
     * timer values do not outlive the passenger action.
     */
    fun onPassengerItemButtonClicked(point: StationPoint, passenger: Passenger, tripId: Int) {
        resetIComeTimer()
        presenter.passengerItemButtonClicked(point, passenger, tripId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (appContext == null) appContext = context.applicationContext
    }

    /**
     * Inflates through view binding, but looks each widget up by id into the lateinit fields. None
     * of these fields can be read before this method returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveTripBinding.inflate(inflater, container, false)
        val view = binding.root
        timerView = view.findViewById(R.id.timer_view)
        tvGetDirection = view.findViewById(R.id.get_direction)
        tvCounter = view.findViewById(R.id.tvCounter)
        tvName = view.findViewById(R.id.tv_name)
        tvTotalNumber = view.findViewById(R.id.tv_total_number)
        tvPickupTime = view.findViewById(R.id.tv_pickup_time)
        tvEstimatedTime = view.findViewById(R.id.tv_estimated_time)
        ivStopNumber = view.findViewById(R.id.iv_stop_number)
        tvComing = view.findViewById(R.id.tv_coming)
        tvNotComing = view.findViewById(R.id.tv_not_coming)
        rvEveningPassengers = view.findViewById(R.id.rv_evening_passengers)
        rvHubDropOff = view.findViewById(R.id.rv_hub_dropoff)
        tvSeeAll = view.findViewById(R.id.tv_see_all)
        rvPassengers = view.findViewById(R.id.rv_passengers)
        iCome = view.findViewById(R.id.tv_i_come)
        clPassengerContainer = view.findViewById(R.id.cl_passenger_container)
        clHubDropOff = view.findViewById(R.id.cl_hub_dropoff)
        clCanceledCard = view.findViewById(R.id.cl_canceled_card)
        tvGettingHourCanceled = view.findViewById(R.id.tv_getting_hour_canceled)
        beginningForStartAddress = view.findViewById(R.id.tv_first_passenger_address)
        tvCounterFinish = view.findViewById(R.id.tv_counter_finish)
        tvCounterFinishInformation = view.findViewById(R.id.tv_information_background)
        passengerLastAddress = view.findViewById(R.id.departure_time_card_scheduled)
        clToCompany = view.findViewById(R.id.cl_to_company_container)
        clEveningPassengerContainer = view.findViewById(R.id.cl_evening_passenger_container)
        tvFirstPassengerAddressCanceled =
            view.findViewById(R.id.tv_first_passenger_address_canceled)
        canceledBlackCounter = view.findViewById(R.id.tv_canceled_black_counter)
        clMaximized = view.findViewById(R.id.cl_maximized_view)
        llMaximizeAllSingleCard = view.findViewById(R.id.ll_maximize_all_single_card)
        cardScheduledTrip = view.findViewById(R.id.id_card_scheduled_trip)
        beginningForStartTitle = view.findViewById(R.id.departure_text_card_scheduled)
        tvPickHour = view.findViewById(R.id.tv_pick_passenger_hour)
        ivCall = view.findViewById(R.id.iv_call)
        llComingNotComingHolder = view.findViewById(R.id.ll_coming_not_coming_holder)
        tvTripStatusCanceled = view.findViewById(R.id.tv_trip_status_canceled)
        currLocation = view.findViewById(R.id.curr_location)
        buttonSupport = view.findViewById(R.id.button_support)
        tvFinish = view.findViewById(R.id.tv_finish)
        scheduledTripButton = view.findViewById(R.id.scheduled_trip_button)
        tvEveningAction = view.findViewById(R.id.tv_evening_action)
        ivEveningClose = view.findViewById(R.id.iv_evening_close)
        passengerListHubDropOffButton = view.findViewById(R.id.bt_passenger_list_button_hub_dropoff)
        passengerListButtonLiveTrip = view.findViewById(R.id.passenger_list_button_live_trip)
        passengerListButtonEveningTrip = view.findViewById(R.id.bt_passenger_list_button_evening_trip)
        passengerCanceledList =  view.findViewById(R.id.bt_passenger_canceled_list)
        passengerListButton = view.findViewById(R.id.passenger_list_button)

        tvEveningTime = view.findViewById(R.id.tv_evening_time)
        tvEveningName = view.findViewById(R.id.tv_evening_name)
        ivEveningLastStopNumber = view.findViewById(R.id.iv_evening_last_stop_number)
        llEveningTripInfoCard = view.findViewById(R.id.ll_layout_evening_trip_info)
        tvPlusPeople = view.findViewById(R.id.tv_plus_people)
        tvEveningSeeAll = view.findViewById(R.id.tv_evening_see_all)
        ivLastStopNumber = view.findViewById(R.id.iv_last_stop_number)

        return view
    }

    /**
     * Creates a separate fragment, stores the string in its arguments under KEY_META_RESPONSE, and
     * records it in liveTripFragment of the instance this is called on.
     */
    fun newInstance(metaResponse: String?): LiveTripFragment {
        liveTripFragment = LiveTripFragment()
        val args = Bundle()
        args.putString(KEY_META_RESPONSE, metaResponse)
        liveTripFragment!!.arguments = args
        return liveTripFragment as LiveTripFragment
    }

    /**
     * Ends the canceled wait display: the black counter hides and the to-company card takes its
     * place.
     */
    override fun closeCanceledCounter() {
        canceledBlackCounter.visibility = View.GONE
        clToCompany.visibility = View.VISIBLE
    }

    /**
     * Asks for confirmation before finishing. On yes, the ride is finished and free and total
     * storage of the public Movies directory are passed to the presenter. The sizes are read
     * before the dialog is shown, and sizes past the int range the report takes are sent as its
     * largest value.
     */
    override fun finishRide() {
        val a = file.freeSpace.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        val b = file.totalSpace.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        val listener = DialogInterface.OnClickListener { dialogInterface, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.finishRide()

                    val isLessThan50 = (a - b) > 100000
                    presenter.setStorageDetail(isLessThan50, a, b)
                }
                DialogInterface.BUTTON_NEGATIVE -> dialogInterface.dismiss()
            }
        }

        // Nothing is shown when the host activity is missing or finishing, so a finish request
        // made in that window is dropped.
        activity?.let {
            if (it.isFinishing) {
                return
            }
            AlertDialog.Builder(
                it,
                R.style.VLDialog
            ).let { d ->
                d.create()
                d.setTitle(getString(R.string.are_you_sure))
                d.setMessage(getString(R.string.finish_ride_dialog_message))
                    .setPositiveButton(getString(R.string.yes), listener)
                    .setNegativeButton(getString(R.string.no), listener).show()
            }
        }
    }

    /**
     * The elapsed wait is dateDiff minus iComeToArgWaitingTime, compared against the wait time
     * stored in shared preferences. With a stored wait of 300, dateDiff 500 and
     * iComeToArgWaitingTime 320, the elapsed value is 180, so on the same date a hidden counter
     * starts at 120. A different date, an elapsed value of 300 or more, or any other case ends in
     * showNowYouCanGo.
     */
    override fun getCalculatedSecond(currentDate: String, dateOutput: String, dateDiff: Int,
                                     iComeToArgWaitingTime: Int) {
        val waitingTime = SharedPrefsUtil.getArgGeldimIComeTime()
        if (currentDate == dateOutput) {
            if ((dateDiff - iComeToArgWaitingTime) < waitingTime) {
                if (tvCounter.visibility != View.VISIBLE) {
                    startIComeTimer(waitingTime - (dateDiff - iComeToArgWaitingTime))
                    return
                }
            }
        }
        showNowYouCanGo()
    }

    /**
     * Only the overlay-permission request gets its own handling. When settings returns RESULT_OK,
     * the floating service starts, and that also finishes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DRAW_OVER_OTHER_APP_PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                startFloatingWidgetService()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The presenter runnable is removed before the presenter is destroyed. The presenter is created
     * in onViewCreated, so this happens only when a view was ever created.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.removeRunnable()
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Stops the countdown chain here. The handler runs on the main looper and would otherwise keep
     * ticking after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        counterHandler.removeCallbacks(counterRunnable)
    }

    /**
     * Lets the presenter drop its subscriptions while the views are gone. The presenter object
     * itself lives on until onDestroy.
     */
    override fun onDestroyView() {
        presenter.unsubscribe()
        super.onDestroyView()
    }

    override fun notShowICome() {
        iCome.visibility = View.GONE
    }

    fun setLiveTripListener(listener: LiveTripListener) {
        liveTripListener = listener
    }

    /**
     * The driver profile is not shown on this screen, so this call is ignored.
     */
    override fun setUserProfile(response: Driver, empty: Int) {}
    override fun showICome() {
        iCome.visibility = View.VISIBLE
    }

    /**
     * Receives the already formatted remaining time and places it into the canceled-wait string
     * resource.
     */
    override fun writeCanceledWaitCounter(finalCount: String) {
        canceledBlackCounter.text = getString(R.string.canceled_join_passenger_time, finalCount)
    }

    /**
     * Requests fresh state from StateManager with a LiveTripOnResumeCallback on every resume, and
     * then logs the screen to analytics.
     */
    override fun onResume() {
        super.onResume()
        StateManager.getInstance().requestState(LiveTripOnResumeCallback())
        AnalyticsManager.getInstance().setScreen("Live Trip", requireActivity())
    }

    /**
     * The presenter is created here, after the views exist, and loads data immediately. It must
     * not be used before this point; onDestroy skips it when no view was ever created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = LiveTripPresenterPresenterImpl(this, LiveTripInteractorImpl())
        // The supervisor phone comes from the arguments set by newInstance. It stays null when
        // none was given, and then the support button does nothing.
        supervisorPhone = arguments?.getString(KEY_META_RESPONSE)

        presenter.initData()
        presenter.getSunriseSunset()
        // Each of the three passenger lists is a vertical, non-reversed linear list.
        rvPassengers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvEveningPassengers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvHubDropOff.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        iCome.setOnClickListener {
            onIComeClicked()
        }
        tvGetDirection.setOnClickListener {
            onNavigationButtonClicked()
        }
        tvTripStatusCanceled.setOnClickListener {
            openCanceledCounterPopUp()
        }
        currLocation.setOnClickListener {
            onCurrLocationClicked()
        }
        tvComing.setOnClickListener {
            comingClicked()
        }
        tvNotComing.setOnClickListener {
            notComingClicked()
        }
        buttonSupport.setOnClickListener {
            onSupportButtonClicked()
        }
        tvEveningAction.setOnClickListener {
            eveningActionClicked()
        }
        tvSeeAll.setOnClickListener {
            seeAllClicked()
        }
        tvEveningSeeAll.setOnClickListener {
            eveningSeeAllClicked()
        }
        ivEveningClose.setOnClickListener {
            eveningCloseClicked()
        }
        tvFinish.setOnClickListener {
            finishClicked()
        }
        ivCall.setOnClickListener {
            callClicked()
        }
        scheduledTripButton.setOnClickListener {
            maximizeClicked()
        }
        // All five list buttons open the same passenger-list activity.
        passengerListButtonLiveTrip.setOnClickListener {
            onButtonLiveTripListClick()
        }
        passengerListButton.setOnClickListener {
            onButtonLiveTripListClick()
        }
        passengerListHubDropOffButton.setOnClickListener {
            onButtonLiveTripListClick()
        }
        passengerListButtonEveningTrip.setOnClickListener {
            onButtonLiveTripListClick()
        }
        passengerCanceledList.setOnClickListener {
            onButtonLiveTripListClick()
        }
    }

    /**
     * Creates a new MediaPlayer from the raw sound on each call and starts it once it is prepared.
     * requireContext throws when the fragment is not attached.
     */
    fun playSound() {
        val context = this.requireContext()

        val sound = MediaPlayer.create(context.applicationContext, R.raw.i_come_sound)

        sound.setOnPreparedListener { mp ->
            mp.start()
        }
    }

    /**
     * Returns the arrival button to its first, tappable state, stops the countdown and clears the
     * stored timer values. handleLiveTripData compares the button text with the i_come string, so
     * this reset is what lets the next bind recompute the wait.
     */
    fun resetIComeTimer() {
        tvCounterFinish.visibility = View.GONE
        tvCounter.visibility = View.GONE

        iCome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_i_come, 0, 0, 0)
        iCome.text = appContext?.getString(R.string.i_come)
        iCome.setTextColor(Color.parseColor("#000000"))
        iCome.isClickable = true

        counterHandler.removeCallbacks(counterRunnable)
        SharedPrefsUtil.getSharedCountTimerEditor().clear().apply()
    }

    /**
     * Ignored when there is no activity or it is finishing, so the timer view is never touched
     * after the host starts to close.
     */
    override fun setRecenterTimerVisibility(visibility: Int) {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }

        super.setRecenterTimerVisibility(visibility)
        timerView.visibility = visibility
    }

    /**
     * Ends a wait: the stored timer values are cleared, the countdown hides, the finished notice
     * shows and the sound plays.
     */
    override fun showNowYouCanGo() {
        SharedPrefsUtil.getSharedCountTimerEditor().clear().apply()

        tvCounter.visibility = View.GONE
        tvCounterFinishInformation.text = getString(R.string.finish_waiting_time_string)
        tvCounterFinish.visibility = View.VISIBLE

        playSound()
    }

    /**
     * Marks the button as sent and unclickable, draws the first value at once, and schedules the
     * first tick one second later. Pending callbacks are removed first so only one chain runs,
     * which means a second call does not double the tick rate. For 90, the counter shows 01:30 at
     * once and 01:29 a second later.
     */
    override fun startIComeTimer(counterTime: Int) {
        iCome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ok_small, 0, 0, 0)
        iCome.text = getString(R.string.sent)
        iCome.setTextColor(Color.parseColor("#9CAAB8"))
        iCome.isClickable = false

        tvCounter.visibility = View.VISIBLE
        tvCounter.setTextColor(Color.parseColor("#A6FF5B14"))
        tvCounter.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_counter)


        writeCounter(counterTime)

        this.counterTime = counterTime
        counterHandler.removeCallbacks(counterRunnable)
        counterHandler.postDelayed(counterRunnable, 1000)
    }

    /**
     * Runs the base animation, then starts the local timer view with the same time.
     */
    override fun startRecenterTimerAnimation(time: Int) {
        super.startRecenterTimerAnimation(time)
        timerView.start(time)
    }

    /**
     * Tells the host through a broadcast that the finished ride changed state, but only while the
     * activity is alive.
     */
    override fun updateStateAfterFinishRide() {
        val activity: Activity? = activity
        if(activity != null && ! activity.isFinishing()) {
            activity?.sendBroadcast(BroadcastHelper.broadcastIntent("finish-ride-state-update"))
        }
    }

    override fun call(number: String) {
        PhoneCallManager.call(number, context)
    }

    /**
     * Chooses the card for a trip. If there is no next point while the state is live, the trip is
     * heading to its end: the to-company card shows, the last missed passenger may trigger a
     * decision popup, the final stop badge is set for a drop-off end, and a canceled trip enters
     * the canceled wait once. Otherwise the canceled flag resets and the trip is bound as a pickup
     * or a drop-off, starting from the arrival button's current visibility.
     */
    override fun bindServicesSource(trip: Trip?) {
        if (trip?.pickupPoints?.isEmpty() == false) {
            beginningForStartAddress.text = "" + trip.pickupPoints?.get(0)?.locationName
        }

        if (StateManager.getInstance().liveTripNextWillComePoint == null && StateManager.getInstance().isStateLive) {
            // Stays hidden while the canceled card is up.
            if (!handledCanceledIsAlive) clToCompany.visibility = View.VISIBLE
            clHubDropOff.visibility = View.GONE
            iCome.visibility = View.GONE
            tvGetDirection.visibility = View.GONE
            clPassengerContainer.visibility = View.GONE
            clEveningPassengerContainer.visibility = View.GONE

            // Scans every point in order, so the last Missed passenger of the last point that
            // holds one is chosen. With no missed passenger, no popup opens.
            val lastMissedPassenger =
                trip?.pickupPoints
                    ?.flatMap { it.passengers.filter { p -> p.state == States.Missed } }?.lastOrNull()

            if (lastMissedPassenger != null && ! isLastPassengerPopupOpen) {
                openLastPassengerStatusDecidePopUp(lastMissedPassenger)
            }

            val pickupPoints = trip?.pickupPoints as ArrayList<StationPoint>
            if (pickupPoints.isNotEmpty() && pickupPoints.size > 0) {
                // The last stop's badge comes from the stop_point array at index size minus one,
                // so a trip with four points reads entry 3.
                val latestIndex = pickupPoints.size - 1
                val stationPoint = pickupPoints[latestIndex]
                if (PickUpPoint.Type.dropoff.value == stationPoint.type?.value) {
                    val typedArray = resources.obtainTypedArray(R.array.stop_point)
                    val circleColor = typedArray.getResourceId(latestIndex, R.color.colorPrimaryDark)
                    ivLastStopNumber.setImageResource(
                        typedArray.getResourceId(
                            latestIndex,
                            R.color.colorPrimaryDark
                        )
                    )
                    typedArray.recycle()
                }
            } else{
                // An empty list while the trip is live is reported as a data inconsistency, and no
                // badge is drawn.
                AnalyticsManager.getInstance().raiseError(AnalyticsError.DataInconsistency("stationPoint null or empty, and trip is live"))
            }

            // The handledCanceledIsAlive check keeps repeated binds of the same canceled trip from
            // reopening the popup and restarting the counter.
            if(presenter.checkTripIsCanceled(trip) == true && !handledCanceledIsAlive) {
                handleWaitCanceled(trip)
            }
        } else {
            val point = StateManager.getInstance().liveTripNextWillComePoint
            val pointType = point?.type
            // Passed on so that handleLiveTripData starts from the visibility the button had
            // before this bind.
            val iComeVisibility = iCome.visibility
            handledCanceledIsAlive = false
            if (trip != null) {
                handleLiveTripData(trip, pointType, iComeVisibility)
            }
        }
    }

    /**
     * Shows a choice about the last missed passenger that cannot be cancelled. The first button
     * passes the passenger to passengerRevertAction; the second passes it to
     * passengerSetLassPassengerStatus and closes the fragment held in liveTripFragment. The flag
     * stays set until one of the buttons is pressed.
     */
    private fun openLastPassengerStatusDecidePopUp(passenger: Passenger) {
        if (!isLastPassengerPopupOpen) {
            isLastPassengerPopupOpen = true
            val builder = NortaLinPopupAct.Builder(requireContext())
                .setButtonText(getString(R.string.give_up))
                .setSecondaryButtonText(getString(R.string.finish_trip))
                .setCancellable(false)
                .setTitle(getString(R.string.none_passenger_coming))
                .setMessage(getString(R.string.none_passenger_card_info))
                .setOnButtonClickListener {
                    presenter.passengerRevertAction(passenger)
                    isLastPassengerPopupOpen = false
                }
                .setOnSecondaryButtonClickListener {
                    presenter.passengerSetLassPassengerStatus(passenger)
                    isLastPassengerPopupOpen = false
                    liveTripFragment?.close()
                }
            builder.show()
        }
    }

    /**
     * Zero is View.VISIBLE, so a button that was visible before the bind is shown again before the
     * type-specific bind runs. A pickup point type goes to bindPickup; any other type, including
     * null, goes to bindDropOff. While the button still shows its initial label, the first
     * incomplete point of the current trip is passed by its order to calculateSecond. The return
     * inside the inline forEach leaves the whole method after that one point.
     */
    private fun handleLiveTripData(
        trip: Trip,
        pointType: PickUpPoint.Type?,
        visibility: Int
    ) {
        if (visibility == 0) {
            iCome.visibility = View.VISIBLE
        }

        if (PickUpPoint.Type.pickup == pointType) {
            bindPickup(trip)
        } else {
            bindDropOff(trip)
        }

        if (iCome.text == getString(R.string.i_come)) {
            // Without a current trip there is no point to time against, so the method stops here.
            val tripStatus = StateManager.getInstance().currentTrip ?: return

            if((tripStatus.pickupPoints as ArrayList).isNotEmpty()) {

                val filteredList = tripStatus.pickupPoints as ArrayList

                filteredList.forEach { nextPoint ->
                    if (!nextPoint.isCompleted) {
                        val pointNo = nextPoint.order

                        val context = context ?: return

                        presenter.calculateSecond(context, pointNo)

                        return
                    }
                }
            }
        }
    }

    /**
     * Enters the canceled wait. The flag is set first so later binds skip this method; then the
     * popup opens, the presenter starts its counter, and every other card hides behind the
     * canceled card. A morning ride shows the first pickup's pta. Any other ride shows the eta of
     * the next point that counts not-coming passengers, plus the first pickup's name, each only
     * when present.
     */
    private fun handleWaitCanceled(trip: Trip) {
        handledCanceledIsAlive = true
        openCanceledCounterPopUp()
        presenter.startCanceledCounter()
        iCome.visibility = View.GONE
        tvGetDirection.visibility = View.GONE
        clHubDropOff.visibility = View.GONE
        clToCompany.visibility = View.GONE
        clEveningPassengerContainer.visibility = View.GONE
        clPassengerContainer.visibility = View.GONE
        clCanceledCard.visibility = View.VISIBLE
        canceledBlackCounter.visibility = View.VISIBLE

        if (trip.morningRide) {
            if(!trip.pickupPoints.isEmpty()) {
                if(trip.pickupPoints[0].pta != null) {
                    tvGettingHourCanceled.text = toLocalTime(trip.pickupPoints[0].pta)
                }
            }
        } else {
            val stationPoint = StateManager.getInstance().liveTripNextWillComePointWithNotComing

            if (stationPoint?.eta != null) {
                tvGettingHourCanceled.text = toLocalTime(stationPoint?.eta)
            }

            if(!trip.pickupPoints.isEmpty()) {
                val passengerSize = trip.pickupPoints.size

                if(trip.pickupPoints[0].locationName != null) {
                    tvFirstPassengerAddressCanceled.text = trip.pickupPoints[0].locationName
                }
            }
        }
    }

    /**
     * Binds the pickup card from the first list of actionable passengers at the next point, and
     * expects that list to exist at index 0. One passenger gets the single card with the call and
     * coming buttons; two or more get a stacked badge, a count and the see-all list.
     */
    private fun bindPickup(trip: Trip) {
        clHubDropOff.visibility = View.GONE
        clToCompany.visibility = View.GONE
        clEveningPassengerContainer.visibility = View.GONE
        clCanceledCard.visibility = View.GONE
        clPassengerContainer.visibility = View.VISIBLE
        canceledBlackCounter.visibility = View.GONE

        pickUpPoints = trip.pickupPoints as ArrayList<StationPoint>
        if (pickUpPoints == null) return

        val point = StateManager.getInstance().liveTripNextWillComePoint
        val list = trip.nextPointActionablePassengers[0] as ArrayList<Passenger>

        if (list.size > 0) {
            val passenger = list[0]

            shownPassenger = passenger

            // A missing name leaves the previous name on screen and is reported to analytics.
            if (passenger.visibleName != null) {
                tvName.text = passenger.visibleName
            } else {
                AnalyticsManager.getInstance().raiseError(
                    AnalyticsError.MissingData(
                        "missing data", "getVisibleName",
                        "bindPickup", TripState.LiveTrip, trip.toJsonString()
                    )
                )
            }

            // Guest passengers get the yellow background and the tag. Others are set back to white
            // with the tag hidden, because the same views are reused from bind to bind.
            if (passenger.isTemporary) {
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.yellow_guest_passenger_tag_background)

                    view?.findViewById<ConstraintLayout>(R.id.cl_passenger_container)
                        ?.setBackgroundColor(color)
                }

                view?.findViewById<TextView>(R.id.tv_live_guest_passenger_tag)?.visibility =
                    View.VISIBLE
            } else {
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.white)

                    view?.findViewById<ConstraintLayout>(R.id.cl_passenger_container)
                        ?.setBackgroundColor(color)
                }

                view?.findViewById<TextView>(R.id.tv_live_guest_passenger_tag)?.visibility =
                    View.GONE
            }

            var pta: String? = null
            var eta: String? = null

            if (point != null) {
                pta = toLocalTime(point.eta)
                eta = toLocalTime(point.pta)

                // The arrival button is offered only at individual points, and only when
                // presenter.isEnabled allows it.
                if (PickUpPoint.Kind.individual == point.kind) {
                    if (presenter.isEnabled()) {
                        iCome.visibility = View.VISIBLE
                    } else {
                        iCome.visibility = View.GONE
                    }
                } else {
                    iCome.visibility = View.GONE
                }

                // At the first point, when it is a hub and no action has been taken yet, the live
                // controls give way to the scheduled-departure card, unless some passenger is
                // already OnTheBus.
                if (point.index == 0 && PickUpPoint.Kind.hub == point.kind && !point.isAnyActionTaken) {
                    var passengersWithOnTheBusStatus: Boolean = false

                    list.forEach {
                        // The sixth component of a passenger is its state.
                        val (_, _, _, _, _, state) = it
                        if (States.OnTheBus == state) {
                            passengersWithOnTheBusStatus = true
                        }
                    }

                    if (!passengersWithOnTheBusStatus) {
                        clMaximized.visibility = View.GONE
                        iCome.visibility = View.GONE
                        tvGetDirection.visibility = View.GONE
                        cardScheduledTrip.visibility = View.VISIBLE
                        beginningForStartTitle.setText(R.string.beginningTitle)
                        tvPickHour.setText(R.string.last_passenger_adress_title)
                    }
                }
            }

            if (eta != null) tvPickupTime.text = eta

            if (pta != null) tvEstimatedTime.text = pta

            // Two passengers get the double badge with a right padding of 20; three or more get
            // the triple badge with 21. The single-passenger controls hide behind a count and the
            // see-all link.
            if (list.size > 1) {
                if (list.size == 2) {
                    ivStopNumber.background = ContextCompat.getDrawable(requireContext(), R.drawable.double_circle_s_point)
                    ivStopNumber.setPadding(0,0,20,0)
                    ivStopNumber.text = point?.pickupPointOrderNumber.toString()
                } else {
                    ivStopNumber.background = ContextCompat.getDrawable(requireContext(), R.drawable.triple_circle_s_point)
                    ivStopNumber.setPadding(0,0,21,0)
                    ivStopNumber.text = point?.pickupPointOrderNumber.toString()
                }


                tvName.visibility = View.GONE
                ivCall.visibility = View.GONE

                tvTotalNumber.visibility = View.VISIBLE
                val totalNo = getString(R.string.plus_more_people)
                // The plus_more_people format receives the full count as text, for example "3" for
                // three passengers.
                tvTotalNumber.text = String.format(totalNo, "" + list.size)


                tvSeeAll.visibility = View.VISIBLE
                tvNotComing.visibility = View.GONE
                tvComing.visibility = View.GONE
                llComingNotComingHolder.visibility = View.GONE

                // At a hub point, the scheduled card shows the point's eta with hub labels in
                // place of the maximized view.
                if (PickUpPoint.Kind.hub == point?.kind) {
                    passengerLastAddress.text = toLocalTime(point?.eta)
                    cardScheduledTrip.visibility = View.VISIBLE
                    beginningForStartTitle.text =
                        getString(R.string.hub_station_name)
                    tvPickHour.text = getString(R.string.moving_time)
                    clMaximized.visibility = View.GONE
                }

                // An adapter that is already set means the list was open, so it is rebuilt with
                // the fresh passengers.
                if (rvPassengers.adapter != null) {
                    seeAllClicked()
                }
            } else {
                if (PickUpPoint.Kind.hub == point?.kind) {
                    passengerLastAddress.text = toLocalTime(point?.eta)
                    cardScheduledTrip.visibility = View.VISIBLE
                    beginningForStartTitle.text =
                        getString(R.string.hub_station_name)
                    tvPickHour.text = getString(R.string.moving_time)
                    clMaximized.visibility = View.GONE
                }

                // Single passenger: the card, the call icon and the coming buttons show, and the
                // list hides.
                llMaximizeAllSingleCard.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE

                ivStopNumber.background = ContextCompat.getDrawable(requireContext(), R.drawable.single_point)
                ivStopNumber.setPadding(0,0,0,0)
                ivStopNumber.text = point?.pickupPointOrderNumber.toString()

                ivCall.visibility = View.VISIBLE

                tvTotalNumber.visibility = View.GONE
                tvSeeAll.visibility = View.GONE

                llComingNotComingHolder.visibility = View.VISIBLE
                tvNotComing.visibility = View.VISIBLE
                tvComing.visibility = View.VISIBLE

                rvPassengers.visibility = View.GONE
            }

            if (point != null) {
                val typedArray = resources.obtainTypedArray(R.array.stop_point)
                val circleColor = typedArray.getResourceId(point.index, R.color.colorPrimaryDark)
                typedArray.recycle()
            }
        }
    }

    /**
     * Binds any point that is not a pickup. A hub point shows the hub drop-off list, whose
     * completion event passes the station point to passengerComplete. Any other point shows the
     * evening card with time, first name and stop badge, or the passenger list when more than one
     * passenger waits. The arrival button hides at drop-off points and follows presenter.isEnabled
     * elsewhere, but the non-hub branch then hides it again.
     */
    private fun bindDropOff(trip: Trip) {
        val stationPoint = StateManager.getInstance().liveTripNextWillComePoint
        val passengers = trip.nextPointActionablePassengers[0] as ArrayList<Passenger>
        // The scheduled card of the hub pick-up is stale once the drop-offs begin.
        cardScheduledTrip.visibility = View.GONE
        tvGetDirection.visibility = View.VISIBLE

        if (PickUpPoint.Type.dropoff == stationPoint?.type) {
            iCome.visibility = View.GONE
        } else {
            if (presenter.isEnabled()) {
                iCome.visibility = View.VISIBLE
            } else {
                iCome.visibility = View.GONE
            }
        }

        if (PickUpPoint.Kind.hub == stationPoint?.kind) {
            clHubDropOff.visibility = View.VISIBLE
            clToCompany.visibility = View.GONE
            clCanceledCard.visibility = View.GONE
            clPassengerContainer.visibility = View.GONE
            clEveningPassengerContainer.visibility = View.GONE
            canceledBlackCounter.visibility = View.GONE

            // The adapter is rebuilt on every bind from the trip's hub drop-off points.
            val adapter = HubDropoffPassengerAdapter(trip.hubDropoffPickupPoints)
            adapter.setEventListener {
                presenter.passengerComplete(stationPoint)
            }

            rvHubDropOff.adapter = adapter
        } else {
            clHubDropOff.visibility = View.GONE
            clToCompany.visibility = View.GONE
            clPassengerContainer.visibility = View.GONE

            clEveningPassengerContainer.visibility = View.VISIBLE

            iCome.visibility = View.GONE
            pickUpPoints = trip.pickupPoints as ArrayList<StationPoint>
            if (pickUpPoints == null) return

            // The time is shown only when both the point and its converted pta exist, so a missing
            // value keeps the previous text.
            val pta: String? = toLocalTime(stationPoint?.pta)
            if (stationPoint != null) {
                if (pta != null) {
                    tvEveningTime.text = pta
                }
            }

            if (passengers.size > 0) {
                val passenger = passengers[0].visibleName
                if (passenger != null) {
                    tvEveningName.visibility = View.VISIBLE
                    tvEveningName.text = passenger
                }
            }

            // Same badge rules as the pickup card: double with a right padding of 20 for two
            // passengers, triple with 21 for more. The evening name and the action button hide
            // behind the count.
            if (passengers.size > 1) {
                if (passengers.size == 2) {
                    ivEveningLastStopNumber.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.double_circle_s_point)
                    ivEveningLastStopNumber.setPadding(0, 0, 20, 0)
                } else {
                    ivEveningLastStopNumber.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.triple_circle_s_point)
                    ivEveningLastStopNumber.setPadding(0, 0, 21, 0)
                }

                ivEveningLastStopNumber.text = stationPoint?.pickupPointOrderNumber.toString()

                val totalNo = getString(R.string.plus_more_people)
                tvPlusPeople.text = String.format(totalNo, "" + passengers.size)
                tvPlusPeople.visibility = View.VISIBLE
                tvEveningSeeAll.visibility = View.VISIBLE
                tvEveningName.visibility = View.GONE

                tvEveningAction.visibility = View.GONE

                // An open list is rebuilt with the fresh passengers, as on the pickup card.
                if (rvEveningPassengers.adapter != null) {
                    eveningSeeAllClicked()
                }
            } else {
                // With one passenger or none, the single badge, the trip info card and the action
                // button show, and eveningCloseClicked removes any open list.
                ivEveningLastStopNumber.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.single_point)
                ivEveningLastStopNumber.setPadding(0, 0, 0, 0)
                llEveningTripInfoCard.visibility = View.VISIBLE

                tvPlusPeople.visibility = View.GONE
                tvEveningSeeAll.visibility = View.GONE

                tvEveningAction.visibility = View.VISIBLE

                eveningCloseClicked()

                // With at most one passenger, this applies the guest styling for that passenger,
                // or does nothing when the list is empty. The views are looked up from the root
                // because they sit outside the info card.
                passengers.forEach {
                    if (it.isTemporary) {
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.yellow_guest_passenger_tag_background)

                            llEveningTripInfoCard.rootView.findViewById<ConstraintLayout>(R.id.cl_evening_passenger_container)
                                ?.setBackgroundColor(color)
                        }

                        llEveningTripInfoCard.rootView.findViewById<TextView>(R.id.tv_evening_scheduled_guest_passenger_tag)
                            ?.visibility = View.VISIBLE
                    } else {
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.white)

                            llEveningTripInfoCard.rootView.findViewById<ConstraintLayout>(R.id.cl_evening_passenger_container)
                                ?.setBackgroundColor(color)
                        }

                        llEveningTripInfoCard.rootView.findViewById<TextView>(R.id.tv_evening_scheduled_guest_passenger_tag)
                            ?.visibility = View.GONE
                    }
                }
            }


            val typedArray = resources.obtainTypedArray(R.array.stop_point)
            if (stationPoint != null) {
                val circleColor = typedArray.getResourceId(
                    stationPoint.index,
                    R.color.colorPrimaryDark
                )

                ivEveningLastStopNumber.text = stationPoint.pickupPointOrderNumber.toString()
            }
            typedArray.recycle()
        }
    }

    /**
     * Resets the countdown first, then acts on shownPassenger. If there is no current trip, the
     * method ends silently; a missing passenger is reported to analytics.
     */
    private fun notComingClicked() {
        resetIComeTimer()
        val status = StateManager.getInstance().currentTrip ?: return
        if (shownPassenger != null) {
            passengerNotComing(status.tripId, shownPassenger ?: return)
        } else {
            val error =
                AnalyticsError.MissingData(
                    "missing data", "shownPassenger",
                    "notComingClicked",
                    TripState.LiveTrip, StateManager.getInstance().currentTrip?.toJsonString()
                )
            AnalyticsManager.getInstance().raiseError(error)
        }
    }

    /**
     * Same flow as notComingClicked, but it also ends silently when there is no next point.
     */
    private fun comingClicked() {
        resetIComeTimer()
        val status = StateManager.getInstance().currentTrip ?: return
        val point = StateManager.getInstance().liveTripNextWillComePoint ?: return
        if (shownPassenger != null) {
            passengerComing(status.tripId, shownPassenger ?: return)
        } else {
            val error = AnalyticsError.MissingData(
                "missing data", "shownPassenger",
                "comingClicked", TripState.LiveTrip, StateManager.getInstance().currentTrip?.toJsonString()
            )
            AnalyticsManager.getInstance().raiseError(error)
        }
    }

    /**
     * Needs a next point and a passenger id. A missing id is reported only when a current trip
     * exists. Geofence points are checked before the presenter is told. The countdown then resets
     * unless another passenger at the point is still DriverOnHisWay, WaitingForYou or
     * AlmostOnYourLocation: if A is tapped while B is WaitingForYou, the count keeps running.
     */
    private fun passengerComing(tripId: Int, passenger: Passenger) {
        val stationPoint = StateManager.getInstance().liveTripNextWillComePoint ?: return
        val id = passenger.id
        if (id == null) {
            if (StateManager.getInstance().currentTrip != null) {
                val error = AnalyticsError.MissingData(
                    "missing data", "passengerId",
                    "passengerComing",
                    TripState.LiveTrip,
                    StateManager.getInstance().currentTrip?.toJsonString()
                )
                AnalyticsManager.getInstance().raiseError(error)
            }
            return
        }

        val passengers = stationPoint.passengers

        StateManager.getInstance().checkGeofencePoints()

        presenter.passengerItemButtonClicked(stationPoint, passenger, tripId)

        var anyOtherStopsOnActiveState: Boolean = false
        if (passengers.size > 1) {
            for (nextPassenger in passengers) {
                val (nextPassengerId, _, _, _, _, nextPassengerStates) = nextPassenger
                // The tapped passenger is skipped, so only the others at the point can keep the
                // countdown alive.
                if (nextPassengerId == passenger.id) continue
                if (States.DriverOnHisWay == nextPassengerStates
                    || States.WaitingForYou == nextPassengerStates
                    || States.AlmostOnYourLocation == nextPassengerStates
                ) {
                    anyOtherStopsOnActiveState = true
                    break
                }
            }
        }

        if (!anyOtherStopsOnActiveState) resetIComeTimer()
    }

    /**
     * Works like passengerComing, but it also runs without a next point. In that case the
     * presenter call is skipped and, with no passengers to scan, the countdown resets.
     */
    private fun passengerNotComing(tripId: Int, passenger: Passenger) {
        val id = passenger.id
        if (id == null) {
            if (StateManager.getInstance().currentTrip != null) {
                val error = AnalyticsError.MissingData(
                    "missing data", "passenger.getId",
                    "passengerNotComing",
                    TripState.LiveTrip, StateManager.getInstance().currentTrip?.toJsonString()
                )
                AnalyticsManager.getInstance().raiseError(error)
            }
            return
        }

        val stationPoint = StateManager.getInstance().liveTripNextWillComePoint
        val passengers = stationPoint?.passengers

        StateManager.getInstance().checkGeofencePoints()

        if (stationPoint != null) {
            presenter.passengerDidNotComeButtonClicked(stationPoint, passenger, tripId)
        }

        var anyOtherStopsOnActiveState: Boolean = false

        if (passengers != null && passengers.size > 1) {
            for (nextPassenger in passengers) {
                val (nextPassengerId, _, _, _, _, nextPassengerStates) = nextPassenger
                if (nextPassengerId == null) {
                    break
                }
                if (nextPassengerId == passenger.id) continue
                if (States.DriverOnHisWay == nextPassengerStates
                    || States.WaitingForYou == nextPassengerStates
                    || States.AlmostOnYourLocation == nextPassengerStates
                ) {
                    anyOtherStopsOnActiveState = true
                    break
                }
            }
        }

        if (!anyOtherStopsOnActiveState) resetIComeTimer()
    }

    /**
     * Acts on the next passenger stored in StateManager, not on shownPassenger. Any missing piece
     * ends the method right after the reset.
     */
    private fun eveningActionClicked() {
        resetIComeTimer()
        val status = StateManager.getInstance().currentTrip ?: return
        val point = StateManager.getInstance().liveTripNextWillComePoint ?: return
        val passenger = StateManager.getInstance().liveTripNextWillComePasssenger ?: return

        onPassengerItemButtonClicked(point, passenger, status.tripId)
    }

    /**
     * Dropping the adapter also matters to bindDropOff, which reopens the list only while an
     * adapter is set.
     */
    private fun eveningCloseClicked() {
        rvEveningPassengers.adapter = null
        rvEveningPassengers.visibility = View.GONE
    }

    /**
     * Replaces the single card with a list of the first actionable passengers at the next point.
     * With no next point, the adapter is cleared but the list still shows. The row callbacks read
     * the current trip again when tapped, so they act on the state at tap time rather than at
     * build time.
     */
    private fun seeAllClicked() {
        val stationPoint = StateManager.getInstance().liveTripNextWillComePoint
        val status = StateManager.getInstance().currentTrip ?: return
        val passengers =
            status.nextPointActionablePassengers[0] as List<Passenger>
        rvPassengers.visibility = View.VISIBLE
        llMaximizeAllSingleCard.visibility = View.GONE
        rvPassengers.adapter = if (stationPoint != null) {
            LiveTripPassengersAdapter(passengers, stationPoint, object :
                LiveTripPassengersAdapter.LiveTripPassengerListListener {
                override fun coming(passenger: Passenger) {
                    val status = StateManager.getInstance().currentTrip
                    val stationPoint = StateManager.getInstance().liveTripNextWillComePoint

                    if (status != null && stationPoint != null) {

                        passengerComing(status.tripId, passenger)

                    }
                }

                override fun notComing(passenger: Passenger) {
                    val status = StateManager.getInstance().currentTrip

                    if (status != null) {
                        passengerNotComing(status.tripId, passenger)
                    }
                }

                // A row's call goes straight to the presenter with that row's value.
                override fun call(phoneNumber: Int) {
                    presenter.callClicked(phoneNumber)
                }
            })
        } else {
            null
        }
    }

    /**
     * Unlike seeAllClicked, the row callback uses the station point and trip id captured when the
     * list was built, and only checks that some next point still exists.
     */
    private fun eveningSeeAllClicked() {
        val status = StateManager.getInstance().currentTrip

        if (status != null) {
            val stationPoint = StateManager.getInstance().liveTripNextWillComePoint
            val passengers = status.nextPointActionablePassengers[0] as List<Passenger>

            llEveningTripInfoCard.visibility = View.GONE
            rvEveningPassengers.visibility = View.VISIBLE

            rvEveningPassengers.adapter = if (stationPoint != null) {
                LiveTripEveningPassengersAdapter(passengers, stationPoint, object : LiveTripEveningPassengersAdapter.LiveTripPassengerListListener {
                    override fun coming(passenger: Passenger) {
                        resetIComeTimer()
                        if(StateManager.getInstance().liveTripNextWillComePoint != null) {
                            presenter.passengerItemButtonClicked(stationPoint, passenger, status.tripId)
                        }
                    }
                })
            } else {
                null
            }
        }
    }

    /**
     * Individual points drop the scheduled card and set the arrival button by presenter.isEnabled;
     * any other kind opens the hub pickup list. The direction button shows in every case, even
     * when there is no next point.
     */
    private fun maximizeClicked() {
        val stationPoint = StateManager.getInstance().liveTripNextWillComePoint

        if (stationPoint != null) {
            if (PickUpPoint.Kind.individual == stationPoint.kind) {
                cardScheduledTrip.visibility = View.GONE

                if (presenter.isEnabled()) {
                    iCome.visibility = View.VISIBLE
                } else {
                    iCome.visibility = View.GONE
                }
            } else {
                val intent = Intent(activity, HubPickUpPassengerListAct::class.java)
                startActivity(intent)
            }
        }

        tvGetDirection.visibility = View.VISIBLE
    }

    private fun callClicked() {
        presenter.callClicked(0)
    }

    private fun finishClicked() {
        presenter.finishRide()
    }

    private fun onIComeClicked() {
        presenter.iComeClicked()
    }

    /**
     * On API 23 and later without overlay permission, the settings screen opens and nothing else
     * happens until onActivityResult. With permission, the floating service starts, and then the
     * next point's coordinates open in a navigation intent tied to the maps app package. A missing
     * app is only logged.
     */
    private fun onNavigationButtonClicked() {
        try {
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(requireContext())) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireActivity().packageName)
                )
                startActivityForResult(intent, DRAW_OVER_OTHER_APP_PERMISSION_REQUEST_CODE)
            } else {
                startFloatingWidgetService()

                val stationPoint = StateManager.getInstance().liveTripNextWillComePoint

                if (stationPoint != null) {
                    val gmmIntentUri =
                        Uri.parse("google.navigation:q=" + stationPoint.coordinates?.latitude + "," + stationPoint.coordinates?.longitude)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG", "onNavigationButtonClicked: Error= ", e)
        }
    }

    /**
     * Starts the floating map button service and finishes the host activity, so the driver leaves
     * this screen.
     */
    private fun startFloatingWidgetService() {
        val floatingWidgetService = Intent(requireContext(), StickyMapButtonService::class.java)
        requireActivity().startService(floatingWidgetService)
        activity?.finish()
    }

    /**
     * Does nothing when no supervisor phone was passed in.
     */
    private fun onSupportButtonClicked() {
        supervisorPhone?.let { PhoneCallManager.call(it, context) }
    }

    /**
     * Asks the host, through a broadcast, to zoom to the current location.
     */
    private fun onCurrLocationClicked() {
        activity?.sendBroadcast(BroadcastHelper.broadcastIntent("zoom-to-curr-location-automate"))
    }

    private fun onButtonLiveTripListClick() {
        val intent = Intent(activity, LiveTripPassengerListAct::class.java)
        startActivity(intent)
    }

    /**
     * Formats the seconds as a duration by treating them as an epoch offset in UTC, so no local
     * time zone shifts the value. For example, 125 gives 02:05 and 3725 gives 01:02:05; the hour
     * field appears from 3600 on. The result is appended in a colored font tag to the
     * remaining-time label and rendered through makeBold.
     */
    private fun writeCounter(time: Int) {
        val milliseconds = time * 1000L
        var dateFormat: SimpleDateFormat
        if (time >= 3600) {
            dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        } else {
            dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        val counter = dateFormat.format(Date(milliseconds))
        var msg = resources.getString(R.string.remaining_waiting_time)
        msg += "<font color=#FF5B14> $counter</font>"
        tvCounter.text = makeBold(msg)
    }

    /**
     * Opens a modal with a counter and a refresh button that can be cancelled. A new popup is
     * built on every call.
     */
    private fun openCanceledCounterPopUp() {
        val builder = NortaLinModalPopupAct.Builder(requireContext())
            .setPresenter(NortaLinModalPopupPresenter())
            .setButtonText(getString(R.string.refresh))
            .setCancellable(true)
            .setTitle(getString(R.string.canceled_counter_card_title))
            .setCounterVisibility(true)
            .setMessage(getString(R.string.canceled_counter_card_info))
        builder.show()
    }

    /**
     * Declares no members. setLiveTripListener stores an instance of it in liveTripListener.
     */
    interface LiveTripListener
}
