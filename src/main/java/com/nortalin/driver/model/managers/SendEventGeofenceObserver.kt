/*
 * Once the driver is loaded, finds the geofence point registered at the station's location and
 * informs the backend of the given event with the driver, that geofence point and the station;
 * failures are ignored.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.network.GeofenceBackendInformer
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.seriousGeofence.SeriousGeofence

class SendEventGeofenceObserver(
    private val point: StationPoint,
    private val event: String,
) : GenericObserver<Driver>() {
    override fun onFail(e: Throwable, errorMessage: String, i: Int) {
    }
    override fun onNext(t: Driver) {
        val geofencePoint = SeriousGeofence.with().getGeofencePoint(point.location)
        GeofenceBackendInformer.getInstance().informBackend(event, t, geofencePoint, point)
    }

}
