/*
 * Provides feature flags from a remote configuration source: initialize seeds defaults for every
 * feature and then fetches and activates values, and isEnabled requires three separate signals to
 * agree. Subclasses supply storage, fetching and activation, while fetch problems are reported to
 * the analytics manager.
 */
package com.nortalin.vlCommon.core.managers

import com.nortalin.vlCommon.core.IFeature
import com.nortalin.vlCommon.core.SECOND_TO_MILLI_SECONDS
import com.nortalin.vlCommon.core.analytics.AnalyticsError
import com.nortalin.vlCommon.core.model.FeatureMeta

abstract class BaseConfigManager (private val analyticsManager: BaseAnalyticsManager) {
    abstract fun setDefaults(values: Map<String, Any>, onComplete: () -> Unit)
    protected abstract val availableFeatures: List<IFeature>
    protected abstract val defaultValues: Map<String, Any>
    protected abstract val enabledFeatures: List<FeatureMeta>

    abstract  fun activateFetched()
    abstract fun fetch(callback: (Status, String?) -> Unit)
    protected abstract fun fetchAndActivate(timeout: Long, completionHandler: (() -> Unit)?)

    fun getEnabledFeature(key: String): Boolean? {
        return enabledFeatures.find { it.name == key }?.isEnabled
    }

    abstract fun getBoolean(key: String): Boolean

    fun initialize(function: (() -> Unit)?) {
        // Feature keys are written after copying defaultValues, so they override same-named
        // entries; each feature is seeded as not fully enabled, A/B enabled, and 0 under its name.
        val defaults = defaultValues.toMutableMap()
        availableFeatures.forEach {
            defaults[it.fullyEnabledKey] = false
            defaults[it.abTestEnabledKey] = true
            defaults[it.name] = 0
        }

        setDefaults(defaults) {
            fetchAndActivate(function)
        }
    }

    fun isEnabled(feature: IFeature): Boolean {
        // The && chain short-circuits, so the enabledFeatures list is consulted only when both
        // remote booleans are true, and a feature missing from that list counts as disabled.
        return isFullyEnabled(feature) && isABTestEnabled(feature) && isAPIEnabled(feature)
    }

    protected fun fetchAndActivate(completionHandler: (() -> Unit)?) {
        fetch { status: Status, error: String? ->
            if (error != null) {
                analyticsManager.raiseError(AnalyticsError.RemoteConfig(error))
                // An error or FAILURE retries through the timed overload with sixty times
                // SECOND_TO_MILLI_SECONDS, passing null so the retry gets no completion handler.
                fetchAndActivate(Long.SECOND_TO_MILLI_SECONDS * 60, null)
            } else {
                when (status) {
                    Status.FAILURE -> {
                        analyticsManager.raiseError(AnalyticsError.RemoteConfig("RemoteConfig Failure"))
                        fetchAndActivate(Long.SECOND_TO_MILLI_SECONDS * 60, null)
                    }
                    Status.SUCCESS -> activateFetched()
                    Status.THROTTLED -> analyticsManager.raiseError(AnalyticsError.RemoteConfig("RemoteConfig Throttled"))
                    else -> {}
                }
            }
            // Runs after every outcome, including errors and throttling, so callers of initialize
            // continue whether or not values were activated.
            completionHandler?.invoke()
        }
    }

    private fun isABTestEnabled(feature: IFeature): Boolean {
        return getBoolean(feature.abTestEnabledKey)
    }

    private fun isAPIEnabled(feature: IFeature): Boolean {
        return getEnabledFeature(feature.name) ?: false
    }

    private fun isFullyEnabled(feature: IFeature): Boolean {
        return getBoolean(feature.fullyEnabledKey)
    }

    enum class Status {
        FAILURE, SUCCESS, THROTTLED, NO_FETCH_YET;
    }
}
