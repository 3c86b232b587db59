package com.nortalin.driver.newer.common.managers

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.MetaData
import com.nortalin.driver.model.managers.MetaManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.enterance.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.LooperMode
import java.util.concurrent.TimeUnit
import android.location.LocationManager as PlatformLocationManager

/**
 * During a live trip the location service takes the host's GPS fixes, uploads them
 * within the config's limits (accuracy 400 m; minimum interval, here shortened), detects waiting,
 * feeds the stop geofences (events to the server, alarm on leaving a stop) and its receivers report
 * calls and headphones as driver events. The app times these limits on the wall clock.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocationServiceTest {
    /**
     * Read through getters, so each access asks the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val platform get() = app.getSystemService(PlatformLocationManager::class.java)
    private lateinit var service: ServiceController<LocationService>

    /**
     * Turns a callback-style call into a wait: onNext sets done, and a failure is raised as
     * AssertionError carrying the server's message.
     */
    private fun <T : Any> await(call: (GenericObserver<T>) -> Unit) {
        var done = false
        call(object : GenericObserver<T>() {
            override fun onNext(t: T) { done = true }
            override fun onFail(e: Throwable?, errorMessage: String?, code: Int) = throw AssertionError(errorMessage)
        })
        TestSupport.waitUntil { done }
    }

    @Before
    fun startLiveTrip() {
        TestSupport.login()
        TestSupport.state.setTripState(TestSupport.PHONE, "live-trip")
        // The trip state is fetched first, then metadata and the driver, all before the service
        // runs.
        await<Boolean> { StateManager.instance.requestState(it) }
        await<MetaData> { MetaManager.getMetaData(it) }
        await<Driver> { UserManager.instance.getDriver(it) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the live trip made StateManager start the service; the host runs it with that intent
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == LocationService::class.java.name }
        // Start flags 0 and start id 1.
        service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        // The service is ready once a listener is registered on the GPS provider.
        TestSupport.waitUntil { shadowOf(platform).getLocationUpdateListeners(PlatformLocationManager.GPS_PROVIDER).isNotEmpty() }
    }

    @After
    fun stop() {
        // The location manager is stopped before the service is destroyed, in the same order the
        // restart test uses.
        LocationManager.stop()
        service.destroy()
        remoteConfig(ConfigManager.LOCATION_UPDATE_MINIMUM_TIME_INTERVAL_MS to null, ConfigManager.WAITING_TIME_LIMIT to null)
    }

    /** Sets (or, with null, removes) values on the remote-config service's side, then the app fetches and activates them. */
    private fun remoteConfig(vararg values: Pair<String, Number?>) {
        val config = TestSupport.state.seed.getAsJsonObject("remote_config")
        values.forEach { (key, value) -> if (value == null) config.remove(key) else config.addProperty(key, value) }
        var fetched = false
        // The app fetches and activates the config, and the callback marks it done.
        ConfigManager.instance.initialize { fetched = true }
        TestSupport.waitUntil { fetched }
    }

    /**
     * Null until the service has uploaded a location.
     */
    private fun serverLocation(): Pair<Double, Double>? =
        TestSupport.state.driver(TestSupport.PHONE).lastLocation?.let { it["latitude"].asDouble to it["longitude"].asDouble }

    /**
     * Event types in server order; an event without a type gives null.
     */
    private fun events() = TestSupport.state.events(TestSupport.PHONE).map { it["event_type"]?.asString }

    /** Feeds a fix to the host's GPS provider and waits until the service has handled it. */
    private fun fix(lat: Double, lng: Double, accuracy: Float = 10f) {
        // Advances the paused main looper by one second first, so delayed work from the previous
        // fix runs before the new one arrives.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        shadowOf(platform).simulateLocation(Location(PlatformLocationManager.GPS_PROVIDER).also {
            it.latitude = lat; it.longitude = lng; it.accuracy = accuracy
            // Wall-clock time and elapsed realtime are both set to now, so the fix looks current
            // by either clock.
            it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Exact comparison works because the same doubles are passed through unchanged.
        TestSupport.waitUntil { LocationManager.lastLatitude == lat && LocationManager.lastLongitude == lng }
        Thread.sleep(300) // an upload or geofence pass it started is done by now
        TestSupport.idle()
    }

    @Test
    fun tooInaccurateFixIsDropped() {
        // An interval of 0 means only accuracy decides whether a fix is sent.
        remoteConfig(ConfigManager.LOCATION_UPDATE_MINIMUM_TIME_INTERVAL_MS to 0)
        fix(41.0502, 29.0102)
        TestSupport.waitUntil { serverLocation() == 41.0502 to 29.0102 }
        // 401 m is just past the 400 m limit, so the server keeps the first location.
        fix(41.0602, 29.0202, accuracy = 401f)
        assertEquals(41.0502 to 29.0102, serverLocation())
        // Exactly 400 m is accepted, so the limit is inclusive.
        fix(41.0702, 29.0302, accuracy = 400f)
        TestSupport.waitUntil { serverLocation() == 41.0702 to 29.0302 }
    }

    @Test
    fun fixWithinMinimumIntervalIsDropped() {
        // A 1500 ms minimum interval between uploads.
        remoteConfig(ConfigManager.LOCATION_UPDATE_MINIMUM_TIME_INTERVAL_MS to 1500)
        fix(41.0503, 29.0103)
        TestSupport.waitUntil { serverLocation() == 41.0503 to 29.0103 }
        // Arrives about one second after the last upload, inside 1500 ms, so it is dropped.
        fix(41.0603, 29.0203)
        assertEquals(41.0503 to 29.0103, serverLocation())
        // After this sleep the minimum interval has passed on the wall clock.
        Thread.sleep(1500)
        fix(41.0703, 29.0303)
        TestSupport.waitUntil { serverLocation() == 41.0703 to 29.0303 }
    }

    @Test
    fun standingStillPastTheLimitSendsWaitingAlert() {
        // The waiting limit is set to 2.
        remoteConfig(ConfigManager.WAITING_TIME_LIMIT to 2) // seconds
        val before = events().count { it == "vehicle_waited_alert" }
        fix(41.0504, 29.0104)
        fix(41.0505, 29.0104) // 11 m away: within the 30 m limit, but before 2 s
        assertEquals(before, events().count { it == "vehicle_waited_alert" })
        // After this sleep the limit has passed, and the next fix is about 8 m east of the last,
        // so the driver still counts as standing still.
        Thread.sleep(2000)
        fix(41.0505, 29.0105)
        TestSupport.waitUntil { events().count { it == "vehicle_waited_alert" } > before }
    }

    @Test
    fun leavingAStopAfterARestartSendsOneStopAlertAndRaisesAlarm() {
        // the service restarts (the day's second trip); the stops come with the next state
        LocationManager.stop()
        service.destroy()
        // A lambda, so each call reads the current listeners.
        val gps = { shadowOf(platform).getLocationUpdateListeners(PlatformLocationManager.GPS_PROVIDER) }
        TestSupport.waitUntil { gps().isEmpty() }
        // Built without the start intent this time.
        service = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        TestSupport.waitUntil { gps().isNotEmpty() }
        // State is requested after the restart, so the new service receives the stops.
        await<Boolean> { StateManager.instance.requestState(it) }
        val before = events().count { it == "stop_point_alert" }
        val stop = StateManager.instance.currentTrip!!.pickupPoints[0].coordinates!!
        // 0.01 degrees of latitude is about 1.1 km: outside, at the stop, then outside again,
        // which is one exit from the stop.
        fix(stop.latitude + 0.01, stop.longitude)
        fix(stop.latitude, stop.longitude)
        fix(stop.latitude + 0.01, stop.longitude)
        TestSupport.waitUntil { events().count { it == "stop_point_alert" } > before }
        Thread.sleep(500) // a second alert sent with the first is in by now
        // Exactly one alert, not one per restarted service or per fix.
        assertEquals(before + 1, events().count { it == "stop_point_alert" })
        // The alarm is notification id 10, and its text and tap target are checked below.
        val alarm = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10)
        assertEquals(app.getString(R.string.dont_forget_start), shadowOf(alarm).contentText)
        assertEquals(SplashActivity::class.java.name, shadowOf(alarm.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun reachingLastStopOfMorningRideSendsRegionEnterAlert() {
        val trip = StateManager.instance.currentTrip!!
        // The region-enter alert is checked only for a morning ride, so this is asserted first.
        assertTrue(trip.morningRide)
        val last = trip.pickupPoints.last().coordinates!!
        // Approaching from about 1.1 km away and then reaching the last stop counts as entering
        // its region.
        fix(last.latitude + 0.01, last.longitude)
        fix(last.latitude, last.longitude)
        TestSupport.waitUntil { "finish_trip_region_enter_alert" in events() }
    }

    @Test
    fun finishEventCarriesWhetherDriverIsAtTheDestination() {
        val trip = StateManager.instance.currentTrip!!
        val history = TestSupport.state.driver(TestSupport.PHONE).history
        // The trip's meta id is read before finishing so the finally block can find the history
        // entries of this trip.
        val tripMeta = TestSupport.state.driver(TestSupport.PHONE).trip["trip_meta_id"].asInt
        // The driver is placed at the destination before finishing the ride.
        fix(trip.destinationLatitude!!, trip.destinationLongitude!!)
        val before = events().count { it == "finish_trip_action" }
        try {
            await<Boolean> { StateManager.instance.finishRide(it) }
            TestSupport.waitUntil { events().count { it == "finish_trip_action" } > before }
        } finally {
            // Runs even if finishing fails, and removes every history entry for this trip while
            // holding the state object's lock, so later tests do not see a finished trip.
            synchronized(TestSupport.state) { history.removeIf { it["trip_meta_id"].asInt == tripMeta } }
        }
        val event = TestSupport.state.events(TestSupport.PHONE).last { it["event_type"].asString == "finish_trip_action" }
        // True because the last fix was at the destination.
        assertTrue(event["is_action_location_reasonable"].asBoolean)
    }

    @Test
    fun callAndHeadphoneReceiversSendEvents() {
        // A "state" extra of 1 means plugged in, and 0 below means unplugged.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        TestSupport.waitUntil { "headphones_connected_action" in events() }
        // Going off-hook while headphones are plugged in is reported as a call with headphones.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK))
        TestSupport.waitUntil { "phone_call_headphones_connected_action" in events() }
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        TestSupport.waitUntil { "headphones_disconnected_action" in events() }
    }
}
