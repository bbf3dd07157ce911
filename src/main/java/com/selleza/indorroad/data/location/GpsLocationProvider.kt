/*
 * Streams locations from the platform LocationManager as a cold Flow with the same contract as the
 * fused provider. Each collection picks the best fine-accuracy provider, falling back to GPS when
 * none is found, and asks for updates at most once a second and only after a move of at least one
 * metre. Updates stop when collection ends.
 */
package com.selleza.indorroad.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GpsLocationProvider(
    private val context: Context,
) : LocationProvider {
    /**
     * Created once per instance and shared by every collection of locationFlow.
     */
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override val locationFlow: Flow<Location> = callbackFlow {
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
        }
        // With enabledOnly false the chosen provider may be one that is currently disabled.
        val provider = manager.getBestProvider(criteria, false)

        val callback = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Delivered on the main looper, so a full channel buffer blocks the main thread.
                trySendBlocking(location)
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }

        manager.requestLocationUpdates(
            provider ?: LocationManager.GPS_PROVIDER,
            LOCATION_DELAY,
            MIN_DISTANCE,
            callback,
            Looper.getMainLooper()
        )

        awaitClose {
            manager.removeUpdates(callback)
        }
    }

    private companion object {
        /**
         * Minimum time between updates, in milliseconds.
         */
        private const val LOCATION_DELAY = 1_000L
        /**
         * Minimum distance between updates, in metres.
         */
        private const val MIN_DISTANCE = 1F
    }
}
