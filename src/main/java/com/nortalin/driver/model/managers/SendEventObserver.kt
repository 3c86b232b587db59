/*
 * Once the driver is loaded, reports the given event to the backend through
 * GeofenceBackendInformer; failures are silently ignored.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.model.Driver
import com.nortalin.driver.network.GeofenceBackendInformer
import com.nortalin.driver.network.observers.GenericObserver

class SendEventObserver(private val event: String) : GenericObserver<Driver>() {
    override fun onFail(e: Throwable, errorMessage: String, i: Int) {
    }

    override fun onNext(t: Driver) {
        GeofenceBackendInformer.getInstance().informBackend(event, t)
    }

}
