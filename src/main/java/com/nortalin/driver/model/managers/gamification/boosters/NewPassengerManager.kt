/*
 * Sends a new passenger to the server and fetches route information. Each request runs on the io
 * scheduler and delivers its result to a caller-supplied observer on the Android main thread.
 * getRoutes also keeps the last fetched list in routes, which stays null until a fetch succeeds.
 */
package com.nortalin.driver.model.managers.gamification.boosters

import com.nortalin.driver.model.Route
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.RMNewPassenger
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.network.ApiConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class NewPassengerManager {

    var routes: List<Route>? = null
        private set

    fun save(routeId: String, passengerName: String, companyId: String, phone: String, observer: GenericObserver<Boolean>) {
        // The last known position is formatted as latitude, comma, longitude, so 41.0 and 29.0
        // give "41.0,29.0".
        val point = "${LocationManager.lastLatitude},${LocationManager.lastLongitude}"
        // Without a current trip or time period, the period name is sent as an empty string.
        val model = RMNewPassenger(
            routeId,
            companyId,
            StateManager.instance.currentTrip?.timePeriod?.name ?: "",
            passengerName,
            point,
            phone
        )
        ApiConnector.api.addNewPassenger(model).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : GenericObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    // Success is reported as true whatever the response body holds.
                    observer.onNext(true)
                }

                override fun onFail(e: Throwable, status: String, code: Int) {
                    observer.onFail(e,status,code)
                }
            })
    }

    fun getRoutes(observer: GenericObserver<List<Route>>){
        ApiConnector.api.getRoutesInformation().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : GenericObserver<List<Route>>() {
                override fun onNext(response: List<Route>) {
                    // The cache is set before the observer is notified, so the observer can
                    // already read routes. A failure keeps the previous value.
                    routes = response
                    observer.onNext(response)
                }

                override fun onFail(e: Throwable, status: String, code: Int) {
                    observer.onFail(e,status,code)
                }
            })
    }
}
