/*
 * Declares a single stop operation for a location service implementation.
 */
package com.nortalin.driver.newer.common.managers

interface ILocationService {
    fun stop()
}
