/*
 * Report outcome states paired with integer codes 0, 1 and 2.
 */
package com.nortalin.driver.newer.common

enum class TripReportStatus(val value: Int) {
    Fail(0), Success(1), Preparing(2)
}
