/*
 * Robolectric test of the SMS pin screen. Field initialisers start the backend and then build the
 * activity for TestSupport.PHONE. sendCode() advances the main looper until the countdown reads
 * 00:00 and clicks resend, then returns the pin the backend has stored. The test enters a wrong
 * pin, then the right one. It checks that the right pin opens home and that the token is saved in
 * both the shared preferences and the app session.
 */
package com.nortalin.driver.newer.enterance.login.phoneverification

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.utils.SharedPrefsUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The SMS pin screen shows a wrong pin's error, lets the right pin in and stores the session; resend waits for the countdown. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationActivityTest {
    private val phone = TestSupport.PHONE
    /**
     * The backend starts before the activity is built, so the screen's first calls reach it.
     */
    private val state = TestSupport.startBackend()
    private val activity = Robolectric.buildActivity(
        PhoneVerificationActivity::class.java,
        PhoneVerificationActivity.newIntent(RuntimeEnvironment.getApplication(), phone)).setup().get()
    private val resend = activity.findViewById<TextView>(R.id.btnSendCodeAgain)

    private fun sendCode(): String {
        state.driver(phone).pin = null
        // Advances the looper clock by 121 seconds, enough for the countdown to reach 00:00 and
        // enable resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals("00:00", activity.findViewById<TextView>(R.id.tvCountdownTimer).text.toString())
        assertTrue(resend.isEnabled)
        resend.performClick()
        // The pin was cleared above, so a non-null value marks the new pin sent by resend.
        TestSupport.waitUntil { state.driver(phone).pin != null }
        return state.driver(phone).pin
    }

    @Test
    fun wrongPinIsShownAndTheRightPinOpensHome() {
        // Resend is disabled while the countdown runs.
        assertFalse(resend.isEnabled)
        val pin = sendCode()
        val field = activity.findViewById<EditText>(R.id.etSmsCode)
        // The wrong pin is chosen to differ from the real one: "2222" if the pin is "1111",
        // otherwise "1111". Setting the text alone triggers the check, without any button.
        field.setText(if (pin == "1111") "2222" else "1111")
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code you entered is wrong.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        field.setText(pin)
        var next: Intent? = null
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity().also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        val token = state.token(phone)
        // The same token goes to the user_token preference and to the live session.
        assertEquals(token, SharedPrefsUtil.getSharedPrefs().getString("user_token", ""))
        assertEquals(token, VLApplication.getInstance().session!!.token)
    }
}
