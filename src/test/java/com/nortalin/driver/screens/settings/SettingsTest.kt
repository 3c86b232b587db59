/*
 * Logs in, opens the home screen and switches to the Profile tab before each test, then checks the
 * profile views against the driver record on the test backend. The first test also logs out
 * through the confirmation dialog, then signs a second driver in on the same phone and checks her
 * name and her location-channel subscription. The second opens the profile details and searches
 * all shown texts. Private helpers walk a view tree depth first to find dialog buttons and visible
 * texts.
 */
package com.nortalin.driver.screens.settings

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.SignUpResponse
import com.nortalin.driver.newer.enterance.splash.SplashActivity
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/** The Profile tab and the profile details against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsTest {
    /**
     * Set in setup, after login, so every test starts on the Profile tab of a logged-in home
     * screen.
     */
    private lateinit var home: HomeActivity

    @Before
    fun openProfileTab() {
        TestSupport.login()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Idling first lets the home screen finish its startup work before the tab is tapped.
        TestSupport.idle()
        home.findViewById<View>(R.id.action_profile).performClick()
    }

    @Test
    fun profileTabShowsTheDriverAndLogoutReturnsToLogin() {
        val driver = TestSupport.state.driver(TestSupport.PHONE)
        TestSupport.state.setTripState(TestSupport.PHONE, "no-trip") // she logs out between trips
        // its answer, should it come after the logout, would fetch the metadata without a token; an answer to the home
        // screen's own request, sent before the change, can still come after it, so the state is asked for until it holds
        TestSupport.waitUntil { TestSupport.syncState(); StateManager.getInstance().currentTrip == null }
        TestSupport.waitUntil { home.findViewById<TextView>(R.id.tvDriverName)?.text?.toString() == driver.fullName() }
        assertEquals(driver.identityNumber, home.findViewById<TextView>(R.id.tvDriverIdentityNumber).text.toString())

        home.findViewById<View>(R.id.tvLogout).performClick()
        TestSupport.idle()
        // The logout dialog's button is found by its visible text rather than by id.
        click(ShadowDialog.getLatestDialog(), home.getString(R.string.log_out))
        TestSupport.idle()

        // Logging out must start the splash screen, clear the login and close the home screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(UserManager.getInstance().isUserLoggedIn())
        assertTrue(home.isFinishing)

        // A second driver signs in on the same phone: her own profile, and her location channel
        val second = "5324440019"
        // The second driver is registered only if the server lacks her; the observer ignores the
        // answer, and the wait polls the server instead.
        if (TestSupport.state.driver(second) == null) {
            UserManager.getInstance().registerPhone("Ayse", "Kaya", second, object : GenericObserver<SignUpResponse>() {
                override fun onNext(t: SignUpResponse) {}
                override fun onFail(e: Throwable?, s: String?, i: Int) {}
            })
            TestSupport.waitUntil { TestSupport.state.driver(second) != null }
        }
        TestSupport.login(second)
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.idle()
        next.findViewById<View>(R.id.action_profile).performClick()
        // Her own name must show, not the first driver's profile.
        TestSupport.waitUntil { next.findViewById<TextView>(R.id.tvDriverName)?.text?.toString() == "Ayse Kaya" }
        val channel = TestSupport.state.driver(second).locationChannel()
        TestSupport.waitUntil { BackendServer.pusher().subscribers(channel) > 0 }
        // Logs the second driver out so she is not left signed in.
        UserManager.getInstance().logout()
    }

    @Test
    fun profileRowOpensTheProfileDetails() {
        // Waiting for a name means the profile has loaded before its row is tapped.
        TestSupport.waitUntil { home.findViewById<TextView>(R.id.tvDriverName)?.text?.isNotEmpty() == true }
        home.findViewById<View>(R.id.abProfileInfo).performClick()

        TestSupport.waitUntil { texts(home.window.decorView).contains("34 ABC 123") }
        val shown = texts(home.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Transit") } && shown.contains("Sariyer, Istanbul"))
    }

    private fun click(dialog: Dialog, text: String) {
        // The first shown TextView with that text, which includes buttons because Button extends
        // TextView.
        val button = views(dialog.window!!.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        button.performClick()
    }

    /**
     * Depth first, each parent before its children, so the list covers the whole tree.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * Only shown text views count, so hidden views cannot satisfy the profile checks.
     */
    private fun texts(view: View): List<String> =
        views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
