/*
 * Robolectric tests that drive HomeActivity's Trips tab against the driver history kept in
 * TestSupport.state, whose entries are JSON objects with a scheduled epoch-second time, a route
 * name, a time period and a trip. Setup logs in, builds the activity and clicks the trips tab.
 * With the main looper paused, the tests move forward only through TestSupport.idle and by polling
 * with TestSupport.waitUntil. Expected values come from the same history entries, and screen rows
 * are read from the currently attached RecyclerView children. One test edits the shared history
 * and puts it back afterwards.
 */
package com.nortalin.driver.screens.triphistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.model.managers.TripHistoryManager
import com.nortalin.driver.network.responses.DisturbanceTripDataResponse
import com.nortalin.driver.screens.triphistory.detail.TripDetailFragment
import com.nortalin.driver.screens.triphistory.detail.list.TripDetailListFragment
import com.nortalin.driver.screens.triphistory.detail.list.TripDetailListPresenter
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode

/** The Trips tab, a trip's detail on the map and its detail list. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TripHistoryTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity
    /**
     * A getter, so each use fetches the list again from TestSupport.state for the PHONE driver;
     * edits through it change the shared state that other tests also read.
     */
    private val history: MutableList<JsonObject> get() = TestSupport.state.driver(TestSupport.PHONE).history

    @Before
    fun openTripsTab() {
        TestSupport.login()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        // Runs the posted setup work before the click, since in paused looper mode it has not run
        // yet.
        TestSupport.idle()
        home.findViewById<View>(R.id.action_trips).performClick()
    }

    /** Leaving the screen pauses the Trips tab, which is what makes its next opening ask for the first trip date again. */
    @After
    fun leaveHome() {
        controller.pause().stop().destroy()
    }

    @Test
    fun tripsOfTheCurrentMonthAreListed() {
        val expected = history.filter { month(it) == YearMonth.now() }.map { it.get("route_name").asString }
        // Guards against a test that passes with an empty history and an empty screen.
        assertTrue(expected.isNotEmpty())
        // Waits until the counts match, then compares sorted names, so row order does not matter.
        TestSupport.waitUntil { rows(R.id.rv_trip_history).size == expected.size }
        assertEquals(expected.sorted(), rows(R.id.rv_trip_history).map { it.findViewById<TextView>(R.id.tv_trip_history_route_name).text.toString() }.sorted())
    }

    @Test
    fun monthWithoutTripsShowsTheEmptyPage() {
        // The !! makes the test fail if there is no history at all.
        val earliest = history.map { month(it) }.minOrNull()!!
        // Builds the label the month strip shows: the two-digit month goes to getMonthName and the
        // year is cut to two digits, so month 3 passes "03" and a year ending in 5 becomes "05".
        val label = TripHistoryManager.getInstance().getMonthName("%02d".format(earliest.monthValue)) + " " + "%02d".format(earliest.year % 100)
        // The strip opens at the current month; the earliest month is at its start.
        TestSupport.waitUntil {
            // The scroll sits inside the loop because rows only sees attached children, so the
            // earliest label appears only once it is in view and the strip has loaded.
            home.findViewById<RecyclerView>(R.id.rv_trip_history_month).scrollToPosition(0)
            TestSupport.idle()
            rows(R.id.rv_trip_history_month).any { it.findViewById<TextView>(R.id.tv_month).text.toString() == label }
        }
        val month = rows(R.id.rv_trip_history_month).first { it.findViewById<TextView>(R.id.tv_month).text.toString() == label }
        // The entries are removed only after the month cell is found, so the strip still offers
        // that month and the click then loads it with no trips.
        val removed = history.filter { month(it) == earliest }
        synchronized(TestSupport.state) { history.removeAll(removed) }
        try {
            month.performClick()
            val empty = home.findViewById<TextView>(R.id.tv_trip_history_no_trip)
            TestSupport.waitUntil { empty.visibility == View.VISIBLE }
            assertTrue(empty.text.toString(), empty.text.startsWith("No trip in this month"))
            assertEquals(View.GONE, home.findViewById<View>(R.id.rv_trip_history).visibility)
        } finally {
            // Restored in finally so a failed assertion does not leave later tests without these
            // entries.
            synchronized(TestSupport.state) { history.addAll(removed) }
        }
    }

    @Test
    fun tripOpensItsDetailOnTheMapAndItsPassengerList() {
        TestSupport.waitUntil { rows(R.id.rv_trip_history).isNotEmpty() }
        rows(R.id.rv_trip_history).first().performClick()

        TestSupport.waitUntil { map()?.markers?.isNotEmpty() == true }
        // the riders are on the map where they got on or off (the latest trip is the first row)
        val trip = history.filter { month(it) == YearMonth.now() }.maxBy { it.get("scheduled").asLong }.getAsJsonObject("trip")
        // Keeps only stops of kind individual and parses their "lat,lng" text into two doubles, so
        // "1.5,2.25" becomes [1.5, 2.25].
        val riderStops = trip.getAsJsonArray("station_points").map { it.asJsonObject }.filter { it.get("station_kind").asString == "individual" }
            .map { it.get("coordinates").asString.split(",").map(String::toDouble) }
        // A marker counts only if its latitude and longitude exactly equal a parsed stop.
        TestSupport.waitUntil { map()!!.markers.any { listOf(it.position.latitude, it.position.longitude) in riderStops } }
        home.findViewById<View>(R.id.cl_trip_detail_list).performClick()

        TestSupport.waitUntil { rows(R.id.rv_detail_list).isNotEmpty() }
        val names = rows(R.id.rv_detail_list).map { name(it) }
        assertTrue(names.toString(), names.any { it.startsWith("Rider ") }) // a passenger's row, not only the beginning

        // The list's back arrow returns to the detail, the back button to the trips list and its tab bar.
        home.findViewById<View>(R.id.topNavigation).findViewById<View>(R.id.icLeft).performClick()
        // The list view disappearing shows the back arrow returned to the detail.
        TestSupport.waitUntil { home.findViewById<View>(R.id.rv_detail_list) == null }
        home.onBackPressed()
        TestSupport.waitUntil { home.findViewById<View>(R.id.iv_trip_detail_back) == null }
        assertTrue(!home.isFinishing && home.findViewById<View>(R.id.rv_trip_history).isShown)
        assertTrue(home.findViewById<View>(R.id.navigation).isShown)
    }

    @Test
    fun morningTripWithoutItsStartStillListsItsRiders() {
        // Fails if the current month has no morning trip.
        val route = history.first { month(it) == YearMonth.now() && it.get("time_period").asString == "morning" }.get("route_name").asString
        fun row() = rows(R.id.rv_trip_history).firstOrNull { it.findViewById<TextView>(R.id.tv_trip_history_route_name).text.toString() == route }
        TestSupport.waitUntil { row() != null }
        row()!!.performClick()
        // Waits for the click listener as well as the view, since a click before it is set would
        // do nothing.
        TestSupport.waitUntil { home.findViewById<View>(R.id.cl_trip_detail_list)?.hasOnClickListeners() == true }
        home.findViewById<View>(R.id.cl_trip_detail_list).performClick()
        TestSupport.waitUntil { rows(R.id.rv_detail_list).isNotEmpty() }
        val list = home.supportFragmentManager.fragments.filterIsInstance<TripDetailListFragment>().single()
        // Reads the trip the detail handed to the list fragment under "param1".
        val trip = list.requireArguments().getParcelable<DisturbanceTripDataResponse>("param1")!!
        assertEquals("morning", trip.timePeriod)

        // A new presenter bound to the same fragment rebuilds the list directly from a copy
        // without startTrip.
        TripDetailListPresenter(list).createList(trip.copy(startTrip = null)) // the server has no start for it
        TestSupport.waitUntil { rows(R.id.rv_detail_list).none { name(it) == home.getString(R.string.trip_beginning) } }
        val names = rows(R.id.rv_detail_list).map { name(it) }
        assertTrue(names.toString(), names.any { it.startsWith("Rider ") })
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_detail_list_passenger_name).text.toString()

    /**
     * Uses the system zone, as the expected values do, so a trip near a month boundary lands in
     * the same month in both.
     */
    private fun month(entry: JsonObject): YearMonth =
        YearMonth.from(Instant.ofEpochSecond(entry.get("scheduled").asLong).atZone(ZoneId.systemDefault()))

    /**
     * Returns only attached child views, not every adapter item, and an empty list while the view
     * is not on screen.
     */
    private fun rows(id: Int): List<View> {
        val list = home.findViewById<RecyclerView>(id) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns null when no detail fragment exists, or when the getMapAsync callback has not run by
     * the time idle returns.
     */
    private fun map(): GoogleMap? {
        val detail = home.supportFragmentManager.fragments.filterIsInstance<TripDetailFragment>().firstOrNull() ?: return null
        var map: GoogleMap? = null
        (detail.childFragmentManager.findFragmentById(R.id.trip_detail_map_fragment) as SupportMapFragment).getMapAsync { map = it }
        TestSupport.idle()
        return map
    }
}
