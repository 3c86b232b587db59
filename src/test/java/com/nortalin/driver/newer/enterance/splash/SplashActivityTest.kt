/*
 * Builds the splash screen against the test backend and checks which screen it starts next.
 * nextScreen starts the backend first, then builds the splash and polls until the splash has
 * queued a start. The stored-session test calls TestSupport.login() before nextScreen, so the
 * session exists when the splash is created.
 */
package com.nortalin.driver.newer.enterance.splash

import android.content.Intent
import com.nortalin.driver.TestSupport
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher sends a driver without a stored session to the phone screen, one with a session home. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun nextScreen(): Intent {
        TestSupport.startBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // peekNextStartedActivity leaves the intent queued. The also block keeps whatever it
        // returns, so the loop ends once any start appears, however long startup takes.
        TestSupport.waitUntil { shadowOf(splash).peekNextStartedActivity().also { next = it } != null }
        return next!!
    }

    @Test
    fun loggedOutDriverGoesToPhoneSignUp() {
        assertEquals(PhoneSignUpActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun storedSessionGoesStraightHome() {
        TestSupport.login()
        val next = nextScreen()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // The flags are masked so that other flags set next to CLEAR_TASK don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals(true, ConfigManager.instance.getEnabledFeature("job_pool")) // the driver's features, loaded on the way
    }
}
