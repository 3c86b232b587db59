package com.nortalin.driver.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.core.StickyMapButtonService
import com.nortalin.driver.custom.RegisterProfileCardView
import com.nortalin.driver.home.passengerList.ScheduledPassengerListAct
import com.nortalin.driver.home.permission.RequestBackgroundLocationPermissionAct
import com.nortalin.driver.home.sneakPeak.SneakPeakAct
import com.nortalin.driver.home.sneakPeak.route.ShowRouteAct
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.LocationProviderType
import com.nortalin.driver.newer.common.view.FullScreenSuccessAct
import com.nortalin.driver.newer.earnings.views.EarningsFrag
import com.nortalin.driver.screens.livetrip.LiveTripFragment
import com.nortalin.driver.screens.map.VLMapFragment
import com.nortalin.driver.screens.scheduledtrip.ServiceFragment
import com.nortalin.driver.screens.settings.SettingsFragment
import com.nortalin.driver.screens.triphistory.TripHistoryFragment
import com.nortalin.driver.stateviews.IdleLinearLayout
import com.nortalin.driver.stateviews.notrip.NoTripLinearLayout
import com.nortalin.driver.stateviews.scheduled.ScheduledTripLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSettings
import standin.backend.BackendServer
import java.time.Duration
import java.util.Locale

