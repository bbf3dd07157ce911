/*
 * Supplies a device identifier derived from a FingerprintJS fingerprint. The constructor starts
 * the fingerprint lookup, and its callback fills deviceId later. getDeviceId polls that field
 * until it is set or the time limit passes, then passes the value, which may still be null, to
 * ProtectionSystemHelper.getHardwareId.
 */
package com.selleza.indoractivation.main

import android.content.Context
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import kotlinx.coroutines.delay

class DeviceIdManager(context: Context) {
    private val deviceIdPrinter = FingerprinterFactory.create(context)
    private var deviceId: String? = null

    init {
        deviceIdPrinter.getDeviceId(Fingerprinter.Version.V_5) { result ->
            deviceId = result.deviceId
        }
    }

    suspend fun getDeviceId(): String? {
        // Wait for the asynchronous fingerprint result, but no longer than MAX_INIT_DELAY
        var waitTime = 0L
        // The loop checks every 500 ms, so it makes at most 10 delays (about 5 s); a value that
        // arrives during a delay is picked up at the next check.
        while (deviceId == null && waitTime < MAX_INIT_DELAY) {
            delay(INIT_DELAY)
            waitTime += INIT_DELAY
        }

        return ProtectionSystemHelper.getHardwareId(deviceId)
    }

    companion object {
        private const val INIT_DELAY = 500L
        private const val MAX_INIT_DELAY = 5_000L
    }
}
