package com.nortalin.driver.screens.livetrip

import com.nortalin.driver.network.observers.GenericObserver

// State request callback used on resume; the result is not used.
internal class LiveTripOnResumeCallback : GenericObserver<Boolean>() {
    /**
     * Both callbacks are empty, so success and failure of the request are ignored alike.
     */
    override fun onNext(t: Boolean) {}

    /**
     * Nothing here touches a view, so an answer that comes after the screen is gone needs no
     * on-screen check.
     */
    override fun onFail(e: Throwable, errorMessage: String, errorCode: Int) {}
}
