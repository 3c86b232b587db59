/*
 * Logs in, starts Home, and puts a route detail fragment for route 18701 into Home's
 * fragment_container. It then waits for the map inside it to show the route as polylines and
 * markers. Pressing the close button must leave a ServiceFragment in that same container. The
 * looper is paused, so each map lookup idles it to let the getMapAsync callback run.
 */
package com.nortalin.driver.screens.routedetail

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.screens.scheduledtrip.ServiceFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The route detail, hosted in the Home screen's fragment container as its close handler implies. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RouteDetailTest {
    @Test
    fun showsTheServersRouteAndClosesBackToTheServiceTab() {
        TestSupport.login()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.idle()
        val fragment = RouteDetailFragment().apply {
            arguments = Bundle().apply { putInt("id", 18701); putString("meta_response", "5329876543") }
        }
        // commitNow attaches the fragment at once, so its views and map fragment exist before
        // polling starts.
        home.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        Thread.sleep(1_000) // time for an answer to come back before the map is ready

        TestSupport.waitUntil { map(home)?.polylines?.isNotEmpty() == true }
        assertTrue(map(home)!!.markers.isNotEmpty())

        home.findViewById<View>(R.id.btn_close_route_detail).performClick()
        TestSupport.idle()
        // The container is checked directly, with no back-stack pop, to confirm that closing
        // replaced the detail with the service tab.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is ServiceFragment)
    }

    private fun map(home: HomeActivity): GoogleMap? {
        // This returns null until the map fragment is attached, so waitUntil keeps polling instead
        // of failing.
        val mapFragment = home.supportFragmentManager.findFragmentById(R.id.route_mapfragment) as? SupportMapFragment ?: return null
        var map: GoogleMap? = null
        mapFragment.getMapAsync { map = it }
        TestSupport.idle()
        // The result is still null if the callback didn't run during idle.
        return map
    }
}
