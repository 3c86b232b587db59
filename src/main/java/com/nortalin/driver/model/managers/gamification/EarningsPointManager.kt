/*
 * Fetches the driver's point earnings from the API through one shared instance. The booster and
 * trip list calls hand the unwrapped list to the caller without keeping it. getPointDetails clears
 * the point summary in pointDetail and then stores the new one. Each request subscribes on a new
 * thread, delivers on the Android main thread and forwards failures unchanged.
 */
package com.nortalin.driver.model.managers.gamification

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.network.ArrayResponse
import com.nortalin.driver.newer.earnings.model.Earning
import com.nortalin.driver.newer.earnings.model.PointDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EarningsPointManager : EarningsListManager() {

    companion object
    {
        // The renamed JVM getter avoids a clash with getInstance(); it builds the instance on
        // first read, so the !! below cannot fail.
        @get:JvmName("lazyInstance")
        private var instance: EarningsPointManager? = null
            get() {
                if (field == null)
                    field = EarningsPointManager()
                return field
            }

        fun getInstance(): EarningsPointManager {
            return instance!!
        }
    }

    /**
     * This is null while a getPointDetails request is pending or after one fails, and otherwise
     * holds the last successful result.
     */
    private var pointDetail : PointDetails? = null

    fun getListForBoosters(observer: GenericObserver<ArrayList<Earning>>) {
        ApiConnector.getApi()
            .getEarningsPointListFromBoosters()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ArrayResponse<Earning>>() {
                override fun onNext(t: ArrayResponse<Earning>) {
                    // The ArrayResponse is unwrapped here, so the caller receives only its list.
                    observer.onNext(t.list)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }

    fun getListForTrips(observer: GenericObserver<ArrayList<Earning>>) {
        ApiConnector.getApi()
            .getEarningsPointListFromTrips()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ArrayResponse<Earning>>() {
                // The unwrapping is the same as for the booster list; only the endpoint differs.
                override fun onNext(t: ArrayResponse<Earning>) {
                    observer.onNext(t.list)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }

    fun getPointDetails(observer: GenericObserver<PointDetails>) {
        // Reset before the request, so an older result is not kept after a later request fails.
        pointDetail = null
        ApiConnector.getApi()
            .getEarningsPointDetails()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<PointDetails>() {
                override fun onNext(t: PointDetails) {
                    pointDetail = t
                    observer.onNext(t)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }
}