/** The home shell, its Service tab, state sync and Pusher, the sneak peek and the permission prompt. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTest {

    private val phone = TestSupport.PHONE
    /**
     * A getter, so every access reads whatever TestSupport.state holds at that moment instead of a
     * value captured when the test object is built.
     */
    private val state get() = TestSupport.state

    @Before
    fun signIn() {
        // Signs in before every test, then grants location and phone-state permissions up front;
        // backgroundLocationIsAskedThroughTheSettings denies background location again on its own.
        TestSupport.login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Every controller built by open, in opening order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Screens of a test are closed after it, so their presenters leave StateManager's subscribers. */
    @After
    fun closeScreens() {
        // Closing in reverse shuts a screen opened from another one first, for example
        // ShowRouteAct before SneakPeakAct. runCatching keeps a screen that is already gone, or
        // that throws while closing, from stopping the rest or failing the test.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Runs teardown work that was posted to the looper before the next test starts.
        TestSupport.idle()
    }

    /**
     * setup drives the activity through create, start and resume, and the controller is recorded
     * first so closeScreens reaches it even if a later step fails.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun startHome(tripState: String): HomeActivity {
        // Set on the server before the activity exists, so the first state the app fetches already
        // carries it.
        state.setTripState(phone, tripState)
        return open(HomeActivity::class.java)
    }

    /**
     * The fragment that is currently shown in the home container, or null.
     */
    private fun current(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The card is the first child of the card container; this is null when the container is
     * missing or empty.
     */
    private fun card(home: HomeActivity): View? = home.findViewById<ViewGroup>(R.id.card_container)?.getChildAt(0)

    private fun awaitCard(home: HomeActivity, type: Class<*>): View {
        // Waits on the card's type because a state change swaps in a new card view, and returns
        // that new view.
        TestSupport.waitUntil { type.isInstance(card(home)) }
        return card(home)!!
    }

    private fun map(fragment: VLMapFragment): GoogleMap {
        var map: GoogleMap? = null
        // The map arrives through a later callback on the main looper, so the wait below idles
        // until it has been delivered.
        fragment.getMapAsync { map = it }
        TestSupport.waitUntil { map != null }
        return map!!
    }

    @Test
    fun homeOpensOnServiceTabAndSwitchesTabs() {
        // Overlay permission is granted and the sticky map button service is created first, so
        // opening home can be checked by the stop request it makes for that service.
        ShadowSettings.setCanDrawOverlays(true)
        val sticky = Robolectric.buildService(StickyMapButtonService::class.java).create()
        val home = startHome("no-trip")
        awaitCard(home, NoTripLinearLayout::class.java)
        assertEquals(StickyMapButtonService::class.java.name, shadowOf(home).nextStoppedService?.component?.className)

        val nav = home.findViewById<BottomNavigationView>(R.id.navigation)
        // Trips, Earnings, Profile and Service.
        assertEquals(4, nav.menu.size())
        // Counting child views before and after setProfileNotification shows the red dot is added
        // as exactly one child of the Profile item.
        val profileItems = home.findViewById<ViewGroup>(R.id.action_profile).childCount
        home.setProfileNotification()
        assertEquals("the profile red dot is on the Profile tab", profileItems + 1, home.findViewById<ViewGroup>(R.id.action_profile).childCount)
        val tabs = mapOf(R.id.action_trips to TripHistoryFragment::class.java, R.id.action_earnings to EarningsFrag::class.java,
            R.id.action_profile to SettingsFragment::class.java, R.id.action_map to ServiceFragment::class.java)
        // mapOf keeps insertion order, so the Service tab is selected last and is reached by
        // switching back from another tab.
        for ((item, screen) in tabs) {
            nav.selectedItemId = item
            TestSupport.waitUntil { screen.isInstance(current(home)) }
        }
        // This controller was not built by open, so it is destroyed here instead of in
        // closeScreens.
        sticky.destroy()
    }

    @Test
    fun serviceTabShowsTheCardOfTheServerState() {
        val home = startHome("no-trip")
        awaitCard(home, NoTripLinearLayout::class.java)

        state.setTripState(phone, "idle")
        // The server state is changed first and syncState brings it to the app, which replaces the
        // card.
        TestSupport.syncState()
        val idle = awaitCard(home, IdleLinearLayout::class.java)
        val idleJson = state.stateJson(phone).getAsJsonObject("idle")
        assertEquals(idleJson.get("title").asString, idle.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(idleJson.get("message").asString, idle.findViewById<TextView>(R.id.tv_message).text.toString())

        state.setTripState(phone, "scheduled-trip")
        TestSupport.syncState()
        val scheduled = awaitCard(home, ScheduledTripLinearLayout::class.java)
        val firstStop = state.stateJson(phone).getAsJsonObject("trip").getAsJsonArray("station_points")[0].asJsonObject
        assertEquals(firstStop.get("location_name").asString,
            scheduled.findViewById<TextView>(R.id.tv_first_passenger_address).text.toString())
        // The information view is shown with a scheduled trip and hidden again in the not-verified
        // case below.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.view_information).visibility)

        state.setTripState(phone, "not-verified")
        TestSupport.syncState()
        awaitCard(home, RegisterProfileCardView::class.java)
        assertEquals(View.GONE, home.findViewById<View>(R.id.button_routes).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.view_information).visibility)
    }

    @Test
    fun imHereSendsTheIdleLocationOnceTheFixIsAccurate() {
        val home = startHome("idle")
        val idle = awaitCard(home, IdleLinearLayout::class.java)
        // The app's own location manager singleton, so the test can push fixes into it directly
        // instead of going through the GPS provider.
        val locations = LocationManager.getInstance(UserManager.getInstance(), StateManager.getInstance())
        // Fixed coordinates let the sent event be matched below by the text "41.1,29.0".
        fun fix(accuracy: Float) = Location("gps").apply { latitude = 41.1; longitude = 29.0; this.accuracy = accuracy; time = System.currentTimeMillis() }
        fun sent() = state.events(phone).filter { it.toString().contains("idle_location_action") }
        // Only events added after this point count, so events from earlier steps do not matter.
        val before = sent().size
        // An 80 m fix arrives before the button is pressed.
        locations.newLocationResult(fix(80f), LocationProviderType.GPS)

        idle.findViewById<View>(R.id.bt_here).performClick()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Advances the paused looper's clock by 4 s so delayed work started by the click runs; the
        // sleep gives background work time to reach the server.
        looper.idleFor(Duration.ofSeconds(4))
        Thread.sleep(300)
        assertEquals("nothing is sent while the fix is inaccurate", before, sent().size)

        // A 12 m fix, which the assertions below expect to be accepted and sent.
        locations.newLocationResult(fix(12f), LocationProviderType.GPS)
        looper.idleFor(Duration.ofSeconds(2))
        TestSupport.waitUntil { sent().size > before }
        // The failure message shows the whole last event.
        assertTrue(sent().last().toString(), sent().last().toString().contains("41.1,29.0"))
        // Sending the location ends by opening the full-screen success screen.
        TestSupport.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(FullScreenSuccessAct::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun startRideTurnsTheScheduledTripLiveOnServerAndScreen() {
        val home = startHome("scheduled-trip")
        val scheduled = awaitCard(home, ScheduledTripLinearLayout::class.java)
        val googleMap = map(home.supportFragmentManager.findFragmentById(R.id.mapfragment) as VLMapFragment)
        // The route is drawn asynchronously after the map is ready, so this waits for at least one
        // polyline.
        TestSupport.waitUntil { googleMap.polylines.isNotEmpty() }
        // At least two markers are expected on the route.
        assertTrue(googleMap.markers.size >= 2)
        // Both sides are rounded to five decimals in Locale.ROOT, so for example 41.050123 and
        // 41.0501230001 both become "41.05012", and a locale's decimal comma cannot change the
        // text.
        fun at(lat: Double, lng: Double) = "%.5f,%.5f".format(Locale.ROOT, lat, lng)
        val line = googleMap.polylines.flatMap { it.points }.map { at(it.latitude, it.longitude) }
        val stops = state.stateJson(phone).getAsJsonObject("trip").getAsJsonArray("station_points")
            .map { it.asJsonObject.get("coordinates").asString.split(",").let { (lat, lng) -> at(lat.toDouble(), lng.toDouble()) } }
        // Every stop has to appear as a point of the drawn line, not merely lie near it.
        assertTrue("route line $line passes the stops $stops", line.containsAll(stops))

        scheduled.findViewById<View>(R.id.scheduled_trip_button).performClick()
        TestSupport.waitUntil { current(home) is LiveTripFragment }
        // The click changes the trip state on the server, not only on screen.
        assertEquals("live-trip", state.driver(phone).tripState)
        // The bottom navigation is hidden while a trip is live.
        assertEquals(View.GONE, home.findViewById<View>(R.id.navigation).visibility)
    }

    @Test
    fun stateChangePushedOverPusherUpdatesTheServiceTab() {
        val home = startHome("no-trip")
        awaitCard(home, NoTripLinearLayout::class.java)
        val channel = state.driver(phone).driverChannel()
        // The app has to be subscribed to its channel before the change, or the push from
        // setTripState would have no listener.
        TestSupport.waitUntil { BackendServer.pusher().subscribers(channel) > 0 }

        // No syncState here: the new card can only come from the push.
        state.setTripState(phone, "scheduled-trip")
        awaitCard(home, ScheduledTripLinearLayout::class.java)
    }

    @Test
    fun scheduledPassengerListShowsTheTripAndStartsTheRide() {
        state.setTripState(phone, "scheduled-trip")
        // Synced before the screen opens, so the list is built from the scheduled trip.
        TestSupport.syncState()
        val act = open(ScheduledPassengerListAct::class.java)
        TestSupport.idle()
        val trip = state.stateJson(phone).getAsJsonObject("trip")
        val first = trip.getAsJsonArray("station_points")[0].asJsonObject.get("location_name").asString
        assertEquals(first, act.findViewById<TextView>(R.id.tv_list_morning_card_begining_address).text.toString())
        // At least one row is expected in the passenger list.
        assertTrue(act.findViewById<RecyclerView>(R.id.rv_scheduled_passenger_list).adapter!!.itemCount > 0)

        act.findViewById<View>(R.id.tv_decided_button_right_scheduled).performClick()
        // The right-hand button starts the ride, which shows up as the server's trip state.
        TestSupport.waitUntil { state.driver(phone).tripState == "live-trip" }
    }

    @Test
    fun sneakPeekListsTheRoutesAndShowsOneOnTheMap() {
        state.setTripState(phone, "scheduled-trip") // today's riders are still coming
        // Fetched through the app's own API client, so the expected values come from the same
        // response the screen uses.
        val routes = ApiConnector.getApi().getRoutes().blockingFirst().routeData
        val act = open(SneakPeakAct::class.java)
        val stops = act.findViewById<RecyclerView>(R.id.rv_sneak_peak_stops)
        TestSupport.waitUntil { stops.adapter != null }
        // The screen first shows routes[0], with one row for each of its route points.
        assertEquals(routes[0].routePoints!!.size, stops.adapter!!.itemCount)
        assertEquals(routes[0].originName, act.findViewById<TextView>(R.id.origin_name).text.toString())
        TestSupport.idle()
        // The rider list of the first stop row, which is laid out only after idle.
        val riders = stops.getChildAt(0).findViewById<RecyclerView>(R.id.rv_passengers)
        assertTrue(riders.childCount > 0)
        // No rider of the first stop is shown as cancelled.
        assertTrue((0 until riders.childCount).all { riders.getChildAt(it).findViewById<View>(R.id.tv_cancelled).visibility == View.GONE })

        // The evening tab switches the list to routes[1].
        act.findViewById<View>(R.id.evening_trip_routes).performClick()
        TestSupport.idle()
        assertEquals(routes[1].routePoints!!.size, stops.adapter!!.itemCount)
        assertEquals(routes[1].destinationName, act.findViewById<TextView>(R.id.destination_name).text.toString())

        act.findViewById<View>(R.id.show_routes_button).performClick()
        // Robolectric does not start the intent by itself; it is passed to open below, so
        // ShowRouteAct receives its extras.
        val next = shadowOf(act).nextStartedActivity
        assertEquals(ShowRouteAct::class.java.name, next.component?.className)
        val detail = ApiConnector.getApi().getRouteDetail(routes[1].id).blockingFirst()
        val route = open(ShowRouteAct::class.java, next)
        val googleMap = map(route.supportFragmentManager.findFragmentById(R.id.fr_map) as VLMapFragment)
        TestSupport.waitUntil { googleMap.markers.isNotEmpty() }
        // One marker for each passenger point of the detail, plus one more.
        assertEquals(detail.passengerPoints.size + 1, googleMap.markers.size)
    }

    @Test
    fun backgroundLocationIsAskedThroughTheSettings() {
        // Only background location is denied; fine and coarse location stay granted from signIn.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val home = startHome("no-trip")
        awaitCard(home, NoTripLinearLayout::class.java)
        // Drains every activity started so far, so the next read returns the one started by the
        // permission result.
        generateSequence { shadowOf(home).nextStartedActivity }.toList()

        // Request code 1122 with result 0, which is PERMISSION_GRANTED, for fine location while
        // background location is still denied; this leads to the background permission prompt.
        home.onRequestPermissionsResult(1122, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(RequestBackgroundLocationPermissionAct::class.java.name, next.component?.className)
        val prompt = open(RequestBackgroundLocationPermissionAct::class.java, next)
        // The prompt's button leads to the app-details settings screen.
        prompt.findViewById<View>(R.id.bt_background_location).performClick()
        TestSupport.idle()
        val settings: Intent = shadowOf(prompt).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
    }
}
