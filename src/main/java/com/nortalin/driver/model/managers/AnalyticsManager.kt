/*
 * Sends analytics to Firebase Analytics and New Relic, plus Smartlook for user ids, through one
 * process-wide instance. init must run before instance or getInstance is read, because both return
 * a lateinit field; calling init again replaces the earlier instance. Every Firebase call is
 * skipped while its handle is null, whereas New Relic calls always run. sendEvent feeds each
 * backend separately, and problems such as a missing event name go through raiseError, which
 * records them in New Relic.
 */
package com.nortalin.driver.model.managers

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.NewRelic
import com.smartlook.sdk.smartlook.Smartlook
import com.nortalin.vlCommon.core.analytics.AnalyticsError
import com.nortalin.vlCommon.core.analytics.BaseEvent
import com.nortalin.vlCommon.core.analytics.CustomEvent
import com.nortalin.vlCommon.core.managers.BaseAnalyticsManager

class AnalyticsManager : BaseAnalyticsManager() {
    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        private lateinit var analyticsManager: AnalyticsManager

        @get:JvmName("instance")
        val instance: AnalyticsManager
            get() = analyticsManager

        fun init(firebaseAnalytics: FirebaseAnalytics) {
            analyticsManager = AnalyticsManager()
            analyticsManager.analytics = firebaseAnalytics
        }

        fun getInstance(): AnalyticsManager {
            return  analyticsManager
        }
    }

    /**
     * Set only by init; null means Firebase is skipped silently, except in sendEvent, which
     * reports it.
     */
    private var analytics: FirebaseAnalytics? = null

    override fun set(key: String, value: String) {
        NewRelic.setAttribute(key, value)
        analytics?.setUserProperty(key, value)
    }

    /**
     * New Relic receives the number as a Double, while Firebase user properties take only strings,
     * so 42L becomes 42.0 and "42".
     */
    override fun set(key: String, value: Long) {
        NewRelic.setAttribute(key, value.toDouble())
        analytics?.setUserProperty(key, value.toString())
    }

    fun set(key: String, value: Int) {
        NewRelic.setAttribute(key, value.toDouble())
        analytics?.setUserProperty(key, value.toString())
    }

    override fun set(key: String, value: Double) {
        NewRelic.setAttribute(key, value)
        analytics?.setUserProperty(key, value.toString())
    }

    override fun set(key: String, value: Boolean) {
        NewRelic.setAttribute(key, value)
        analytics?.setUserProperty(key, value.toString())
    }

    /**
     * Uses the activity's localClassName as the screen class for the two-argument overload.
     */
    fun setScreen(name: String, activity: Activity) {
        val className = activity.localClassName
        setScreen(name, className)
    }

    override fun setScreen(name: String, screenClass: String) {
        // Without Firebase no screen view is logged, and nothing is reported either.
        val analytics = analytics ?: return

        val bundle = Bundle()
        bundle.putString("screen_name", name)
        bundle.putString("screen_class", screenClass)

        analytics.logEvent("screen_view", bundle)
    }

    /**
     * Clears every New Relic attribute, not only those set here, and unsets the Firebase user id;
     * Smartlook is left as it is.
     */
    override fun logoutUser() {
        NewRelic.removeAllAttributes()
        analytics?.setUserId(null)
    }

    override fun setUserId(id: String) {
        NewRelic.setUserId(id)
        analytics?.setUserId(id)
        Smartlook.setUserIdentifier(id)
    }

    override fun setUserName(name: String) {
        NewRelic.setAttribute("user_name", name)
        analytics?.setUserProperty("name", name)
    }

    override fun raiseError(error: AnalyticsError) {
        for (param in error.userInfo) {
        }

        // The error goes to New Relic as a handled exception.
        NewRelic.recordHandledException(error)
    }

    /**
     * The Firebase and New Relic parts run independently, so a missing name for one backend does
     * not stop the other from receiving the event.
     */
    override fun sendEvent(event: BaseEvent) {
        // Firebase
        event.firebaseName.let { name ->
            if (name == null) {
                raiseError(AnalyticsError.AnalyticsEvent("Firebase event name is null"))
            } else {
                // Only the processed string, long and boolean parameter maps are copied into the
                // Firebase bundle.
                analytics?.let { firebase ->
                    val bundle = Bundle()

                    // string parameters
                    for ((key, value) in event.processedStringParameters) {
                        bundle.putString(key, value)
                    }

                    // long parameters
                    for ((key, value) in event.processedLongParameters) {
                        bundle.putLong(key, value)
                    }

                    // boolean parameters
                    for ((key, value) in event.processedBooleanParameters) {
                        bundle.putBoolean(key, value)
                    }

                    firebase.logEvent(name, bundle)

                } ?: run {
                    raiseError(AnalyticsError.AnalyticsEvent("Firebase analytics instance is null"))
                }
            }
        }

        // New Relic
        event.newRelicName.let { name ->
            name?.let {
                // New Relic receives the unprocessed parameters map together with the event's New
                // Relic type.
                NewRelic.recordCustomEvent(event.newRelicType,
                    it, event.parameters)
            } ?: run {
                raiseError(AnalyticsError.AnalyticsEvent("New Relic event name is null"))
            }
        }
    }

        /**
         * The value is sent as a string, so 21 becomes "21", and sendEvent then passes it to both
         * backends.
         */
        fun sendSimpleAnalyticsHeatingEvent(value: Int) {
            // Value
            val parameters = mapOf("value" to "$value")

            // Event
            val event = CustomEvent("heat_value", "Measurement", parameters)

            this.sendEvent(event)
        }
}
