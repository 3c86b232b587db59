/*
 * Reports LocationManager's last speed; disable does nothing.
 */
package com.nortalin.driver.newer.common.managers

class ZendriveManager {

    companion object {
        fun getSpeed() = LocationManager.lastSpeed

        fun disable() {
        }
    }
}
