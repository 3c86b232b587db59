package com.nortalin.driver.core

import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.Feature
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.utils.ConfigurationUtils
import com.nortalin.driver.utils.RemoteConfigDefaults
import com.nortalin.vlCommon.core.IFeature
import com.nortalin.vlCommon.core.SECOND_TO_MILLI_SECONDS
import com.nortalin.vlCommon.core.managers.BaseAnalyticsManager
import com.nortalin.vlCommon.core.managers.BaseConfigManager
import com.nortalin.vlCommon.core.model.FeatureMeta
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import standin.remoteconfig.RemoteConfig

/**
 * The app's configuration values and feature flags.
 *
 * Values are a key/value store holding the defaults (RemoteConfigDefaults and the keys below, set by
 * [BaseConfigManager.initialize]) under whatever a fetch from the remote-config service activates (through
 * [RemoteConfig], at url.properties' remoteConfigUrl). The per-driver switch of each feature comes from
 * `GET v1/api/driver/features/`.
 */
class ConfigManager private constructor(analyticsManager: BaseAnalyticsManager) : BaseConfigManager(analyticsManager) {

    companion object {
        const val ALERT_DISTANCE_LIMIT = "alert_distance_limit"
        const val BUS_MARKER_ANIMATION_DURATION_MS = "bus_marker_animation_duration_ms"
        const val GEOFENCE_NOTIFICATION_DISABLED_ZONES = "geofence_notification_disabled_zones"
        const val GEOFENCE_NOTIFICATIONS_ANDROID_IS_DISABLED_166 = "geofence_notifications_android_is_disabled_166"
        const val DEVICE_LOCATION_UPDATE_LIMIT_MS = "device_location_update_limit_ms"
        const val LOCATION_UPDATE_MAXIMUM_ACCURACY = "location_update_maximum_accuracy"
        const val LOCATION_UPDATE_MAXIMUM_TIME_INTERVAL_TO_RESEND_MS = "location_update_maximum_time_interval_to_resend_ms"
        const val LOCATION_UPDATE_MINIMUM_TIME_INTERVAL_MS = "location_update_minimum_time_interval_ms"
        const val REASONABLE_ACTION_DISTANCE_LIMIT = "reasonable_action_distance_limit"
        const val WAITING_TIME_LIMIT = "waiting_time_limit"

        private var configManager: ConfigManager? = null

        /**
         * Given this JVM name so the getter does not clash with getInstance() for Java callers;
         * both return the same object.
         */
        @get:JvmName("instance")
        val instance: ConfigManager
            get() = getInstance()

        @JvmStatic
        fun getInstance(): ConfigManager {
            if (configManager == null) {
                // Created on the first call and kept from then on.
                configManager = ConfigManager(AnalyticsManager.getInstance())
            }
            return configManager!!
        }
    }

    /**
     * Holds the defaults given to setDefaults. It is read in get under the same lock.
     */
    private val values: MutableMap<String, Any> = mutableMapOf()
    private var features: List<FeatureMeta> = listOf()
    /**
     * Built on first use, which needs VLApplication.instance and its configured url.
     */
    private val remoteConfig by lazy { RemoteConfig(ConfigurationUtils.getRemoteConfigUrl(VLApplication.instance)) }

    /**
     * Every Feature constant; which ones are on comes from enabledFeatures.
     */
    override val availableFeatures: List<IFeature> = Feature.values().toList()

    /**
     * RemoteConfigDefaults plus the values that file does not hold: alert distance in metres (below 1 turns the
     * check off), waiting detection (metres, seconds) and the geofence notification switches.
     */
    override val defaultValues: Map<String, Any>
        get() = RemoteConfigDefaults().getHashMap() + mapOf(
            ALERT_DISTANCE_LIMIT to 500,
            REASONABLE_ACTION_DISTANCE_LIMIT to 30,
            WAITING_TIME_LIMIT to 120,
            GEOFENCE_NOTIFICATION_DISABLED_ZONES to "",
            GEOFENCE_NOTIFICATIONS_ANDROID_IS_DISABLED_166 to false
        )

    override val enabledFeatures: List<FeatureMeta>
        get() = features

    @Synchronized
    override fun setDefaults(values: Map<String, Any>, onComplete: () -> Unit) {
        // A key already present keeps its first value, so a second call never overwrites.
        values.forEach { (key, value) -> this.values.putIfAbsent(key, value) }
        onComplete()
    }

    override fun activateFetched() = remoteConfig.activate()

