/*
 * Calls the messaging service directly with RemoteMessages built in the test, after logging the
 * driver in before each test. It then checks the effects: the notification posted, the
 * notification_status and device requests the backend records for the driver, and the screen a
 * trip-report push leads to. The looper is paused, so posted work runs only while TestSupport.idle
 * or waitUntil lets it. With a screen in front, a trip-report push starts the report from that
 * screen. With none, it posts a notification and leaves the id on HomeActivity for the tap.
 */
package com.nortalin.driver.notification

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.nortalin.driver.TestSupport
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.home.SpeedAct
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.newer.earnings.views.TripReportAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A push handed to the service is shown, reported delivered, and its tap opens Home; tokens are uploaded. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NortaLinFirebaseMessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Because this is a getter, each use builds and creates a fresh service instance.
     */
    private val service get() = Robolectric.buildService(NortaLinFirebaseMessagingService::class.java).create().get()
    /**
     * Keeps only the requests recorded for the test phone's driver whose kind field equals the
     * given kind, for example notification_status or device.
     */
    private fun requests(kind: String) = TestSupport.state.driver(TestSupport.PHONE).requests.filter { it["kind"].asString == kind }

    @Before
    fun login() {
        TestSupport.login()
    }

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").setData(mapOf(*data)).build())

    @Test
    fun pushIsShownReportedAndTapOpensHome() {
        push("notification_type" to "announcement", "alert" to "New route tomorrow", "unique_id" to "n-77")
        // The status is reported asynchronously, so the test polls for the request carrying this
        // unique_id before it reads is_delivered.
        TestSupport.waitUntil { requests("notification_status").any { it["notification_id"].asString == "n-77" } }
        assertEquals("true", requests("notification_status").last()["is_delivered"].asString)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(122332)
        assertEquals("New route tomorrow", shadowOf(shown).contentText)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertEquals("n-77", tap.getStringExtra("notification_id"))
    }

    @Test
    fun tripReportPushOnOpenScreenOpensReport() {
        // setup() takes SpeedAct to resumed, so it is the visible screen when the push arrives.
        val screen = Robolectric.buildActivity(SpeedAct::class.java).setup()
        push("notification_type" to "trip_report_ready", "related_object_id" to "4242", "unique_id" to "n-78")
        TestSupport.idle()
        assertEquals(TripReportAct::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        assertEquals(4242, TripReportManager.SELECTED_TRIP_ID)
        // When the report is opened from the visible screen, no notification is posted under that
        // id.
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(122332))
        screen.pause().stop().destroy()
    }

    @Test
    fun tripReportPushInBackgroundTapOpensReport() {
        push("notification_type" to "trip_report_ready", "related_object_id" to "4243", "alert" to "Report ready", "unique_id" to "n-79")
        // HomeActivity opens the report of this id when the tap brings it up
        assertEquals(4243, HomeActivity.TRIP_REPORT_ID)
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(122332).contentIntent).savedIntent
        assertEquals(4243, tap.getIntExtra("notification_action_id", -1))
        // This resets the static field so the id doesn't carry over into later tests running in
        // the same process.
        HomeActivity.TRIP_REPORT_ID = -1
    }

    @Test
    fun newTokenIsUploaded() {
        service.onNewToken("fcm-token-1")
        // The token is searched for in the request's whole JSON text, so the check doesn't depend
        // on which field carries it.
        TestSupport.waitUntil { requests("device").any { it.toString().contains("fcm-token-1") } }
    }
}
