/*
 * Loads trip reports by id and caches each successful one in memory, so later requests for the
 * same trip are answered without the network. It also holds SELECTED_TRIP_ID, which
 * ReportProblemManager reads when sending a report.
 */
package com.nortalin.driver.model.managers.gamification

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.earnings.model.TripReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class TripReportManager {

    companion object
    {
        // This is the shared selected trip, and it is -1 until a caller sets it.
        var SELECTED_TRIP_ID = -1

        @get:JvmName("lazyInstance")
        private var instance: TripReportManager? = null
            get() {
                if (field == null)
                    field = TripReportManager()
                return field
            }

        fun getInstance(): TripReportManager {
            return instance!!
        }
    }

    /**
     * Entries are only ever added, and a failed load stores nothing, so the next call for that id
     * tries again.
     */
    private val map: MutableMap<Int, TripReport> = LinkedHashMap()

    fun getTripReport(tripId: Int, observer: GenericObserver<TripReport>) {
        val saved = map[tripId]
        // A cached report is delivered at once on the calling thread, while a fetched one arrives
        // on the main thread.
        if (saved == null) {
            ApiConnector.getApi()
                .getTripReport(tripId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : GenericObserver<TripReport>() {
                    override fun onNext(t: TripReport) {
                        map[tripId] = t
                        observer.onNext(t)
                    }

                    override fun onFail(error: Throwable, message: String, code: Int) {
                        observer.onFail(error, message, code)
                    }
                })
        } else observer.onNext(saved)
    }
}
