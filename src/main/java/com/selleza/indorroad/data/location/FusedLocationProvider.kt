/*
 * Streams device locations from the Play services fused location client as a cold Flow. Each
 * collector registers its own listener for high-accuracy updates at a one-second interval and
 * removes it when collection ends.
 */
package com.selleza.indorroad.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FusedLocationProvider(context: Context) : LocationProvider {
    /**
     * The caller must hold a location permission before collecting, or requestLocationUpdates
     * fails with a SecurityException.
     */
    @SuppressLint("MissingPermission")
    override val locationFlow: Flow<Location> = callbackFlow {
        val locationClient = LocationServices.getFusedLocationProviderClient(context)
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            LOCATION_DELAY
        ).build()
        val locationListener = LocationListener {
            // Callbacks arrive on the main looper, so this blocks the main thread while the
            // channel buffer is full.
            trySendBlocking(it)
        }

        locationClient.requestLocationUpdates(request, locationListener, Looper.getMainLooper())

        awaitClose {
            // Runs when the collector cancels, so the client stops delivering to a closed channel.
            locationClient.removeLocationUpdates(locationListener)
        }
    }

    private companion object {
        private const val LOCATION_DELAY = 1_000L
    }
}
