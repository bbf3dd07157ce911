/*
 * Derives license hashes, deactivation codes and hardware-id hashes from MD5. Each public method
 * runs calculate, which digests the input, and getResult then fits the digest into the requested
 * number of bytes. The public method converts that byte array to its own output type. For the
 * license hash, bytesToUUID turns the 16 bytes into an uppercase UUID string, using a byte order
 * that differs from a plain big-endian read.
 */
package com.selleza.indoractivation.main

import java.security.MessageDigest
import java.util.UUID
import kotlin.experimental.xor

object Hash {
    /**
     * MD5 yields exactly 16 bytes, so getResult copies the digest unchanged and bytesToUUID
     * receives a 16-byte array.
     */
    fun calculateLicenseHash(data: ByteArray): String {
        val result = calculate(data, 16)
        return bytesToUUID(result).toString().uppercase()
    }

    fun calculateDeactivationCode(data: ByteArray): Int {
        val result = calculate(data, 4)

        return result.toInt()
    }

    fun calculateHardwareIdHash(data: ByteArray): UInt {
        val result = calculate(data, 4)

        return result.toUInt().toUInt()
    }

    private fun calculate(
        data: ByteArray,
        resultSizeBytes: Int
    ): ByteArray {
        val md: MessageDigest = MessageDigest.getInstance("MD5")
        md.update(data)

        return getResult(md, resultSizeBytes)
    }

    private fun getResult(md: MessageDigest, resultSizeBytes: Int): ByteArray {
        var result = md.digest()
        var resultShort = ByteArray(resultSizeBytes)

        // With a size of 4, the fold makes byte k equal to d[k] xor d[k+4] xor d[k+8] xor d[k+12],
        // where d is the 16-byte digest.
        if (result.size <= resultSizeBytes) {
            result.copyInto(resultShort)
        } else {
            // Fold the digest into resultSizeBytes bytes by XOR-ing it cyclically
            var i = 0
            result.forEach {
                resultShort[i] = resultShort[i].xor(it)
                i++
                i %= resultSizeBytes
            }
        }
        return resultShort
    }

    private fun bytesToUUID(bytes: ByteArray?): UUID? {
        // A null array, or one that is not 16 bytes long, yields null instead of a UUID.
        if (bytes == null || bytes.size != 16) return null
        // Kotlin infix calls evaluate left to right, so each step shifts the running value 8 bits
        // and ORs in the next byte. The high half therefore reads bytes 3,2,1,0,5,4,7,6; for
        // example, input bytes 00 through 0F give 03020100-0504-0706-0809-0A0B0C0D0E0F after
        // uppercasing.
        val `val` = (bytes[3].toLong() and 0xFFL shl 8
                or (bytes[2].toLong() and 0xFFL) shl 8
                or (bytes[1].toLong() and 0xFFL) shl 8
                or (bytes[0].toLong() and 0xFFL) shl 8
                or (bytes[5].toLong() and 0xFFL) shl 8
                or (bytes[4].toLong() and 0xFFL) shl 8
                or (bytes[7].toLong() and 0xFFL) shl 8
                or (bytes[6].toLong() and 0xFFL))
        // The low half keeps bytes 8 to 15 in their given order, most significant first.
        val `val2` = (bytes[8].toLong() and 0xFFL shl 8
                or (bytes[9].toLong() and 0xFFL) shl 8
                or (bytes[10].toLong() and 0xFFL) shl 8
                or (bytes[11].toLong() and 0xFFL) shl 8
                or (bytes[12].toLong() and 0xFFL) shl 8
                or (bytes[13].toLong() and 0xFFL) shl 8
                or (bytes[14].toLong() and 0xFFL) shl 8
                or (bytes[15].toLong() and 0xFFL))
        val u = UUID(`val`, `val2`)
        return u
    }
}
