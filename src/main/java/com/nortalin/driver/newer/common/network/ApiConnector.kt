/*
 * Builds and caches two Retrofit implementations of NortaLinApi, one for the base URL and one for
 * the location URL, both read from ConfigurationUtils with the application instance. Each getter
 * builds its client through getRetrofit on first call and then returns that same instance, so a
 * URL change after first use has no effect. Every request from either client passes
 * AddHeaderInterceptor, which records the URL in analytics and adds language, version, user-agent
 * and, when a token exists, Authorization headers. Responses come back as RxJava 2 Observables
 * with Gson-converted bodies.
 */
package com.nortalin.driver.newer.common.network

import android.text.TextUtils
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.Session
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.utils.ConfigurationUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiConnector {
    companion object {
        /**
         * Null until the matching getter first runs, then reused for every later call.
         */
        private var apiClient: NortaLinApi? = null
        private var locationApi: NortaLinApi? = null

        /**
         * The JvmName keeps this property getter from clashing on the JVM with the explicit
         * getApi() function below.
         */
        @get:JvmName("api")
        val api: NortaLinApi
            get() = getApi()

        fun getApi(): NortaLinApi {
            if (apiClient == null) {
                apiClient = getRetrofit(ConfigurationUtils.getBaseUrl(VLApplication.instance)).create(NortaLinApi::class.java)
            }
            // The cast holds because the branch above assigns the field whenever it is null.
            return apiClient as NortaLinApi
        }

        fun getLocationApi(): NortaLinApi {
            if (locationApi == null) {
                // Builds its own OkHttp client, with the same interceptor and timeouts, but no
                // connection pool shared with apiClient.
                locationApi = getRetrofit(ConfigurationUtils.getLocationUrl(VLApplication.instance)).create(NortaLinApi::class.java)
            }
            return locationApi as NortaLinApi
        }

        /**
         * Every request gets the header interceptor, 55-second connect, read and write timeouts,
         * and no automatic retry on connection failure. Retrofit requires baseUrl to end in "/"
         * for the relative paths in NortaLinApi to resolve under it.
         */
        fun getRetrofit(baseUrl: String): Retrofit {
            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.addInterceptor(AddHeaderInterceptor())
            okHttpClientBuilder.connectTimeout(55, TimeUnit.SECONDS)
            okHttpClientBuilder.readTimeout(55, TimeUnit.SECONDS)
            okHttpClientBuilder.writeTimeout(55, TimeUnit.SECONDS)
            okHttpClientBuilder.retryOnConnectionFailure(false)
            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
        }

        @Instrumented
        private class AddHeaderInterceptor : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // The URL comes from the call's request, and each request overwrites the single
                // "URL" analytics value, so analytics keeps only the latest one.
                val url = (chain as RealInterceptorChain).call().request().url.toString()
                AnalyticsManager.instance.set("URL", url)
                val requestBuilder: Request.Builder = chain.request().newBuilder()
                // addHeader appends rather than replaces, so a header already set on the request
                // would be sent twice.
                requestBuilder.addHeader("Accept-Language", "tr")
                requestBuilder.addHeader("App-Version", "2.3.16")
                // Falls back to "android" when the http.agent system property is unset.
                val userAgent = System.getProperty("http.agent") ?: "android"
                requestBuilder.addHeader("User-Agent", userAgent)
                val session: Session? = VLApplication.instance.session
                // Both a null session and a null or empty token skip the Authorization header;
                // token "abc" yields "Token abc".
                val isAuthenticated: Boolean = if (session != null) {
                    !TextUtils.isEmpty(VLApplication.instance.session?.token)
                } else {
                    false
                }
                if (isAuthenticated) {
                    requestBuilder.addHeader("Authorization", String.format("Token %s", VLApplication.instance.session?.token))
                }

                // The final request is built through New Relic's OkHttp3 instrumentation instead
                // of requestBuilder.build().
                return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
            }
        }
    }
}
