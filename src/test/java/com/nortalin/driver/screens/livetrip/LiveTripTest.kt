/*
 * Drives the home screen under Robolectric through a live trip. Each test changes the trip on the
 * test backend, either by clicking in the app or by posting passenger actions over HTTP the way
 * another device would, then waits until server state and visible views agree. Setup logs in,
 * grants location and phone-state permissions and moves the trip to scheduled, then live; teardown
 * moves it back to scheduled and drains pending answers. Helpers share the backend's state object
 * (locked with synchronized while its JSON is edited), build activities from the intents a screen
 * recorded, and find recycler rows by their text.
 */
package com.nortalin.driver.screens.livetrip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.core.StickyMapButtonService
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.home.passengerList.HubPickUpPassengerListAct
import com.nortalin.driver.home.passengerList.LiveTripPassengerListAct
import com.nortalin.driver.home.sneakPeak.liveTripSneakPeak.LiveTripSneakPeakAct
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.newer.common.Feature
import com.nortalin.driver.newer.common.LocationProviderType
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.enterance.splash.SplashActivity
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.NortaLinPopupAct
import com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct
import com.nortalin.driver.screens.canceledTrip.CanceledTripFragment
import com.nortalin.driver.screens.nopassenger.NoPassengerActivity
import com.nortalin.driver.screens.scheduledtrip.ServiceFragment
import com.nortalin.driver.screens.triprating.TripRatingAct
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.backend.BackendServer
import java.time.Duration

