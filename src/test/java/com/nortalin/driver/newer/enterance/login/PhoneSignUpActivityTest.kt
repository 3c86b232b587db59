/*
 * Robolectric tests of the phone number screen. These cover an empty number, a number the screen
 * rejects, a new number sent to sign-up, and a known number sent to the pin screen. Each test gets
 * a fresh activity from the field initialisers. type() starts the backend, runs the looper briefly
 * so the field bindings take effect, and types digits into the focused field. nextScreen() then
 * waits for the started intent, which carries the routing result.
 */
package com.nortalin.driver.newer.enterance.login

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.example.vldesign.VLInputField
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity
import com.nortalin.driver.newer.enterance.login.signup.SignUpActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phone number screen refuses empty and malformed numbers and routes new and known numbers. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignUpActivityTest {
    /**
     * Built during construction, once per test instance, before type() starts the backend.
     */
    private val activity = Robolectric.buildActivity(PhoneSignUpActivity::class.java).setup().get()
    private val button = activity.findViewById<android.view.View>(R.id.btnLogin)
    private val edit = activity.findViewById<VLInputField>(R.id.ifLoginPhone).editText

    private fun type(digits: String) {
        TestSupport.startBackend()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // applies the bindings
        // Focus comes first and append adds the digits after any existing text, as typing on the
        // keyboard would.
        edit.requestFocus()
        edit.append(digits)
    }

    private fun nextScreen(): Intent {
        var next: Intent? = null
        // peek leaves the intent queued; also{} captures it in the same check that ends the wait.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity().also { next = it } != null }
        return next!!
    }

    @Test
    fun emptyNumberIsRefused() {
        type("")
        assertFalse(button.isEnabled)
        // An empty number submitted from the keyboard action shows a toast instead of starting a
        // screen.
        edit.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertEquals(activity.getString(R.string.error_empty_phone), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun malformedNumberIsRefused() {
        // Ten digits are enough to enable the button, but the screen refuses them on click.
        type("1234567890")
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(activity.getString(R.string.error_invalid_phone_number), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun newNumberGoesToSignUp() {
        type("5550001001")
        button.performClick()
        val next = nextScreen()
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)
        // The number travels to sign-up as the mobile_phone_number extra.
        assertEquals("5550001001", next.getStringExtra("mobile_phone_number"))
    }

    @Test
    fun knownNumberGoesToThePinScreenWithAFreshPin() {
        // Clearing the pin first means a non-null pin afterwards can only come from this login
        // attempt.
        TestSupport.state.driver(TestSupport.PHONE).pin = null
        type(TestSupport.PHONE)
        button.performClick()
        assertEquals(PhoneVerificationActivity::class.java.name, nextScreen().component!!.className)
        assertNotNull(TestSupport.state.driver(TestSupport.PHONE).pin)
    }
}
