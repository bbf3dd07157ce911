// Stand-in for the fingerprintjs-android library (no registry serves it): only what
// com.selleza.indoractivation.main.DeviceIdManager calls. The device id is the SHA-256 (hex) of
// ANDROID_ID and the device's Build fields, so it stays the same for one device and app signer.
package com.fingerprintjs.android.fingerprint

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

class Fingerprinter internal constructor(private val context: Context) {

    enum class Version { V_5 }

    fun getDeviceId(version: Version, listener: (DeviceIdResult) -> Unit) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val source = listOf(
            androidId, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.BOARD, Build.HARDWARE
        ).joinToString("|")
        val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray())
        listener(DeviceIdResult(digest.joinToString("") { "%02x".format(it) }))
    }
}

data class DeviceIdResult(val deviceId: String)