/**
 * The live trip against the backend stand-in: passenger actions on the card, the last
 * passenger's "nobody is coming", the passenger lists, the sneak peek, a trip
 * the server cancels and finishing the ride into the rating. The seeded morning route:
 * stop 874481 (Rider A. 327, Rider B. 1174), 874482 (Rider C. 320), 874483 (Rider D. 11041), hub
 * drop-off 874484; the evening route starts at hub 874491 (327, 320).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTripTest {
    /**
     * The driver every test acts as; state and driver are getters, so each read goes through
     * TestSupport's current state object rather than a copy taken at construction.
     */
    private val phone = TestSupport.PHONE
    private val state get() = TestSupport.state
    private val driver get() = state.driver(phone)
    /**
     * Set by login in setup and sent by post as the Authorization token, so HTTP actions count as
     * this driver's.
     */
    private lateinit var token: String

    @Before
    fun liveMorningTrip() {
        token = TestSupport.login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        state.setTripState(phone, "scheduled-trip") // a fresh trip, every passenger on the way
        // The live state is set after the reset, so the home screen each test opens lands on
        // LiveTripFragment.
        state.setTripState(phone, "live-trip")
    }

    @After
    fun freshTrip() {
        state.setTripState(phone, "scheduled-trip")
        // the reset's push and state answer reach the open screens now, not while the next test starts
        TestSupport.syncState()
        // The pause gives network threads time to hand their answers over before idle runs the
        // queued main-thread work.
        Thread.sleep(100)
        TestSupport.idle()
    }

    @Test
    fun passengerActionsChangeTheTripOnTheServerAndTheCard() {
        // See all expands the first stop's list. Tapping coming on passenger 327's row boards her,
        // and the card moves on to 1174, the other undecided rider at that stop.
        val home = startHome()
        TestSupport.waitUntil { home.findViewById<View>(R.id.tv_see_all).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.tv_see_all).performClick()
        row(home, R.id.rv_passengers, R.id.tv_name_item_live_trip_passenger, "Rider A.")
            .findViewById<View>(R.id.tv_coming_item_live_trip_passenger).performClick()
        TestSupport.waitUntil { passenger(327) == "on_the_bus" }
        awaitCard(home, "Rider B.")

        // Not coming on the card cancels 1174 as the driver, which empties the first stop, so the
        // card moves to 320 at the second stop.
        home.findViewById<View>(R.id.tv_not_coming).performClick()
        TestSupport.waitUntil { passenger(1174) == "cancelled_by_driver" }
        awaitCard(home, "Rider C.")
    }

    @Test
    fun actionTheServerRefusesShowsItsMessageAndChangesNothing() {
        // Both riders of the first stop are boarded on the server before the app starts, so the
        // card opens on 320 at the second stop.
        act("on-the-bus", 874481, 327, 1174)
        val home = startHome()
        awaitCard(home, "Rider C.")
        synchronized(state) { setPassenger(320, "on_the_bus") } // boarded meanwhile, the app has not heard

        // The tap sends on-the-bus for a passenger the server already holds as boarded; the
        // server's refusal text must reach a toast, and the state must stay unchanged.
        home.findViewById<View>(R.id.tv_coming).performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("not allowed"))
        assertEquals("on_the_bus", passenger(320))
        awaitCard(home, "Rider D.") // the failed action fetched the state again
    }

    @Test
    fun lastPassengerNotComingIsConfirmedOnTheNoPassengerScreen() {
        // With both earlier stops refused, only 11041 at the third stop is left, so the next not
        // coming is for the trip's last passenger.
        act("did-not-come", 874481, 327, 1174)
        act("did-not-come", 874482, 320)
        val home = startHome()
        awaitCard(home, "Rider D.")

        home.findViewById<View>(R.id.tv_not_coming).performClick()
        val screen = open(home, NoPassengerActivity::class.java)
        assertEquals("driver_on_his_way", passenger(11041)) // nothing is sent before the driver confirms
        screen.findViewById<View>(R.id.bt_finish_no_passenger).performClick()
        TestSupport.waitUntil { passenger(11041) == "cancelled_by_driver" }
        TestSupport.waitUntil { screen.isFinishing }
        assertFalse(home.isFinishing)
        TestSupport.waitUntil { home.findViewById<View>(R.id.tv_finish).isShown }
        assertFalse(home.findViewById<View>(R.id.tv_i_come).isShown)
    }

    @Test
    fun missedPassengerIsGivenUpOnThenFinished() {
        act("did-not-come", 874481, 327, 1174)
        act("did-not-come", 874482, 320)
        // Marks the driver as arrived at the third stop through the raw endpoint, which starts the
        // wait for 11041.
        post("v2/api/driver/geldim/", """{"station_point_id":874483}""")
        synchronized(state) { countdownRunsOut(874483) }
        // The controller is kept so the activity can later be paused and resumed, which raises the
        // expired-wait popup a second time.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        awaitPusher()
        open(home, NortaLinPopupAct::class.java).findViewById<View>(R.id.btn_popup_primary).performClick() // give up
        // on the server, and in the app through the push, which must not come after the next answer
        TestSupport.waitUntil { passenger(11041) == "waiting_for_you" && appPassenger(11041) == States.WaitingForYou }

        // Backdated again, because giving up put 11041 back into waiting_for_you with a new wait.
        synchronized(state) { countdownRunsOut(874483) }
        controller.pause().resume()
        open(home, NortaLinPopupAct::class.java).findViewById<View>(R.id.btn_popup_secondary).performClick() // finish
        // The secondary button ends the wait for good, and the server records 11041 as
        // cancelled_by_driver.
        TestSupport.waitUntil { passenger(11041) == "cancelled_by_driver" }
    }

    @Test
    fun passengerListRevertsTheOnTheBusAction() {
        // Only 327 boards, so the decided list holds her and the card shows 1174.
        act("on-the-bus", 874481, 327)
        val home = startHome()
        awaitCard(home, "Rider B.")
        home.findViewById<View>(R.id.passenger_list_button_live_trip).performClick()
        val list = open(home, LiveTripPassengerListAct::class.java)

        // Reverting from the decided list sets 327 back to driver_on_his_way on the server; the
        // next lookup then waits until her row moves to the undecided list.
        row(list, R.id.rv_passenger_decided_state_list, R.id.tv_passenger_morning_pickup_status_name, "Rider A.")
            .findViewById<View>(R.id.bt_morning_pickup_status_revert).performClick()
        TestSupport.waitUntil { passenger(327) == "driver_on_his_way" }
        row(list, R.id.rv_list_live_trip_sneak_peak, R.id.tv_passenger_morning_pickup_status_name, "Rider A.")
    }

    @Test
    fun hubPickUpListPutsAPassengerOnTheBus() = onEveningTrip {
        val home = startHome()
        TestSupport.waitUntil { home.findViewById<View>(R.id.id_card_scheduled_trip).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.scheduled_trip_button).performClick()
        val list = open(home, HubPickUpPassengerListAct::class.java)

        // Coming in the undecided list boards 327; her row must then appear in the decided list.
        row(list, R.id.rv_list_live_trip_sneak_peak, R.id.tv_name_item_live_trip_passenger_1, "Rider A.")
            .findViewById<View>(R.id.tv_coming_item_live_trip_passenger_1).performClick()
        TestSupport.waitUntil { passenger(327) == "on_the_bus" }
        row(list, R.id.rv_passenger_decided_state_list, R.id.tv_name_item_live_trip_passenger_1, "Rider A.")
    }

    @Test
    fun eveningListTapThatSendsNothingLeavesNoLoading() = onEveningTrip {
        val home = startHome()
        TestSupport.waitUntil { home.findViewById<View>(R.id.id_card_scheduled_trip).isShown }
        val list = Robolectric.buildActivity(LiveTripPassengerListAct::class.java).setup().get()

        // at the hub this list's "coming" looks for the rider at a stop of her own, finds none and sends nothing
        row(list, R.id.rv_list_live_trip_sneak_peak, R.id.tv_name_item_live_trip_passenger_1, "Rider A.")
            .findViewById<View>(R.id.tv_coming_item_live_trip_passenger_1).performClick()
        TestSupport.idle()
        // If the tap showed the loading overlay but sent no request, no answer would come back to
        // hide it, and the overlay would stay shown.
        assertFalse(list.findViewById<View>(R.id.fl_base_loading).isShown)
    }

    @Test
    fun sneakPeekRevertsADecidedPassenger() {
        act("on-the-bus", 874481, 327)
        val home = startHome()
        awaitCard(home, "Rider B.")
        // The sneak peek is built directly; it reads the trip the home screen already loaded, with
        // 327 decided.
        val peek = Robolectric.buildActivity(LiveTripSneakPeakAct::class.java).setup().get()

        // The row is matched by the text this screen's status-name view shows, which is not the
        // card's short form.
        row(peek, R.id.rv_passenger_decided_state_list, R.id.tv_passenger_status_name, "Rider Alpha")
            .findViewById<View>(R.id.bt_status_revert).performClick()
        TestSupport.waitUntil { passenger(327) == "driver_on_his_way" }
    }

    @Test
    fun iComeIsRefusedAwayFromTheStopAndAtTheStopStartsTheWait() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.waitUntil { ConfigManager.instance.isEnabled(Feature.geldim) } // remote config and the driver's features
        val home = open(splash, HomeActivity::class.java)
        TestSupport.waitUntil { fragment(home) is LiveTripFragment }
        awaitCard(home, "Rider A.", visible = false)
        val iCome = home.findViewById<TextView>(R.id.tv_i_come)
        assertEquals(View.VISIBLE, iCome.visibility)
        // Fixes are fed straight into the app's location manager; fixAt builds a GPS fix with 5 m
        // accuracy stamped with the current time.
        val locations = LocationManager.getInstance(UserManager.getInstance(), StateManager.getInstance())
        fun fixAt(lat: Double, lng: Double) = locations.newLocationResult(Location("gps").apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() }, LocationProviderType.GPS)
        // The stop is read as live JSON, so later reads see the server's updates to
        // geldim_time_as_ts and geldim_countdown.
        val stop = synchronized(state) { point(874481) }

        fixAt(41.11209, 29.01985) // at the depot, 5 km away
        iCome.performClick()
        // Away from the stop the app refuses with an alert dialog and sends nothing, so the stop's
        // geldim_time_as_ts is still JSON null.
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refusal.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.startsWith("Geldim butonu"))
        assertTrue(synchronized(state) { stop.get("geldim_time_as_ts").isJsonNull })

        fixAt(41.16099, 29.01766) // at Rider A.'s stop
        iCome.performClick()
        // At the stop the request goes through: 327 becomes waiting_for_you and the button reads
        // Sent.
        TestSupport.waitUntil { passenger(327) == "waiting_for_you" && iCome.text == "Sent" }
        // The counter is compared with the server's countdown as mm:ss; a countdown of 300 ends in
        // 05:00, and after one idled second of main-looper time it ends in 04:59.
        val wait = synchronized(state) { stop.get("geldim_countdown").asInt }
        val counter = home.findViewById<TextView>(R.id.tvCounter)
        assertTrue(counter.text.toString(), counter.text.endsWith("%02d:%02d".format(wait / 60, wait % 60)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(counter.text.toString(), counter.text.endsWith("%02d:%02d".format((wait - 1) / 60, (wait - 1) % 60)))
    }

    @Test
    fun tripTheServerCancelsShowsTheCanceledScreen() {
        val home = startHome()
        awaitCard(home, "Rider A.", visible = false)
        // The cancellation reaches the app only by push, so the test waits for the channel
        // subscription before changing the state.
        awaitPusher()

        state.setTripState(phone, "cancelled-trip")
        TestSupport.waitUntil { fragment(home) is CanceledTripFragment }
        // The canceled screen must show its support button.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bt_support).visibility)
    }

    @Test
    fun getDirectionLeavesAButtonOverTheMapAppThatReturnsHome() {
        // Overlay permission lets the service draw its floating button over other apps.
        ShadowSettings.setCanDrawOverlays(true)
        val home = startHome()
        awaitCard(home, "Rider A.", visible = false)
        home.findViewById<View>(R.id.get_direction).performClick()
        val app = RuntimeEnvironment.getApplication()
        // Started services are drained until the sticky button service appears; Robolectric does
        // not run started services itself, so it is created by hand from that intent.
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == StickyMapButtonService::class.java.name }
        val sticky = Robolectric.buildService(StickyMapButtonService::class.java, start).create()
        // The window manager shadow lists the views added to it, which is where the overlay button
        // lives.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // Draining the queue first means the check that follows only sees activities started by
        // the overlay button.
        generateSequence { shadowOf(app).nextStartedActivity }.toList() // the map app's navigation
        // Exactly one overlay button must exist; its click must start HomeActivity.
        windows.views.filterIsInstance<Button>().single().performClick()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), HomeActivity::class.java.name in opened)
        // Destroying the service must take its button off the window manager.
        sticky.destroy()
        assertTrue(windows.views.filterIsInstance<Button>().isEmpty())
    }

    @Test
    fun finishingTheRideOpensTheRatingWhichTheServerStores() {
        // The server's history list, held so this trip can be removed in finally and later tests
        // do not find it.
        val history = driver.history
        act("on-the-bus", 874481, 327, 1174)
        act("on-the-bus", 874482, 320)
        // With all four riders boarded, the home screen shows the hub drop-off card.
        act("on-the-bus", 874483, 11041)
        // The meta id finds the trip's entry in history; the trip id matches the finish event.
        val tripMeta = driver.trip.get("trip_meta_id").asInt
        val tripId = driver.trip.get("trip_id").asInt
        val home = startHome()
        try {
            TestSupport.waitUntil { home.findViewById<View>(R.id.cl_hub_dropoff).isShown }
            awaitPusher()
            // Posted after the subscription is awaited, so the app hears the completion by push
            // and swaps the hub drop-off card for the to-company card.
            act("complete", 874484, 327, 1174, 320, 11041)
            TestSupport.waitUntil { home.findViewById<View>(R.id.cl_to_company_container).isShown }
            assertFalse(home.findViewById<View>(R.id.cl_hub_dropoff).isShown)
            home.findViewById<View>(R.id.tv_finish).performClick()
            TestSupport.waitUntil { finished(tripMeta) != null }
            // Finishing must leave both a history entry and a finish_trip_action event for this
            // trip id.
            TestSupport.waitUntil { state.events(phone).any { it.get("event_type")?.asString == "finish_trip_action" && it.get("trip_id").asInt == tripId } }
            val rating = open(home, TripRatingAct::class.java)

            val chips = rating.findViewById<ChipGroup>(R.id.chip_group)
            TestSupport.waitUntil { chips.childCount == 5 } // four reasons and "Others"
            // Four stars and the Heavy traffic chip; the assertions that follow expect rating 4
            // and the single reason id 1.
            rating.findViewById<View>(R.id.iv_star_4).performClick()
            (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Heavy traffic" }.performClick()
            rating.findViewById<View>(R.id.tv_trip_rating_send).performClick()

            TestSupport.waitUntil { finished(tripMeta)?.has("rating") == true }
            val stored = finished(tripMeta)!!.getAsJsonObject("rating")
            assertEquals(4, stored.get("rating").asInt)
            assertEquals(1, stored.getAsJsonArray("ids").single().asInt)

            // the trip's detail list in the Trips tab: its planned start and the hub drop-off
            home.findViewById<View>(R.id.action_trips).performClick()
            TestSupport.waitUntil { (home.findViewById<RecyclerView>(R.id.rv_trip_history)?.childCount ?: 0) > 0 }
            home.findViewById<RecyclerView>(R.id.rv_trip_history).getChildAt(0).performClick() // the latest trip
            TestSupport.waitUntil { home.findViewById<View>(R.id.cl_trip_detail_list)?.hasOnClickListeners() == true }
            home.findViewById<View>(R.id.cl_trip_detail_list).performClick()
            TestSupport.waitUntil { home.findViewById<View>(R.id.rv_detail_list) != null }
            val start = row(home, R.id.rv_detail_list, R.id.tv_detail_list_passenger_name, "Trip start")
            // Trip start shows the scheduled time less 15 × 60 seconds; scheduled at 08:00 gives
            // 07:45, formatted by toLocalTime.
            assertEquals((finished(tripMeta)!!.get("scheduled").asLong - 15 * 60).toLocalTime(),
                start.findViewById<TextView>(R.id.tv_detail_list_output1).text.toString())
            // RecyclerView only has children for bound rows, so the list is scrolled to its last
            // item before that row is looked for.
            home.findViewById<RecyclerView>(R.id.rv_detail_list).run { scrollToPosition(adapter!!.itemCount - 1) }
            row(home, R.id.rv_detail_list, R.id.tv_detail_list_passenger_name, "Drop-off stop Depot Arrival")
            home.findViewById<View>(R.id.action_map).performClick() // off the Trips tab, which asks for the first trip date again
            TestSupport.idle()
        } finally {
            // Runs even when an assertion fails, so a finished trip never stays in the shared
            // history.
            synchronized(state) { history.remove(finished(tripMeta)) }
        }
    }

    @Test
    fun ratingWithoutAStarIsNotSent() {
        val history = driver.history
        val tripMeta = driver.trip.get("trip_meta_id").asInt
        val home = startHome()
        awaitCard(home, "Rider A.", visible = false)
        awaitPusher()
        try {
            post("v1/api/driver/actions/finish-ride/", "{}") // the ride ends on the server, the app hears it
            TestSupport.waitUntil { fragment(home) !is LiveTripFragment }
            val rating = open(home, TripRatingAct::class.java)
            TestSupport.waitUntil { rating.findViewById<ChipGroup>(R.id.chip_group).childCount > 0 }

            // Without a star, send must keep the screen open and leave the history entry without a
            // rating.
            rating.findViewById<View>(R.id.tv_trip_rating_send).performClick()
            TestSupport.syncState() // the app's next call, answered after anything the click sent
            assertFalse(rating.isFinishing)
            assertNull(finished(tripMeta)!!.get("rating"))
        } finally {
            synchronized(state) { history.remove(finished(tripMeta)) }
        }
    }

    @Test
    fun callButtonsDialThePassengerTheyShow() {
        // Boarding 327 makes the card show 1174, so its call button dials 1174.
        act("on-the-bus", 874481, 327)
        val home = startHome()
        awaitCard(home, "Rider B.")
        awaitPusher()
        home.findViewById<View>(R.id.iv_call).performClick()
        // The same dial string is expected from the card and from 1174's row in the list, so both
        // buttons dial the same passenger.
        assertEquals("tel:08500000000,2666", dialled(home))

        post("v1/api/driver/actions/new-passenger/", """{"location":"41.16099,29.01766"}""") // a guest joins Rider B.
        // The guest makes the stop hold more than one rider, which shows see all.
        TestSupport.waitUntil { home.findViewById<View>(R.id.tv_see_all).isShown }
        home.findViewById<View>(R.id.tv_see_all).performClick()
        row(home, R.id.rv_passengers, R.id.tv_name_item_live_trip_passenger, "Rider B.")
            .findViewById<View>(R.id.iv_call_item_live_trip_passenger).performClick()
        assertEquals("tel:08500000000,2666", dialled(home))
    }

    @Test
    fun eveningTripRunsPastTheHubToTheFinish() = onEveningTrip { tripMeta ->
        repeat(2) { post("v1/api/driver/actions/new-passenger/", """{"location":"41.11209,29.01985"}""") } // guests for the last stop
        // The two posted guests are the last passengers of the first stop; the earlier one rides,
        // the later one is made absent.
        val (guest, absent) = synchronized(state) {
            driver.trip.getAsJsonArray("station_points")[0].asJsonObject.getAsJsonArray("passengers").map { it.asJsonObject.get("id").asInt }.takeLast(2)
        }
        val home = startHome()
        TestSupport.waitUntil { home.findViewById<View>(R.id.id_card_scheduled_trip).isShown }
        awaitPusher()

        act("did-not-come", 874491, absent) // "Not coming" first at the hub
        // Waiting until the app holds the cancellation keeps its push from arriving in the middle
        // of the boarding that follows.
        TestSupport.waitUntil { appPassenger(absent) == States.CancelledByDriver }
        // Boarding everyone else ends the hub phase; the evening card then shows 320's drop-off,
        // with directions and no hub card.
        act("on-the-bus", 874491, 327, 320, guest)
        awaitEveningCard(home, "Rider C.")
        assertTrue(home.findViewById<View>(R.id.get_direction).isShown)
        assertFalse(home.findViewById<View>(R.id.id_card_scheduled_trip).isShown) // the hub card is gone
        // The evening action completes 320.
        home.findViewById<View>(R.id.tv_evening_action).performClick()
        TestSupport.waitUntil { passenger(320) == "completed" }

        val seeAll = home.findViewById<View>(R.id.tv_evening_see_all) // Rider A. and the guest
        TestSupport.waitUntil { seeAll.isShown }
        seeAll.performClick()
        // The multi-drop list completes 327 alone, which leaves the guest as the card's only
        // passenger.
        row(home, R.id.rv_evening_passengers, R.id.tv_evening_name_multi_drop, "Rider A.")
            .findViewById<View>(R.id.tv_indi_button_multi_drop).performClick()
        TestSupport.waitUntil { passenger(327) == "completed" }
        awaitEveningCard(home, "New P.")
        // Completing the guest, the last rider, shows finish and hides directions.
        home.findViewById<View>(R.id.tv_evening_action).performClick()

        TestSupport.waitUntil { home.findViewById<View>(R.id.tv_finish).isShown }
        assertFalse(home.findViewById<View>(R.id.get_direction).isShown)
        home.findViewById<View>(R.id.tv_finish).performClick()
        TestSupport.waitUntil { finished(tripMeta) != null }
        open(home, TripRatingAct::class.java)
    }

    @Test
    fun tripEveryRiderCancelsShowsTheFinishCardOnceTheWaitIsOver() {
        // All four riders cancel and the trip is scheduled a minute ahead, so the app shows the
        // canceled countdown instead of finish.
        synchronized(state) {
            for (id in listOf(327, 1174, 320, 11041)) setPassenger(id, "not_coming")
            driver.trip.addProperty("scheduled_time_as_ts", System.currentTimeMillis() / 1000 + 60)
        }
        val home = startHome()
        TestSupport.waitUntil { home.findViewById<View>(R.id.tv_canceled_black_counter).isShown }
        val popup = open(home, NortaLinModalPopupAct::class.java)
        popup.findViewById<View>(R.id.tv_button).performClick() // "Refresh"
        TestSupport.waitUntil { popup.isFinishing }
        // Refresh closes the popup, but finish stays hidden while the countdown runs.
        assertFalse(home.findViewById<View>(R.id.tv_finish).isShown)

        // Idling 61 seconds of main-looper time runs the countdown past the scheduled 60 seconds,
        // after which finish appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        TestSupport.waitUntil { home.findViewById<View>(R.id.tv_finish).isShown }
    }

    @Test
    fun sneakPeekStartsTheMorningRideAndShowsOnlyItsModesCards() {
        state.setTripState(phone, "scheduled-trip")
        // The existing comment's order matters: the home screen is built only after this sync.
        TestSupport.syncState() // the app knows the trip is scheduled before its home screen shows a fragment for it
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.waitUntil { fragment(home) is ServiceFragment }
        // Opened with ChooseMod 1, the sneak peek offers the button that starts the morning ride
        // and closes itself.
        val ready = Robolectric.buildActivity(LiveTripSneakPeakAct::class.java, Intent().putExtra("ChooseMod", 1)).setup().get()
        ready.findViewById<View>(R.id.tv_decided_button_right).performClick() // "Morning ride getting ready"
        assertTrue(ready.isFinishing)
        TestSupport.waitUntil { fragment(home) is LiveTripFragment }
        // Starting the ride must move the server's trip state to live-trip.
        assertEquals("live-trip", driver.tripState)

        // A second sneak peek, without the extra, must hide all three information cards.
        val peek = Robolectric.buildActivity(LiveTripSneakPeakAct::class.java).setup().get()
        for (card in listOf(R.id.id_passenger_list_morning_information_card, R.id.id_passenger_list_hub_information_card,
            R.id.id_passenger_list_bar_layout)) assertFalse(peek.findViewById<View>(card).isShown)
    }

    @Test
    fun liveTripRemovedBeforeItsViewExistsGoesQuietly() {
        // a host that has not started yet, as the home screen is when the state changes at once
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val live = LiveTripFragment()
        // Added and removed with commitNow while the host is only created, so the fragment never
        // gets a view; the test passes if neither commit throws.
        host.supportFragmentManager.beginTransaction().add(live, null).commitNow()
        host.supportFragmentManager.beginTransaction().remove(live).commitNow()
        assertFalse(live.isAdded)
    }

    // ---- helpers ----

    private fun startHome(): HomeActivity {
        // setup runs create, start, resume and visible, so the home screen sends its first
        // requests here.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.waitUntil { fragment(home) is LiveTripFragment }
        TestSupport.syncState() // after the live trip screen's own request, whose answer could otherwise undo a test's later change
        return home
    }

    private fun awaitPusher() {
        // Pushes reach the app only after it subscribes to the driver channel, so tests wait here
        // before changing the trip on the server.
        val channel = driver.driverChannel()
        TestSupport.waitUntil { BackendServer.pusher().subscribers(channel) > 0 }
    }

    /**
     * The fragment in the home screen's container, where live, canceled and service fragments swap
     * in.
     */
    private fun fragment(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Waits until the single-passenger card shows the passenger (or, with visible = false, holds the name at all). */
    private fun awaitCard(home: HomeActivity, name: String, visible: Boolean = true) {
        val tvName = home.findViewById<TextView>(R.id.tv_name)
        TestSupport.waitUntil { tvName.text.toString() == name && (!visible || tvName.visibility == View.VISIBLE) }
    }

    /** The activity the screen started last (the first of its class), running. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        // The loop drains the recorded start intents, discarding those of other classes, until one
        // for type appears; discarded intents are gone for later calls.
        var intent: Intent? = null
        TestSupport.waitUntil {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // Built from the recorded intent, so the new activity receives the extras the screen put
        // in.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the list row whose text view shows text. */
    private fun row(screen: Activity, list: Int, textView: Int, text: String): View {
        // Only bound children are searched, so a row outside the visible area is not found until
        // it is scrolled in.
        val rv = screen.findViewById<RecyclerView>(list)
        fun find() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textView)?.text?.toString() == text }
        TestSupport.waitUntil { find() != null }
        return find()!!
    }

    private fun awaitEveningCard(home: HomeActivity, name: String) {
        // Unlike awaitCard, the evening card always requires isShown, which also checks every
        // parent.
        val tvName = home.findViewById<TextView>(R.id.tv_evening_name)
        TestSupport.waitUntil { tvName.text.toString() == name && tvName.isShown }
    }

    /** The number the screen last opened the dialler with. */
    private fun dialled(from: Activity) =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }.dataString

    /**
     * The server's state string for the passenger, such as on_the_bus or cancelled_by_driver.
     */
    private fun passenger(id: Int) = state.passengerState(phone, id)

    /** The passenger's state in the trip the app holds, where she is picked up (null if the app has not got her). */
    private fun appPassenger(id: Int) =
        StateManager.getInstance().currentTrip!!.pickupPoints.flatMap { it.passengers }.firstOrNull { it.id == id }?.state

    /**
     * Locked because the server's threads change the history list while tests read it.
     */
    private fun finished(tripMeta: Int): JsonObject? = synchronized(state) {
        driver.history.firstOrNull { it.get("trip_meta_id").asInt == tripMeta }
    }

    /** Changes a passenger on the server only (no push), in every stop of the trip. */
    private fun setPassenger(id: Int, to: String) {
        // Every stop is scanned, because a passenger can appear at more than one stop of the trip.
        for (point in driver.trip.getAsJsonArray("station_points"))
            for (p in point.asJsonObject.getAsJsonArray("passengers"))
                if (p.asJsonObject.get("id").asInt == id) p.asJsonObject.addProperty("state", to)
    }

    /** A stop of the driver's trip on the server. */
    private fun point(id: Int) = driver.trip.getAsJsonArray("station_points").map { it.asJsonObject }.first { it.get("id").asInt == id }

    /** Moves the "I come" of a stop's passengers into the past, so that its countdown has run out. */
    private fun countdownRunsOut(point: Int) =
        point(point).getAsJsonArray("passengers").forEach { it.asJsonObject.addProperty("geldim_time_as_ts", 0) }

    /**
     * Runs a test on a live trip of the evening route (put first for it), handing it the trip's meta id; then puts
     * the routes back and takes the trip, if it was finished, out of the history.
     */
    private fun onEveningTrip(test: (tripMeta: Int) -> Unit) {
        // The route list is reversed in place so the evening route comes first, then reversed back
        // in finally.
        val routes = driver.routeIds
        // Set only once the live trip exists, so finally can remove the trip by its meta id.
        var tripMeta = 0
        synchronized(state) { routes.reverse() }
        try {
            state.setTripState(phone, "scheduled-trip")
            state.setTripState(phone, "live-trip")
            // Read after the state change, because each trip set live gets its own meta id.
            tripMeta = driver.trip.get("trip_meta_id").asInt
            test(tripMeta)
        } finally {
            synchronized(state) { routes.reverse(); driver.history.remove(finished(tripMeta)) }
        }
    }

    /** A passenger action sent to the server the way another device would. */
    private fun act(action: String, point: Int, vararg passengers: Int) = post(
        "v2/api/driver/actions/passenger-$action/",
        """{"station_point_id":"$point","passenger_ids":${passengers.toList()}}""")

    /**
     * act's body uses Kotlin's list text, such as [327, 1174], which is also a JSON array; any
     * non-2xx answer fails the test with the response body.
     */
    private fun post(path: String, json: String) {
        val request = Request.Builder().url("http://127.0.0.1:${BackendServer.HTTP_PORT}/$path")
            .header("Authorization", "Token $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
