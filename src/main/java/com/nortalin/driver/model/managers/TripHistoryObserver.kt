/*
 * Forwards trip history responses to the wrapped observer. On failure, if TripHistoryManager's
 * mock is enabled, tripHistoryMock is parsed by Gson into a TripHistoryInformationResponse and
 * delivered through onNext instead, so the caller sees a normal result rather than the error.
 */
package com.nortalin.driver.model.managers

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.TripHistoryInformationResponse

@Instrumented
class TripHistoryObserver(private val observer : GenericObserver<TripHistoryInformationResponse?>,private val manager: TripHistoryManager) : GenericObserver<TripHistoryInformationResponse>() {
    override fun onFail(e: Throwable?,s: String? , i: Int) {
        if(manager.mockIsEnable){
            val response = GsonInstrumentation.fromJson(Gson(),manager.tripHistoryMock,TripHistoryInformationResponse::class.java)
            observer.onNext(response)
        }else{
            observer.onFail(e,s, i)
        }
    }

    override fun onNext(t: TripHistoryInformationResponse) {
        observer.onNext(t)
    }

}
