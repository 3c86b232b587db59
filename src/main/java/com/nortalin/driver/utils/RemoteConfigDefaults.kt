package com.nortalin.driver.utils

class RemoteConfigDefaults {
    private val hashMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Fills the same backing map on every call, so repeated calls only rewrite identical entries.
     * The caller gets that mutable instance typed as a read-only Map, not a copy.
     */
    fun getHashMap(): Map<String, Any> = hashMap.apply {
        /**
         * Minimum distance between consecutive locations for a location update.
         */
        this["location_update_minimum_distance"] = 15

        /**
         * Maximum accepted accuracy value of a location update.
         */
        this["location_update_maximum_accuracy"] = 400

        /**
         * The minimum time interval for Location Updates.
         */
        this["location_update_minimum_time_interval_ms"] = 5000          // milliseconds

        /**
         * The max allowed time interval to re-send previous location data.
         */
        this["location_update_maximum_time_interval_to_resend_ms"] = 13000    // milliseconds

        /**
         * Time limit between location updates on the device.
         */
        this["device_location_update_limit_ms"] = 1000       // milliseconds

        /**
         * Animation duration for the bus marker to move from the previous location to the next location.
         */
        this["bus_marker_animation_duration_ms"] = 1200
    }
}
