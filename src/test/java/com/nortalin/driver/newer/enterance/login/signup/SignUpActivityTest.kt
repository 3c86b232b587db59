/*
 * Robolectric tests of the sign-up screen: creating a new driver, refusing an invalid name, and
 * opening the terms of use from the label's link. Each test instance takes a phone number of its
 * own from the companion counter and builds the activity at construction. fill() starts the
 * backend, idles the looper, enters a name and surname, and ticks the terms box. It asserts that
 * only the tick enables the create button. Success is then checked in the backend's driver record,
 * the started intent and the activity result.
 */
package com.nortalin.driver.newer.enterance.login.signup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.example.vldesign.VLInputField
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity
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

/** Sign-up of a new number, its refusal of an invalid name, and the terms of use link. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    /**
     * Gives "5550002010" to the first instance and "5550002011" to the next, so no two tests in a
     * run share a number.
     */
    private val phone = "55500020" + (10 + next++) // one number per test
    private val activity = Robolectric.buildActivity(
        SignUpActivity::class.java,
        SignUpActivity.newIntent(RuntimeEnvironment.getApplication(), phone)).setup().get()
    private val button = activity.findViewById<View>(R.id.btnCreateAccount)

    private fun fill(name: String, surname: String) {
        TestSupport.startBackend()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.findViewById<VLInputField>(R.id.ifName).editText.setText(name)
        activity.findViewById<VLInputField>(R.id.ifSurname).editText.setText(surname)
        // Valid-looking names alone do not enable the button; only the terms tick does, as the
        // next assert shows.
        assertFalse(button.isEnabled) // the terms box is still unchecked
        activity.findViewById<View>(R.id.llCheckBox).performClick()
        assertTrue(button.isEnabled)
    }

    @Test
    fun newDriverIsCreatedAndGoesToThePinScreen() {
        fill("Ayse", "Yilmaz")
        button.performClick()
        var next: Intent? = null
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity().also { next = it } != null }
        assertEquals(PhoneVerificationActivity::class.java.name, next!!.component!!.className)
        assertEquals(phone, next!!.getStringExtra("mobile_phone_number"))
        assertEquals("Ayse", TestSupport.state.driver(phone).firstName)
        // The screen sets RESULT_OK for its caller before moving on.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun invalidNameIsRefused() {
        fill("R2D2", "Yilmaz")
        button.performClick()
        assertEquals(activity.getString(R.string.error_invalid_name), ShadowToast.getTextOfLatestToast())
        // A refused name creates no driver record for the number.
        assertNull(TestSupport.state.driver(phone))
    }

    @Test
    fun termsLinkOpensTheTermsOfUse() {
        // The label's only ClickableSpan is invoked directly; single() fails if there is none or
        // more than one.
        val label = activity.findViewById<TextView>(R.id.tvTermsOfUse)
        (label.text as Spanned).getSpans(0, label.text.length, ClickableSpan::class.java).single().onClick(label)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TermsOfUseActivity::class.java.name, next.component!!.className)

        val terms = Robolectric.buildActivity(TermsOfUseActivity::class.java, next).setup().get()
        // The WebView shadow records the last URL loaded, which must be the terms page constant.
        val page = shadowOf(terms.findViewById<android.webkit.WebView>(R.id.contentWebView)).lastLoadedUrl
        assertEquals(TermsOfUseActivity.TERMS_OF_USE_PAGE, page)
        terms.findViewById<View>(R.id.btnBack).performClick()
        // The back button finishes the terms screen.
        assertTrue(terms.isFinishing)
    }

    private companion object {
        /**
         * Lives in the companion, so it outlives each per-test instance and keeps counting across
         * tests.
         */
        var next = 0
    }
}
