/*
 * Exposes connectivity as a Flow of Booleans. Each collector registers its own ConnectivityManager
 * callback, and that callback stays registered until the collector stops. Before any callback
 * event arrives, onStart emits a value computed from the active network. distinctUntilChanged then
 * drops repeated values, so a collector sees the current state first and after that only changes.
 */
package com.selleza.indorroad.data.repositories

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.selleza.indorroad.domain.repositories.NetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class NetworkRepositoryImpl(
    private val connectivityManager: ConnectivityManager
) : NetworkRepository {

    override val networkStatus: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onUnavailable() {
                trySend(false)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }

        // Transport types are alternatives, so a network matches if it is on Wi-Fi or cellular and
        // has internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)

        // Suspends the producer until collection is cancelled, and then unregisters this
        // collector's callback.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
        .onStart {
            // Either value can be null when no network is active, and that case emits false.
            val currentNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(currentNetwork)
            if (currentNetwork != null && capabilities != null) {
                emit(
                    when {
                        // Unlike the callback request, this check also accepts Ethernet and does
                        // not test NET_CAPABILITY_INTERNET.
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

                        else -> false
                    }
                )
            } else {
                emit(false)
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
}
