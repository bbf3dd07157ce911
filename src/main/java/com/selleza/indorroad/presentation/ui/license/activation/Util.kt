package com.selleza.indorroad.presentation.ui.license.activation

/**
 * Dashes follow indices 2, 6, 10 … 26, so 31 symbols become 38 characters, matching
 * SERIAL_NUMBER_MASK.
 */
fun String.toSerialNumber(): String {
    val serialNumberBuilder = StringBuilder()
    var dashCount = 0
    for (i in this.indices) {
        serialNumberBuilder.append(this[i])
        // No dash after the last symbol of a full-length (38 characters) serial number
        if (i == 2 || i > 3 && i % 4 == 2 && i + dashCount + 1 != 38) {
            dashCount++
            serialNumberBuilder.append("-")
        }
    }
    return serialNumberBuilder.toString()
}
