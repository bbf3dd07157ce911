/*
 * Exposes network availability as a cold Flow of booleans. Each collection registers its own
 * ConnectivityManager callback for networks with internet capability over Wi-Fi or cellular. When
 * the flow's collector is cancelled, that callback is unregistered. The callbacks push true on
 * availability and false on loss or unavailability.
 */
package com.selleza.indorroad.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

/**
 * Suppresses the lint permission check, so the caller's manifest must still grant network-state
 * access or registration can fail at runtime.
 */
@SuppressLint("MissingPermission")
fun networkAvailabilityFlow(
    context: Context,
): Flow<Boolean> = callbackFlow {

    Log.i(TAG, "Network flow is work!")

    // Sends network availability changes into the flow
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {

            Log.i(TAG, "Network available.")

            super.onAvailable(network)
            // trySend does not suspend inside the system callback, and its result is ignored if
            // the channel is full or closed.
            trySend(true)
        }

        override fun onUnavailable() {
            Log.i(TAG, "Network unavailable.")

            super.onUnavailable()
            trySend(false)
        }

        override fun onLost(network: Network) {

            Log.i(TAG, "Network has been lost.")

            // With Wi-Fi and cellular both matched, losing one network emits false even while the
            // other remains available.
            trySend(false)
        }
    }

    // Retrieves a reference to the ConnectivityManager system service
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Registers the NetworkCallback with the ConnectivityManager system service
    connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build(), networkCallback
    )

    // Unregisters the listener when the flow is closed
    awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
}
