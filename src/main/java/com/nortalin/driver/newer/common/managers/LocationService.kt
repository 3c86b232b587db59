/*
 * Runs an Android service that collects fused location fixes and hands each one to LocationManager
 * on the main thread. onStartCommand uses the static instance as a guard, so setup (manager, fused
 * updates, foreground notification, receivers) runs once per live service and later start commands
 * return early. getFusedLocationUpdates wraps the fused provider callback in a callbackFlow that
 * is collected in serviceScope, and haveNewLocation forwards each fix. onDestroy clears the shared
 * state, unregisters the receivers and cancels the scope. Before that, if the current trip is live
 * and shouldCheckLiveTrip is set, it posts a notification that opens HomeActivity.
 */
package com.nortalin.driver.newer.common.managers

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.nortalin.driver.R
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.newer.common.LocationProviderType
import com.nortalin.driver.newer.common.TripState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LocationService : Service(), ILocationService {

    companion object {

        /**
         * Set in onStartCommand and cleared in onDestroy; it marks whether setup has already run
         * and lets startLocationManager reach the running service.
         */
        private var instance: LocationService? = null

        /**
         * Set true on every start command, including repeated ones, and false in onDestroy.
         */
        var isServiceWorking = false
            get() = field
            private set

        var isForeground = false
            private set
        /**
         * Reset to true on each full start; setting it false before destruction makes onDestroy
         * skip the live-trip notification.
         */
        var shouldCheckLiveTrip: Boolean = true

        /** Starters (BaseActivity, StateManager) record the mode they start the service in. */
        fun setForeground(foreground: Boolean) {
            isForeground = foreground
        }

        /**
         * Does nothing while no service instance exists, because the safe call skips
         * prepareManager on null.
         */
        fun startLocationManager() {
            instance?.prepareManager()
        }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others; onDestroy cancels the
     * scope, which ends the fused flow and runs its awaitClose block.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * When both the client and the callback are non-null, fused updates count as already requested
     * and prepareAndStartFuseLocation returns early.
     */
    var fusedClient: FusedLocationProviderClient? = null
    var fusedLocationCallback: LocationCallback? = null

    private val callReceiver = CallStateBR()
    private val bluetoothHeadphoneReceiver = HeadphoneBR()

    private var manager: LocationManager? = null
        set(value) {
            field = value
        }

    /**
     * Each bind returns a new binder that has no members, so a bound client gets no handle to the
     * service.
     */
    override fun onBind(intent: Intent?): IBinder {
        return LocationServiceBinder()
    }

    inner class LocationServiceBinder : Binder()

    /**
     * If manager is null, this rebuilds it through prepareManager so the fix is not dropped; if
     * manager is still null afterwards, the fix is discarded without notice.
     */
    fun haveNewLocation(location: Location, type: LocationProviderType) {
        Log.d("LOCATION", "${location.latitude} - ${location.longitude} - ${location.bearing} - $type")
        manager?.let {
            it.newLocationResult(location, type)
        } ?: run {
            prepareManager()
            manager?.newLocationResult(location, type)
        }
    }

    private fun prepareAndStartFuseLocation() {

        if (fusedClient != null && fusedLocationCallback != null) {
            return
        }

        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(VLApplication.instance)
        }

        // The catch sits upstream of onEach, so it only handles errors from the location flow, not
        // errors thrown by haveNewLocation. Collection runs on IO, and each fix is switched to the
        // main thread before it is forwarded.
        getFusedLocationUpdates().catch { e ->
            Log.e("FusedLocError", e.localizedMessage ?: "")
        }.onEach { location ->
            withContext(Dispatchers.Main) {
                haveNewLocation(location, LocationProviderType.FUSED)
            }
        }.launchIn(serviceScope)
    }

    /**
     * Replaces manager with whatever getInstance returns on every call and starts it, passing this
     * service as both the first and the third argument.
     */
    private fun prepareManager() {
        manager = LocationManager.getInstance(
            UserManager.instance,
            StateManager.instance
        )
        manager?.start(
            this,
            PermissionManager.getInstance(this),
            this
        )
    }

    /**
     * The headphone receiver is registered three times, once for each action, so it receives all
     * three broadcasts.
     */
    private fun registerReceivers() {
        applicationContext.registerReceiver(callReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        applicationContext.registerReceiver(bluetoothHeadphoneReceiver, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        applicationContext.registerReceiver(bluetoothHeadphoneReceiver, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        applicationContext.registerReceiver(bluetoothHeadphoneReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    /**
     * A single unregisterReceiver call removes every filter registered for that receiver, so one
     * call also covers the three headphone registrations.
     */
    private fun unregisterReceivers() {
        applicationContext.unregisterReceiver(callReceiver)
        applicationContext.unregisterReceiver(bluetoothHeadphoneReceiver)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onDestroy() {

        val trip = StateManager.instance.currentTrip

        // The notification goes to the "Foreground" channel with the fixed id 12345, so repeated
        // destroys replace one notification instead of stacking them.
        if (trip?.state == TripState.LiveTrip && shouldCheckLiveTrip) {
            val notificationIntent = Intent(this, HomeActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notification = NotificationCompat.Builder(this, "Foreground")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(baseContext, R.color.white))
                .setStyle(NotificationCompat.BigTextStyle().bigText(this@LocationService.getString(R.string.open_app_loc)))
                .setContentText(this@LocationService.getString(R.string.open_app_loc))
                .build()

            val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.notify(12345, notification)
        }

        isServiceWorking = false
        // Clearing instance lets the next onStartCommand run the full setup again.
        instance = null
        manager = null
        unregisterReceivers()
        // Cancelling the scope stops flow collection, and the flow's awaitClose then removes the
        // fused location updates.
        serviceScope.cancel()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This is set before the guard, so repeated start commands still mark the service as
        // working.
        isServiceWorking = true

        if (instance != null) {
            return START_NOT_STICKY
        }

        instance = this

        prepareManager()

        prepareAndStartFuseLocation()

        showForeground(intent)

        shouldCheckLiveTrip = true

        registerReceivers()

        // START_NOT_STICKY means the system does not recreate the service after killing it; it
        // starts again only on a new start command.
        return START_NOT_STICKY
    }


    /**
     * On API 26 and above this creates the channel and calls startForeground with id 1; if the
     * notification manager is null, the service never enters the foreground. Below API 26 it
     * resends the same intent, and the instance guard makes that second onStartCommand return
     * early.
     */
    fun showForeground(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationIntent = Intent(this, HomeActivity::class.java)

            val pendingIntent =
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

            val notificationManager =
                this.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {

                val notificationChannel = NotificationChannel(
                    "locationChannel",
                    "Volt Lines Sürücü Uygulaması",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager.createNotificationChannel(notificationChannel)

                val notification = Notification.Builder(this, "locationChannel")
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentText(getString(R.string.notifications_message))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build()

                startForeground(1, notification)
            }
        } else {
            if (intent != null) startService(intent)
        }
    }

    override fun stop() {
        // Passing true removes the foreground notification; stopSelf then leads to onDestroy.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Reuses the stored callback if one exists, otherwise creates one and stores it. Only
     * lastLocation of each result is sent. trySend does not suspend, so a fix is dropped if the
     * channel buffer is full.
     */
    private fun getFusedLocationUpdates() = callbackFlow<Location> {
        val callback = fusedLocationCallback ?: object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.also {
                    trySend(it)
                }
            }
        }.also { callback ->
            fusedLocationCallback = callback
        }

        // The interval and the minimum interval use the same config value, so updates are not
        // delivered faster than that interval. Turning off waitForAccurateLocation lets the first
        // fix arrive without waiting for high accuracy.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            ConfigManager.instance.getLocationRequestFromDeviceTimeLimitMs()
        )
            .setMinUpdateIntervalMillis(ConfigManager.instance.getLocationRequestFromDeviceTimeLimitMs())
            .setWaitForAccurateLocation(false)
            .build()

        fusedClient?.also { client ->
            val fineGranted =
                PermissionManager.getInstance(VLApplication.instance)
                    .permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseGranted =
                PermissionManager.getInstance(VLApplication.instance)
                    .permissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

            // Both fine and coarse permission are required. If either is missing, no request is
            // made, and the flow stays open without emitting until the scope is cancelled.
            // Callbacks run on the main looper.
            if (fineGranted && coarseGranted) {
                client.requestLocationUpdates(
                    request,
                    callback,
                    Looper.getMainLooper()
                )
            }
        }

        // Runs when collection is cancelled and removes updates through the stored callback.
        awaitClose {
            if (fusedLocationCallback != null) {
                fusedClient?.removeLocationUpdates(fusedLocationCallback!!)
            }
        }
    }

}
