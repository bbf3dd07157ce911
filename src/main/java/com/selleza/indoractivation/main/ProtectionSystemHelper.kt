/*
 * Checks a license text against the hash on its first line, and derives a deactivation code and a
 * dashed hardware ID from separate inputs. The functions share no state beyond one fixed length,
 * so they may be called in any order.
 */
package com.selleza.indoractivation.main

import java.nio.charset.Charset
import kotlin.math.abs

object ProtectionSystemHelper {

    private const val HARDWARE_ID_LENGTH = 39

    /**
     * Returns true only when the first line, with its braces removed, equals the UTF-16LE hash of
     * the remaining lines as quoted and comma-joined by toLicenseModel.
     */
    fun isLicenseFileValid(licenseFile: String): Boolean {
        val model = licenseFile.toLicenseModel()

        return model.licenseHash != null &&
                model.licenseBody != null &&
                model.licenseHash == getLicenseHash(model.licenseBody)
    }

    fun getDeactivationCode(licenseFile: String): Int {
        val licenseCommonPart = licenseFile.getLicenseCommonPart()

        // Taking the remainder before abs keeps the code in 0..9999.
        return abs(Hash.calculateDeactivationCode(licenseCommonPart.toByteArray(Charset.forName("Windows-1251"))) % 10000)
    }

    /**
     * Splits the hex string into 16-digit groups counted from its right end. Each group's value is
     * written in decimal and the results are joined in order. The last 39 digits are kept and
     * zero-padded, and a three-digit hash is prepended. The result is then split into
     * dash-separated groups of four, counted from the right. For example, "1F" becomes 31, padded
     * to 39 digits, so the 42 characters begin with a two-character group. Null or blank input
     * gives null, and a non-hex digit throws NumberFormatException.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getHardwareId(hexId: String?): String? {
        return hexId?.takeIf { it.isNotBlank() }
            ?.trim()
            ?.reversed()
            ?.chunked(16)
            ?.joinToString(separator = "") { chunk ->
                chunk.reversed().toULong(16).toLong().toULong().toString().reversed()
            }
            ?.reversed()
            ?.takeLast(HARDWARE_ID_LENGTH)
            ?.padStart(HARDWARE_ID_LENGTH, '0')
            ?.let { trimmedId -> getHardwareIdHash(trimmedId) + trimmedId }
            ?.reversed()
            ?.chunked(4)
            ?.joinToString(separator = "-")
            ?.reversed()
    }

    private fun getHardwareIdHash(id: String): String {
        return id.toByteArray().run(Hash::calculateHardwareIdHash)
            .rem(1000u)
            .toString()
            .padStart(3, '0')
    }

    private fun getLicenseHash(data: String): String {
        return data.toByteArray(Charsets.UTF_16LE).run(Hash::calculateLicenseHash)
    }

    private fun String.getLicenseCommonPart(): String {
        return trim()
            .replace("\r", "")
            .split("\n")
            // lines after the last "[Common]" line, or all lines if there is none
            .takeLastWhile { !it.contains("[Common]") }
            .joinToString(separator = "\r\n", postfix = "\r\n")
    }

    private fun String.toLicenseModel(): LicenseModel {
        // Quotes are doubled first, then any line with a space, comma or quote is wrapped in
        // quotes, as in CSV: a "b" becomes "a ""b""".
        val lines = trim()
            .replace("\r", "")
            .replace("\"", "\"\"") // '"' -> '""'
            .split("\n")
            .map { line ->
                buildString {
                    if (line.contains(' ') || line.contains(',') || line.contains('"')) {
                        append("\"")
                        append(line)
                        append("\"")
                    } else {
                        append(line)
                    }
                }
            }
        val licenseHash = lines.firstOrNull()?.replace(Regex("[{}]"), "")
        val licenseBody = lines.subList(1, lines.size).joinToString(separator = ",")

        return LicenseModel(
            licenseHash = licenseHash,
            licenseBody = licenseBody
        )
    }

    private data class LicenseModel(
        val licenseHash: String?,
        val licenseBody: String?
    )
}
