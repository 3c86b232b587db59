/*
 * Describes a route between an origin and a destination, with its times and points, and loads its
 * full detail on demand. getDetail either hands back the cached detail at once or requests it by
 * id through ApiConnector. On success it caches the result, and it passes results or failures to
 * the caller's observer on the main thread.
 */
package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.RouteDetailResponse
import com.nortalin.driver.newer.common.TimePeriod
import com.nortalin.driver.newer.common.network.ApiConnector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class  RouteData (
    @SerializedName("id") var id : Int = 0,
    @SerializedName("origin_name") var originName : String = "",
    @SerializedName("destination_name") var destinationName : String = "",
    @SerializedName("departure_time") var departureTime : String = "",
    @SerializedName("arrival_time") var arrivalTime : String = "",
    @SerializedName("time_period") var timePeriod : TimePeriod?,
    @SerializedName("route_points") var routePoints : ArrayList<RoutePoint>?

) {

    /**
     * Stays null until the first successful fetch, and a failed fetch leaves it null so the next
     * call retries.
     */
    var detail: RouteDetailResponse? = null

    // Delivers the cached detail, fetching and caching it from the API on first use.
    fun getDetail(observer: GenericObserver<RouteDetailResponse>){
        if (detail==null) {
            // Calls made before the first reply arrives each start their own request, because
            // detail is only set in onNext.
            ApiConnector.api.getRouteDetail(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : GenericObserver<RouteDetailResponse>(){
                    override fun onNext(t: RouteDetailResponse) {
                        detail = t
                        observer.onNext(t)
                    }

                    override fun onFail(ex: Throwable, s: String, i: Int) {
                        observer.onFail(ex, s, i)
                    }

                })
        }else{
            observer.onNext(detail!!)
        }
    }

}
