/*
 * Exposes whether the device has a network as a LiveData boolean. When the first observer becomes
 * active, it posts true if a network is already present. It also registers a connectivity callback
 * that posts true on onAvailable and false on onLost, and it unregisters the callback when no
 * observers remain. Values go through postValue because connectivity callbacks arrive off the main
 * thread.
 */
package com.nortalin.driver.network.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData

class NetworkChecking(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Assigned on each onActive and read by onInactive, which LiveData only calls after onActive,
     * so it is initialized by then.
     */
    private lateinit var networkCallback: NetworkCallback

    private fun connectivityManagerCallback(): NetworkCallback {
        Log.d("TAG", "connectivityManagerCallback: var111")
        networkCallback = object : NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Log.d("TAG", "onAvailable: var111")
                postValue(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.d("TAG", "onLost: var111")
                postValue(false)
            }
        }
        return networkCallback
    }

    /**
     * Only ever posts true; when no network is found it leaves the current value unchanged.
     */
    private fun status() {
        Log.d("TAG", "status: var111")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null) {
                postValue(true)
            }
        } else {
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
                postValue(true)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        Log.d("TAG", "onActive: var111")
        status()
        // Above Android N the default network is tracked; otherwise any network with Wi-Fi,
        // cellular or Ethernet transport triggers the callback.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback())
        else {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addTransportType(TRANSPORT_WIFI).addTransportType(TRANSPORT_CELLULAR)
                    .addTransportType(TRANSPORT_ETHERNET).build(), connectivityManagerCallback()
            )
        }

    }

    override fun onInactive() {
        super.onInactive()
        Log.d("TAG", "onInactive: var11")
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
