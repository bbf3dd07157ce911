// Stand-in for the fingerprintjs-android library (no registry serves it): only what
// com.selleza.indoractivation.main.DeviceIdManager calls.
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {
    fun create(context: Context): Fingerprinter = Fingerprinter(context.applicationContext)
}
