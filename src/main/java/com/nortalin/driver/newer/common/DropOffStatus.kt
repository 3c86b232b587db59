/*
 * Two drop-off states, each tied to an integer code, 0 and 1.
 */
package com.nortalin.driver.newer.common

enum class DropOffStatus(val value: Int) {
    notDropOff(0), dropOff(1)
}
