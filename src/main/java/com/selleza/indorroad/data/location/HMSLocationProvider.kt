/*
 * Wraps the HMS fused location client in a cold callback flow: each collector registers a callback
 * on the main looper, pushes the newest location of every result batch into the flow, and
 * unregisters the callback when collection ends.
 */
package com.selleza.indorroad.data.location

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import android.util.Log
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class HMSLocationProvider(
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : LocationProvider {

    init {
        Log.i("HuaweiClient", "initialized")
    }

    @SuppressLint("MissingPermission")
    override val locationFlow: Flow<Location> = callbackFlow {
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // A result can hold several fixes, so only the last one is forwarded and empty
                // batches are dropped.
                val receivedLocation = result.locations.lastOrNull()
                if (receivedLocation != null) {
                    Log.i("receivedLocation", "Huawei - onLocationResult: ${receivedLocation.accuracy}")
                    // send suspends, so it runs in a child coroutine of the producer scope instead
                    // of blocking the callback.
                    launch { send(receivedLocation) }
                }
            }
        }
        // The interval is in milliseconds, so updates are requested about once a second.
        val mLocationRequest =
            LocationRequest().setPriority(100).setInterval(1000.toLong())
        fusedLocationProviderClient.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        // Keeps the producer alive until the collector cancels, then removes the callback so
        // updates stop.
        awaitClose() {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }
}
