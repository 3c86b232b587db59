/*
 * Sends a problem description for the trip whose id is held in TripReportManager.SELECTED_TRIP_ID,
 * and reports success to the caller as true.
 */
package com.nortalin.driver.model.managers.gamification

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.ReportProblemRequestModel
import com.nortalin.driver.newer.common.network.ApiConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class ReportProblemManager {

    companion object
    {
        // The renamed getter creates the instance on first read and avoids a JVM name clash with
        // getInstance().
        @get:JvmName("lazyInstance")
        private var instance: ReportProblemManager? = null
            get() {
                if (field == null)
                    field = ReportProblemManager()
                return field
            }

        fun getInstance(): ReportProblemManager {
            return instance!!
        }
    }

    fun report(problem: String, observer: GenericObserver<Boolean>) {
        // The trip id is read when report is called, so SELECTED_TRIP_ID must be set first,
        // because it is -1 until then; this request runs on the io scheduler.
        ApiConnector.getApi()
            .reportProblem(
                TripReportManager.SELECTED_TRIP_ID,
                ReportProblemRequestModel(problem)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ResponseBody>() {
                // The response body is ignored, and any successful response becomes true.
                override fun onNext(t: ResponseBody) {
                    observer.onNext(true)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }
}
