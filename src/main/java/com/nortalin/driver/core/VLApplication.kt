package com.nortalin.driver.core

import android.app.Application
import android.content.Intent
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortalin.driver.R
import com.nortalin.driver.model.Session
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.enterance.splash.SplashActivity
import com.nortalin.driver.notification.NotificationUtility
import com.nortalin.driver.seriousGeofence.SeriousGeofence
import com.nortalin.driver.utils.SharedPrefsUtil

/**
 * The application: start-up set-up, the driver's session and the app-wide reactions to HTTP 401/403.
 */
open class VLApplication : Application() {

    /**
     * The signed-in driver's session; null until a token is stored (restored in onCreate, set after the PIN check).
     */
    @JvmField
    var session: Session? = null

    companion object {
        private const val TAG = "VLApplication"
        private lateinit var app: VLApplication

        @get:JvmName("instance")
        val instance: VLApplication
            get() = app

        @JvmStatic
        fun getInstance(): VLApplication = app
    }

    override fun onCreate() {
        super.onCreate()
        // This must come first: instance and getInstance throw until app is assigned.
        app = this

        // The prefs must be ready before restoreSession reads the token.
        SharedPrefsUtil.initializeSharedPrefsUtil(this)
        restoreSession()

        // Set-up runs only when no FirebaseApp exists yet. Analytics below relies on it.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        AnalyticsManager.init(FirebaseAnalytics.getInstance(this))

        NotificationUtility.createNotificationChannels(this)
        SeriousGeofence.init(this)
        ConfigManager.instance.initialize(null)
    }

    /**
     * The stored token (encrypted pref "user_token") is the session of a driver who logged in before.
     */
    private fun restoreSession() {
        val token = SharedPrefsUtil.getSharedPrefs().getString("user_token", "")
        // A missing or empty token leaves no session.
        session = if (!token.isNullOrEmpty()) Session(token, false) else null
    }

    /**
     * HTTP 401: the token is no longer valid. The session is cleared as on logout and the app starts over at the splash,
     * which leads to the login screen.
     */
    fun goToLogin() {
        // The stored session is cleared before the splash starts, so it cannot be restored from
        // there.
        UserManager.getInstance().logout()
        session = null
        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK is needed to start from the application context. CLEAR_TASK drops every open
        // screen, so Back cannot return to one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * HTTP 403: the driver may not do this; the server's reason is shown on the screen in front.
     */
    fun userUnauthorized(detail: String) {
        Log.w(TAG, "userUnauthorized: $detail")
        // With no screen in front, the reason is only logged.
        val activity = BaseActivity.CURRENT_ACTIVE ?: return
        // runOnUiThread lets this be called from any thread.
        activity.runOnUiThread {
            activity.showErrorPopupMessage(detail, getString(R.string.error))
        }
    }
}
