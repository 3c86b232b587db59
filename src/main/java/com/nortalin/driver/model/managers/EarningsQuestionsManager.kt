/*
 * Lazily created singleton that fetches the FAQ questions from the API and holds a selectedId that
 * callers can share.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.earnings.model.Question
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EarningsQuestionsManager {
    companion object {
        private var instance: EarningsQuestionsManager? = null

        fun getInstance(): EarningsQuestionsManager {
            if (instance == null) {
                instance = EarningsQuestionsManager()
            }

            return instance!!
        }
    }

    /**
     * Starts at -1; nothing in this class reads or changes it.
     */
    var selectedId: Int = -1

    /**
     * Each call makes a new request on a new thread and caches nothing. The wrapper forwards only
     * onNext and onFail to the caller's observer on the main thread.
     */
    fun getQuestions(observer: GenericObserver<ArrayList<Question>>) {
        ApiConnector.getApi().getFAQ().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : GenericObserver<ArrayList<Question>>() {
                    override fun onNext(t: ArrayList<Question>) {
                        observer.onNext(t)
                    }

                    override fun onFail(e: Throwable?, errorMessage: String, code: Int) {
                        observer.onFail(e, errorMessage, code)
                    }
                })
    }
}
