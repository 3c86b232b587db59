package com.nortalin.driver

import android.os.Looper
import com.google.gson.JsonParser
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.Session
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.utils.SharedPrefsUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.State

/**
 * Shared by the tests: the backend stand-in in-process (one per JVM; keep every test on the default
 * Robolectric sandbox, no per-test shadows, so that they all see the same server), a signed-in driver,
 * and waiting for the app's background calls to come back to the main looper.
 */
object TestSupport {
    /** The seeded, verified driver with a morning and an evening route. */
    const val PHONE = "5321234567"

    /**
     * Every read calls startBackend, which returns the running server's state.
     */
    val state: State get() = startBackend()

    /** Starts the stand-in; while another test JVM on this machine holds its ports, waits for them. */
    fun startBackend(): State {
        // The wait allows up to 15 minutes (900,000 ms), retrying every 2 seconds.
        val end = System.currentTimeMillis() + 15 * 60_000
        while (true) {
            try {
                return BackendServer.state()
            } catch (busy: IllegalStateException) {
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(2_000)
            }
        }
    }

    /**
     * Signs a driver in through the server's pin flow and keeps the session the way the pin screen
     * does: the token in the encrypted preferences and on VLApplication, with the verified flag false.
     */
    fun login(phone: String = PHONE): String {
        startBackend()
        // Authenticating makes the server issue a pin, which is read back through state.lastPin.
        post("v1/api/driver/authenticate/", """{"phone_number":"$phone"}""")
        val answer = post("v1/api/driver/mobile-phone-verification/check/",
            """{"phone_number":"$phone","pin":"${state.lastPin(phone)}"}""")
        val token = JsonParser.parseString(answer).asJsonObject.get("token").asString
        // commit rather than apply writes the token before anything can read it.
        SharedPrefsUtil.getSharedEditor().putString("user_token", token).commit()
        VLApplication.getInstance().session = Session(token, false)
        return token
    }

    /** Runs what is queued on the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (the app's calls run on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            // check throws an IllegalStateException with this message once the timeout has passed.
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            // The short sleep gives the app's other threads time to post their results to the main
            // looper.
            Thread.sleep(20)
        }
    }

    /** Asks the server for the state and waits for its answer, applied or refused. */
    fun syncState() {
        var done = false
        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
            override fun onNext(t: Boolean) { done = true }
            // A failure also ends the wait, so a caller cannot tell an applied state from a
            // refused one.
            override fun onFail(e: Throwable?, errorMessage: String?, code: Int) { done = true }
        })
        waitUntil { done }
    }

    private fun post(path: String, json: String): String {
        val request = Request.Builder().url("http://127.0.0.1:${BackendServer.HTTP_PORT}/$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // The body is read whatever the status code, and use closes the response afterwards.
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }
}
