package com.nortalin.driver.network.observers

import android.content.Intent
import com.nortalin.driver.TestSupport
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.Session
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.network.responses.PhoneSignUpResponse
import com.nortalin.driver.network.responses.SignUpResponse
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.enterance.splash.SplashActivity
import com.nortalin.driver.utils.SharedPrefsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app-wide mapping of backend errors that every call goes through (real calls to the stand-in). */
@RunWith(RobolectricTestRunner::class)
class GenericObserverTest {

    /**
     * Keeps the last value or failure it received; the waits below poll its fields.
     */
    private class Recorder<T : Any> : GenericObserver<T>() {
        var next: T? = null
        var failMessage: String? = null
        /**
         * -1 means onFail has not run, since a real failure code is never negative.
         */
        var failCode = -1
        override fun onNext(t: T) { next = t }
        override fun onFail(e: Throwable?, errorMessage: String?, code: Int) {
            failMessage = errorMessage
            failCode = code
        }
    }

    @Test
    fun expiredTokenLogsTheDriverOutAndRestartsAtTheSplash() {
        TestSupport.login()
        // The expired token is written both to the stored preferences and to the in-memory
        // session, so the app sends it whichever one it reads.
        SharedPrefsUtil.getSharedEditor().putString("user_token", "expired").commit()
        VLApplication.getInstance().session = Session("expired", true)
        val app = shadowOf(VLApplication.getInstance())
        // Clears activities started earlier, so the next one read is the restart caused by the
        // logout.
        app.clearNextStartedActivities()

        val recorder = Recorder<Driver>()
        ApiConnector.getApi().getUserProfile()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(recorder)
        // The session turning null shows the logout has finished.
        TestSupport.waitUntil { VLApplication.getInstance().session == null }

        assertFalse(UserManager.getInstance().isUserLoggedIn())
        val next = app.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The splash screen is started with CLEAR_TASK, so the earlier screens are not kept under
        // it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // the 401 ends the call without the caller's onFail
        assertEquals(-1, recorder.failCode)
        assertNull(recorder.next)
    }

    @Test
    fun serverMessagesReachTheCaller() {
        TestSupport.startBackend()
        val verbose = Recorder<PhoneSignUpResponse>()
        // "12345" is rejected by the server as a phone number.
        UserManager.getInstance().verifyPhoneNumber("12345", verbose)
        val nonField = Recorder<SignUpResponse>()
        // Blank first and last names are rejected while the phone number itself is filled in.
        UserManager.getInstance().registerPhone(" ", " ", "5559998877", nonField)
        // Both calls run at once, and the wait lasts until both have failed.
        TestSupport.waitUntil { verbose.failCode != -1 && nonField.failCode != -1 }

        assertEquals("Please enter a valid mobile phone number.", verbose.failMessage)
        assertEquals(400, verbose.failCode)
        assertEquals("First name and last name are required.", nonField.failMessage)
        assertEquals(400, nonField.failCode)
    }
}
