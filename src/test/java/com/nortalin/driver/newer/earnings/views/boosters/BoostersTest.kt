package com.nortalin.driver.newer.earnings.views.boosters

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.vldesign.VLSpinner
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.newer.common.view.FullScreenSuccessAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Campaigns and the new-passenger booster form against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BoostersTest {

    private val driver get() = TestSupport.state.driver(TestSupport.PHONE)

    @Before
    fun signIn() {
        TestSupport.login()
    }

    @Test
    fun newPassengerBoosterOpensTheForm() {
        val act = Robolectric.buildActivity(BoostersAct::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.rv_boosters)
        TestSupport.idle()

        // Row 1 is the new-passenger booster.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(NewPassengerAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /**
     * Fills the form as the driver does: a route and its first company (a route's only company is
     * selected for her), a name, the digits after "+90 ". setSelection(position, false) takes the
     * framework's own path (Robolectric's setSelection(int) calls the listener at once, without a
     * selected view).
     */
    private fun fill(phoneDigits: String, route: Int = 1): NewPassengerAct {
        val act = Robolectric.buildActivity(NewPassengerAct::class.java).setup().get()
        val routes = act.findViewById<VLSpinner>(R.id.sp_routes_new_passenger).getSpinner()
        // The routes adapter holds one prompt row plus one row per route of the driver.
        TestSupport.waitUntil { routes.adapter?.count == driver.routeIds.size + 1 }
        routes.setSelection(route, false)
        val companies = act.findViewById<VLSpinner>(R.id.sp_companies_new_passenger).getSpinner()
        // More than one row means companies for the route have loaded, since row 0 is the prompt.
        TestSupport.waitUntil { (companies.adapter?.count ?: 0) > 1 }
        // Only with two or more companies does one have to be picked; a single company is already
        // selected.
        if (companies.adapter.count > 2) companies.setSelection(1, false)
        TestSupport.idle()
        act.findViewById<EditText>(R.id.et_name_new_passenger).setText("Rider Golf")
        // append, not setText, keeps the "+90 " prefix the field already holds.
        act.findViewById<EditText>(R.id.et_phone_new_passenger).append(phoneDigits)
        TestSupport.idle()
        return act
    }

    @Test
    fun savedPassengerReachesServerAndShowsSuccess() {
        TestSupport.state.setTripState(TestSupport.PHONE, "scheduled-trip") // not on a trip
        val before = driver.boosters.size
        val act = fill("5551234567", route = 2) // the route with one company
        val save = act.findViewById<View>(R.id.bt_save_new_passenger)
        assertTrue(save.isEnabled)
        save.performClick()

        TestSupport.waitUntil { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(before + 1, driver.boosters.size)
        // The new booster is at index 0, ahead of the earlier ones.
        assertEquals("5551234567", driver.boosters[0].get("phone").asString)
        assertEquals(FullScreenSuccessAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // the driver's location still reaches the server, and its answer ends nothing
        TestSupport.waitUntil { synchronized(TestSupport.state) { driver.requests.any { it.get("kind").asString == "new_passenger_location" } } }
    }

    @Test
    fun invalidPhoneIsRefused() {
        val before = driver.boosters.size
        val act = fill("555123")
        val save = act.findViewById<View>(R.id.bt_save_new_passenger)
        // Six digits are too few for save to be enabled.
        assertFalse(save.isEnabled)

        // Ten characters, but the leading 0 is dropped on save: the server refuses nine digits.
        val phone = act.findViewById<EditText>(R.id.et_phone_new_passenger)
        phone.setText("+90 0555123456")
        TestSupport.idle()
        assertTrue(save.isEnabled)
        save.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter a valid mobile phone number.", ShadowToast.getTextOfLatestToast())
        assertEquals(before, driver.boosters.size)
        // A refused number must not open the success screen.
        assertEquals(null, shadowOf(act).nextStartedActivity)
    }
}
