/*
 * Turns LocationManager callbacks into cold flows. Each collection registers its own listener or
 * GNSS callback and removes it in awaitClose when the collector cancels. getLocationUpdates emits
 * GPS fixes, and it emits null when the provider is enabled or disabled. getGnssStatus emits false
 * only on onStopped and true on every other GNSS event.
 */
package com.selleza.indorroad.common.services

import android.annotation.SuppressLint
import android.content.Context
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GPSLocationClient(
    private val context: Context
) : LocationClient {
    /**
     * Permission lint is suppressed, so the caller must hold location permission before
     * collecting, otherwise requestLocationUpdates throws SecurityException.
     */
    @SuppressLint("MissingPermission")

    override fun getLocationUpdates(interval: Long): Flow<Location?> = callbackFlow {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // trySendBlocking blocks the callback thread instead of dropping a fix when the
                // channel buffer is full.
                trySendBlocking(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
                // Emits null, so collectors show no fix until the provider reports a location.
                trySendBlocking(null)
                Log.i(TAG,"provider is ${Location(provider)}")
            }

            override fun onProviderDisabled(provider: String) {
                trySendBlocking(null)
                Log.i(TAG,"provider dis is $provider")}

        }

        // With a minimum distance of 0f, updates are limited only by the interval. No Looper is
        // passed, so callbacks arrive on the collecting thread's looper, and that thread must have
        // one.
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                interval,
                0f,
                locationListener
            )

        // Suspends until the collector cancels, keeping the listener registered for the lifetime
        // of the collection.
        awaitClose {
            locationManager.removeUpdates(locationListener)
        }
    }

    override fun getGnssStatus(): Flow<Boolean> = callbackFlow {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gnssStatusCallback = object : GnssStatus.Callback() {
                override fun onStarted() {
                    // Unlike the location flow, trySend drops the value if the buffer is full
                    // rather than blocking.
                    trySend(true)
                    Log.i(TAG,"onStarted")
                }

                override fun onStopped() {
                    trySend(false)
                    Log.i(TAG,"onStopped")

                }

                override fun onFirstFix(ttffMillis: Int) {
                    trySend(true)
                    Log.i(TAG,"onFirstFix")
                }

                override fun onSatelliteStatusChanged(status: GnssStatus) {
                    trySend(true)
                    Log.i(TAG,"onSatelliteStatusChanged")
                }
            }
        // The executor overload exists only from API 30. Earlier versions deliver callbacks on the
        // calling thread's looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            locationManager.registerGnssStatusCallback(context.mainExecutor, gnssStatusCallback);
        } else {
            locationManager.registerGnssStatusCallback(gnssStatusCallback);
        }
        awaitClose {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback)
        }
    }

    companion object{
        val TAG = GPSLocationClient::class.java.simpleName
    }
}
