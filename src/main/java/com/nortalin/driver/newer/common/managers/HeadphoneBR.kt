/*
 * Tracks whether headphones are connected, using wired headset plug broadcasts and any other
 * broadcast carrying a Bluetooth profile state, and reports each change to the server during a
 * live trip. The companion's HEADPHONE_STATE is the shared record: this receiver is its only
 * writer, and CallStateBR reads it when a call starts. Each branch returns early when the state is
 * unchanged, so repeated broadcasts send no duplicate event.
 */
package com.nortalin.driver.newer.common.managers

import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.network.observers.EmptyObserver
import com.nortalin.driver.network.requestModels.EventRequestModel
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.network.ApiConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HeadphoneBR : BroadcastReceiver() {
    companion object{
        // 1 while headphones are connected, 0 otherwise
        var HEADPHONE_STATE: Int = 0
            private set
    }

    /**
     * Same gate as in CallStateBR: without a driver and a live current trip, the new state is
     * still recorded but nothing is reported.
     */
    private fun sendEvent(event: String) {
        UserManager.instance.driver?.let { driver ->
            StateManager.instance.currentTrip?.let { trip ->
                if (trip.state == TripState.LiveTrip) {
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

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            intent?.let {
                if (Intent.ACTION_HEADSET_PLUG == it.action){
                    // A missing state extra gives -1, which matches neither branch, so nothing
                    // changes.
                    when (it.getIntExtra("state", -1)){
                        0 -> {
                            // This return leaves onReceive entirely, not just the when branch.
                            if (HEADPHONE_STATE == 0) return
                            HEADPHONE_STATE = 0
                            sendEvent("headphones_disconnected_action")
                        }
                        1 -> {
                            if (HEADPHONE_STATE == 1) return
                            HEADPHONE_STATE = 1
                            sendEvent("headphones_connected_action")
                        }
                    }
                }else{
                    // Any action other than a headset plug lands here. A missing extra reads as 0,
                    // which equals STATE_DISCONNECTED, so it can clear a connected state.
                    when (it.getIntExtra(BluetoothProfile.EXTRA_STATE, 0)) {
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            if (HEADPHONE_STATE == 0) return;
                            HEADPHONE_STATE = 0
                            sendEvent("headphones_disconnected_action")
                        }
                        // Intermediate connecting and disconnecting states fall through unmatched.
                        BluetoothProfile.STATE_CONNECTED -> {
                            if (HEADPHONE_STATE == 1) return;
                            HEADPHONE_STATE = 1
                            sendEvent("headphones_connected_action")
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
