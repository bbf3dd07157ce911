/*
 * Formats a pipe's kilometre and metre as "km + meter", using "?" for each value that is missing.
 */
package com.selleza.indorroad.common

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain

fun kmPlusStringFromPipe(localPipe: PipeDomain?): String {
    return buildString {
        val meter = localPipe?.mainPart?.pipeInfo?.meter?.toString() ?: "?"
        val km = localPipe?.mainPart?.pipeInfo?.km?.toString() ?: "?"
        append("$km")
        append(" + ")
        append("$meter")
    }
}
