/*
 * Forwards trip detail responses and failures to the wrapped observer. When TripHistoryManager's
 * mock is enabled, a failure also delivers mock4, parsed by Gson into a TripDetailResponse,
 * through onNext before the failure itself is forwarded.
 */
package com.nortalin.driver.model.managers

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.TripDetailResponse

@Instrumented
class TripDetailObserver(private val observer : GenericObserver<TripDetailResponse?>, private val manager: TripHistoryManager) : GenericObserver<TripDetailResponse>() {
    override fun onFail(e: Throwable?,s: String? , i: Int) {
        println("bakbu fail e= " + e)
        if(manager.mockIsEnable){
            val response = GsonInstrumentation.fromJson(Gson(),manager.mock4,TripDetailResponse::class.java)
            observer.onNext(response)
        }
        observer.onFail(e,s, i)
    }

    override fun onNext(t: TripDetailResponse) {
        println("bakbu onnext response body " + t)
        observer.onNext(t)
    }

}
