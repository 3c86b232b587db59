/*
 * Robolectric tests of the update dialog that the splash screen shows according to the backend's
 * update policy. policy() writes minimum_version and latest_version into the policy object that
 * the backend answers with. splashWithDialog() clears earlier dialogs, opens the splash and waits
 * for the dialog to show. The tests check a forced update that keeps the driver on the splash, and
 * an optional update that, once postponed, is not asked again. They also check that an optional
 * update dismissed with back goes on to the phone screen.
 */
package com.nortalin.driver.newer.enterance.splash

import android.app.AlertDialog
import android.content.DialogInterface
import com.nortalin.driver.TestSupport
import com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The server's update policy against the app_version the splash screen sends. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    /**
     * startBackend() returns the backend state; the two properties are written into its
     * updatePolicy() object.
     */
    private fun policy(minimum: String, latest: String) = TestSupport.startBackend().updatePolicy().run {
        addProperty("minimum_version", minimum)
        addProperty("latest_version", latest)
    }

    /**
     * Puts 2.3.0 and 2.3.16 back after each test, so later tests get these values and not one
     * test's policy.
     */
    @After
    fun restorePolicy() = policy("2.3.0", "2.3.16")

    private fun splashWithDialog(): Pair<SplashActivity, AlertDialog> {
        // Clears dialogs from earlier runs, so getLatestAlertDialog cannot return an old dialog.
        ShadowAlertDialog.reset()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return splash to ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun forcedUpdateHoldsTheDriverAtTheSplash() {
        // A minimum of 9.0.0 makes the update forced, as the message below asserts.
        policy("9.0.0", "9.0.0")
        val (splash, dialog) = splashWithDialog()
        assertEquals("This version is no longer supported. Please update.", shadowOf(dialog).message.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        // On the forced dialog, the negative button finishes the splash instead of moving on.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.idle()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun postponedOptionalUpdateIsNotAskedAgain() {
        // Minimum 2.0.0 and latest 9.0.0 make the update optional.
        policy("2.0.0", "9.0.0")
        val (splash, dialog) = splashWithDialog()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(PhoneSignUpActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        ShadowAlertDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        // Comparing with == true also passes when no dialog exists at all.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
    }

    @Test
    fun optionalUpdateDismissedWithBackGoesOn() {
        policy("2.0.0", "9.0.0")
        val (splash, dialog) = splashWithDialog()
        // cancel() dismisses the dialog as the back key would, and the splash still moves on.
        dialog.cancel()
        TestSupport.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(PhoneSignUpActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
