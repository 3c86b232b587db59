/*
 * Keeps user metadata in a companion field, so there is one copy per process. getMetaData fetches
 * it only when nothing is cached, and deleteRedDot replaces it with the server's reply. Only a
 * fresh fetch in getMetaData pushes the user's identity into AnalyticsManager, so
 * AnalyticsManager.init must have run before that first fetch completes.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.model.MetaData
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the last fetched user metadata for the whole process; the calls here replace it and logout
 * clears it.
 */
class MetaManager {
    companion object {
        var meta: MetaData? = null

        /**
         * The server's reply replaces the cache, but unlike getMetaData it does not update the
         * analytics user properties.
         */
        fun deleteRedDot(type: String, observer: GenericObserver<MetaData>) {
            ApiConnector.getApi().deleteRedDot(type)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : GenericObserver<MetaData>() {
                        override fun onNext(t: MetaData) {
                            meta = t
                            observer.onNext(t)
                        }

                        override fun onFail(e: Throwable?, errorMessage: String, code: Int) {
                            observer.onFail(e, errorMessage, code)
                        }
                    })
        }

        fun getMetaData(observer: GenericObserver<MetaData>) {
            // A cache hit calls observer.onNext immediately on the caller's thread, before this
            // method returns. Only a fetch delivers on the main thread.
            if (meta != null) {
                observer.onNext(meta!!)
            } else {
                ApiConnector.getApi().getUserMetaData().subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : GenericObserver<MetaData>() {
                            override fun onNext(t: MetaData) {
                                // The cache is filled before the analytics calls, so a later
                                // getMetaData is answered from the cache.
                                meta = t

                                // The numeric id is turned into a string for setUserId, for
                                // example 17 becomes "17".
                                AnalyticsManager.getInstance().setUserId(t.id.toString())
                                AnalyticsManager.getInstance().setUserName(t.name)
                                AnalyticsManager.getInstance().set("driver_id", t.driverId)
                                AnalyticsManager.getInstance().set("email", t.email)
                                AnalyticsManager.getInstance().set("is_active", t.isActive)

                                observer.onNext(meta!!)
                            }

                            override fun onFail(e: Throwable?, errorMessage: String, code: Int) {
                                observer.onFail(e, errorMessage, code)
                            }
                        })
            }
        }
    }
}
