/*
 * Location source kinds, identified only by enum name and ordinal.
 */
package com.nortalin.driver.newer.common

enum class LocationProviderType {
    TIMER,
    FUSED,
    NETWORK,
    NETWORK_LAST_LOCATION,
    GPS,
    GPS_LAST_LOCATION
}
