/*
 * Provides one lazily built Retrofit client for SunriseSunsetApi. It uses a base URL from
 * configuration, RxJava2 call adapters and Gson conversion.
 */
package com.nortalin.driver.network.core;

import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.utils.ConfigurationUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SunriseSunsetNetworkService {
    private static SunriseSunsetApi service;

    /**
     * Builds the client on first call and returns the cached one afterwards. The base URL is read
     * only at that first call, so later configuration changes have no effect.
     */
    public static SunriseSunsetApi Service() {
        if (service == null) {
            // Turning off retryOnConnectionFailure stops OkHttp from silently retrying failed
            // connections, so failures reach the Observable directly.
            OkHttpClient.Builder httpBuilder =
                    new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ConfigurationUtils.Companion.getSunriseSunsetUrl(VLApplication.getInstance()))
                    .client(httpBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            service = retrofit.create(SunriseSunsetApi.class);
        }
        return service;
    }
}
