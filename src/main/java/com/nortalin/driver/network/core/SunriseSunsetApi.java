/*
 * Retrofit interface with one GET on the relative path "json", sending latitude, longitude and a
 * formatted flag as query parameters, returning an Observable.
 */
package com.nortalin.driver.network.core;

import com.nortalin.driver.network.responses.SunriseSunsetResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SunriseSunsetApi {
    @GET("json")
    Observable<SunriseSunsetResponse> getSunriseSunset(@Query("lat") double latitude,
                                                       @Query("lng") double longitude,
                                                       @Query("formatted") int formatted);
}