    /**
     * The timeout is 60 × SECOND_TO_MILLI_SECONDS. It is narrowed with toInt before the fetch, so
     * a value past Int.MAX_VALUE would wrap.
     */
    override fun fetch(callback: (Status, String?) -> Unit) = fetch(Long.SECOND_TO_MILLI_SECONDS * 60, callback)

    /** One fetch off the main thread; the callback runs on it with SUCCESS, or FAILURE when the service can't be reached. */
    private fun fetch(timeout: Long, callback: (Status, String?) -> Unit) {
        Single.fromCallable { remoteConfig.fetch(timeout.toInt()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fetched -> callback(if (fetched) Status.SUCCESS else Status.FAILURE, null) }
    }

    /** A single fetch with this timeout, activated on success; the handler runs after every outcome. */
    override fun fetchAndActivate(timeout: Long, completionHandler: (() -> Unit)?) {
        // Activation runs before the handler, so the handler reads the new values.
        fetch(timeout) { status, _ ->
            if (status == Status.SUCCESS) activateFetched()
            completionHandler?.invoke()
        }
    }

    /**
     * A missing key or another type reads as false. A string is true only for "true" in any case,
     * and any non-zero number is true.
     */
    override fun getBoolean(key: String): Boolean = when (val value = get(key)) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.toBoolean()
        else -> false
    }

    /**
     * Fractions are cut toward zero (2.9 gives 2). A string must be a whole number, so "12.5"
     * gives 0, as does a missing key.
     */
    private fun getLong(key: String): Long = when (val value = get(key)) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull() ?: 0L
        else -> 0L
    }

    /**
     * A missing key reads as "".
     */
    private fun getString(key: String): String = get(key)?.toString() ?: ""

    /**
     * The activated remote value, else the default; a key never set falls back to defaultValues, so values read
     * before initialize still make sense.
     */
    @Synchronized
    private fun get(key: String): Any? = remoteConfig.get(key) ?: values[key] ?: defaultValues[key]

    /**
     * Loads the driver's feature switches from the backend; the observer gets true once they are in place.
     */
    fun getFeatures(observer: GenericObserver<Boolean>) {
        // The request runs on a new thread and the observer is called on the main thread.
        ApiConnector.getApi().getFeatures()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<List<FeatureMeta>>() {
                // On failure the previous feature list stays in place.
                override fun onFail(e: Throwable?, errorMessage: String?, code: Int) {
                    observer.onFail(e, errorMessage, code)
                }

                override fun onNext(t: List<FeatureMeta>) {
                    // The list is replaced whole before the observer is told.
                    features = t
                    observer.onNext(true)
                }
            })
    }

    /** Metres; below 1 means no limit. Also the radius of the scheduled trip's origin geofence. */
    val alertDistanceLimit: Int
        get() = getLong(ALERT_DISTANCE_LIMIT).toInt()

    val busMarkerAnimationDurationMs: Long
        get() = getLong(BUS_MARKER_ANIMATION_DURATION_MS)

    /** Zone ids separated and surrounded by commas, e.g. ",3,7,". */
    val geofenceNotificationDisabledZones: String
        get() = getString(GEOFENCE_NOTIFICATION_DISABLED_ZONES)

    val geofenceNotificationsAndroidIsDisabled166: Boolean
        get() = getBoolean(GEOFENCE_NOTIFICATIONS_ANDROID_IS_DISABLED_166)

    fun getLocationRequestFromDeviceTimeLimitMs(): Long = getLong(DEVICE_LOCATION_UPDATE_LIMIT_MS)

    /**
     * Read through getLong, so 7.5 as a number becomes 7 and "7.5" as text becomes 0.
     */
    val locationUpdateMaximumAccuracy: Float
        get() = getLong(LOCATION_UPDATE_MAXIMUM_ACCURACY).toFloat()

    val locationUpdateMaximumTimeIntervalToResendMs: Long
        get() = getLong(LOCATION_UPDATE_MAXIMUM_TIME_INTERVAL_TO_RESEND_MS)

    /**
     * Milliseconds. Like the other location keys, a missing value reads as 0.
     */
    val locationUpdateMinimumTimeIntervalMs: Long
        get() = getLong(LOCATION_UPDATE_MINIMUM_TIME_INTERVAL_MS)

    /** Metres the bus may move and still count as waiting. */
    val reasonableActionDistanceLimit: Float
        get() = getLong(REASONABLE_ACTION_DISTANCE_LIMIT).toFloat()

    /** Seconds. */
    val waitingTimeLimit: Long
        get() = getLong(WAITING_TIME_LIMIT)
}
