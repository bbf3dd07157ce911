/*
 * Turns the GPS provider's enabled and disabled callbacks from LocationManager into Compose State
 * by feeding a listener into a callbackFlow that produceState collects.
 */
package com.selleza.indorroad.presentation.ui.map.listeners

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

/** Tracks whether the GPS provider is enabled; starts as true. */
@Composable
fun gpsStatusObserver(): State<Boolean> {
    val context = LocalContext.current
    val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // The producer runs while the caller stays in composition, and leaving cancels the collection,
    // which closes the flow.
    return produceState(true) {
        callbackFlow {
            val locationListener = object : LocationListener {
                override fun onLocationChanged(p0: Location) {}
                override fun onProviderEnabled(provider: String) {
                    // Blocks the callback thread until the channel accepts the value, so status
                    // changes are not dropped.
                    trySendBlocking(true)
                    super.onProviderEnabled(provider)
                }

                override fun onProviderDisabled(provider: String) {
                    trySendBlocking(false)
                    super.onProviderDisabled(provider)
                }
            }
            // Location fixes are ignored, so the registration only serves to receive provider
            // callbacks.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0,
                0.0f,
                locationListener
            )
            // Suspends until cancellation, then unregisters the listener so LocationManager keeps
            // no reference to it.
            awaitClose { locationManager.removeUpdates(locationListener) }
        }.collect {
            // Each received status replaces the State value, and readers recompose.
            value = it
        }
    }
}
