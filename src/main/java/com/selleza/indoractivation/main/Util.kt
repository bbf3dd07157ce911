/*
 * Builds little-endian integers from bytes and maps stored license statuses onto the API enum.
 */
package com.selleza.indoractivation.main

import com.selleza.indoractivation.LicensePreferences
import com.selleza.indoractivation.api.LicenseStatus

/**
 * The byte at index i is shifted by 8*i, so [0x01, 0x02] gives 513. Bytes past the fourth wrap
 * around, because Int shifts use only the low five bits of the count.
 */
fun ByteArray.toInt(): Int {
    return foldIndexed(0) { index, acc, byte ->
        val positiveByte = if (byte >= 0) byte.toInt() else byte + 256
        acc + (positiveByte shl (index * 8))
    }
}

/**
 * Computes the same sum in UInt and returns it as an Int.
 */
fun ByteArray.toUInt(): Int {
    return foldIndexed(0.toUInt()) { index, acc: UInt, byte ->
        val positiveByte = if (byte >= 0) byte.toInt() else byte + 256
        acc + (positiveByte.toUInt() shl (index * 8))
    }.toInt()
}

fun LicensePreferences.LicenseStatus.toApiLicenseStatus(): LicenseStatus {
    return when (this) {
        LicensePreferences.LicenseStatus.UNSPECIFIED -> LicenseStatus.UNSPECIFIED
        LicensePreferences.LicenseStatus.ACTIVATED -> LicenseStatus.ACTIVATED
        LicensePreferences.LicenseStatus.NOT_ACTIVATED -> LicenseStatus.NOT_ACTIVATED
        LicensePreferences.LicenseStatus.EXPIRED -> LicenseStatus.EXPIRED
        LicensePreferences.LicenseStatus.INVALID_PRODUCT_NAME -> LicenseStatus.INVALID_PRODUCT_NAME
        LicensePreferences.LicenseStatus.UNRECOGNIZED -> LicenseStatus.UNRECOGNISED
    }
}
