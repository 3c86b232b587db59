/*
 * Listens for phone state broadcasts and, when a call goes off hook during a live trip, reports to
 * the server whether headphones were connected at that moment. The headphone status comes from the
 * static state that HeadphoneBR keeps, so it reflects only the plug and Bluetooth broadcasts that
 * receiver has already seen.
 */
package com.nortalin.driver.newer.common.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.network.observers.EmptyObserver
import com.nortalin.driver.network.requestModels.EventRequestModel
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.network.ApiConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CallStateBR : BroadcastReceiver() {

    private fun sendEvent(event: String) {
        // An event is sent only when a driver is logged in and the current trip is live; otherwise
        // the broadcast is dropped silently.
        UserManager.instance.driver?.let { driver ->
            StateManager.instance.currentTrip?.let { trip ->
                if (trip.state == TripState.LiveTrip) {
                    // The same latitude,longitude string fills both location fields.
                    val loc = "${LocationManager.lastLatitude},${LocationManager.lastLongitude}"
                    val model = EventRequestModel(driver.id.toString(), trip.tripId.toString(), event, loc, loc)
                    ApiConnector.api.sendEvent(model)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(EmptyObserver())
                }
            }
        }
    }

    private var onCallStateChanged: ((String) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Ringing and idle states are ignored; only off hook triggers an event.
            if (intent?.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                onCallStateChanged?.invoke(TelephonyManager.EXTRA_STATE_OFFHOOK)
                if (HeadphoneBR.HEADPHONE_STATE == 1) sendEvent("phone_call_headphones_connected_action")
                else sendEvent("phone_call_headphones_disconnected_action")
            }
        } catch (e: Exception) {
        }
    }

}
