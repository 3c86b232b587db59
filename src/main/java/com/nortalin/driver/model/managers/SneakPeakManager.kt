package com.nortalin.driver.model.managers

import com.nortalin.driver.model.RouteData
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.RoutesResponse
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.vlCommon.core.analytics.AnalyticsError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lazily created singleton that fetches the driver's routes, caches the last response and tracks
 * the selected route by index. getRoutes removes routes whose id is 0 before caching, so every
 * index refers to the filtered list. Lookups return null before the first successful fetch and for
 * out-of-range indexes.
 */
class SneakPeakManager {
    private var routes: RoutesResponse? = null
    /**
     * The value -1 means the first route is used. Other indexes pass straight to getRouteData.
     */
    var selectedRouteIndex = 0

    companion object {
        private var instance: SneakPeakManager? = null

        fun getInstance(): SneakPeakManager {
            if (instance == null) {
                instance = SneakPeakManager()
            }

            return instance!!
        }
    }

    fun getRouteData(index: Int): RouteData? {
        // With three routes, indexes 0 to 2 return a route, while 3 or -2 return null.
        if (routes != null && index > -1 && index < routes!!.routeData.size) {
            return routes!!.routeData[index]
        }

        return null
    }

    val selectedRouteData: RouteData?
        get() {
            if (selectedRouteIndex == -1) {
                return getRouteData(0)
            }

            return getRouteData(selectedRouteIndex)
        }

    fun getRoutes(observer: GenericObserver<RoutesResponse>) {
        ApiConnector.getApi().getRoutes().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : GenericObserver<RoutesResponse>() {
            override fun onNext(result: RoutesResponse) {
                val finalRoutes = ArrayList<RouteData>()

                // For ids [5, 0, 7] the list becomes [5, 7], so the route with id 7 moves from
                // index 2 to index 1.
                for (routeData in result.routeData.asIterable()) {
                    if (routeData.id != 0) {
                        finalRoutes.add(routeData)
                    }
                }

                // The response object itself is changed, so the caller's observer also sees only
                // the filtered routes.
                result.routeData = finalRoutes

                routes = result
                observer.onNext(result)
            }

            override fun onFail(e: Throwable?, errorMessage: String, code: Int) {
                // Only HTTP 400 is reported, together with the current trip as JSON. Every failure
                // is still forwarded to the caller.
                if(code == 400){
                    AnalyticsManager.getInstance().raiseError(AnalyticsError.BadAPIRequest(errorMessage, "driver/routes/", TripState.LiveTrip, StateManager.getInstance().currentTrip?.toJsonString()))
                }
                observer.onFail(e, errorMessage, code)
            }
        })
    }
}
