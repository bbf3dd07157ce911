// Stand-in for Huawei HMS location (com.huawei.hms.location, not served by any registry). There is
// no HMS Core on this machine, so the client is never available: it accepts requests, delivers no
// fixes and says so in the log, the way a device without HMS Core behaves.
package com.huawei.hms.location

import android.content.Context
import android.os.Looper
import android.util.Log

class FusedLocationProviderClient internal constructor(private val context: Context) {

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        Log.w(TAG, "HMS Core is not available: no location updates for ${context.packageName}")
    }

    fun removeLocationUpdates(callback: LocationCallback) = Unit

    private companion object {
        const val TAG = "HmsLocation"
    }
}
