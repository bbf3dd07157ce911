/*
 * Renders a byte count as a human-readable size in 1024-based units with two decimals, for Long,
 * Double and Float inputs that share the same thresholds. Each branch picks the largest unit the
 * value reaches, so 1536 gives 1.50 KB and 3145728 gives 3.00 MB; the decimal separator follows
 * the default locale.
 */
package com.selleza.indorroad.utils.extensions

fun formatBytes(bytes: Long): String =
    when {
        // Values under 1024, negatives included, print unformatted: Long 512 gives 512 B, while
        // the Double and Float overloads give 512.0 B.
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> "%.2f KB".format(bytes.toDouble() / 1024)
        bytes < 1024 * 1024 * 1024 -> "%.2f MB".format(bytes.toDouble() / (1024 * 1024))
        bytes < 1024L * 1024 * 1024 * 1024 -> "%.2f GB".format(bytes.toDouble() / (1024 * 1024 * 1024))
        bytes < 1024L * 1024 * 1024 * 1024 * 1024 -> "%.2f TB".format(bytes.toDouble() / (1024L * 1024 * 1024 * 1024))
        else -> "%.2f PB".format(bytes.toDouble() / (1024L * 1024 * 1024 * 1024 * 1024))
    }

fun formatBytes(bytes: Double): String =
    when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> "%.2f KB".format(bytes / 1024)
        bytes < 1024 * 1024 * 1024 -> "%.2f MB".format(bytes / (1024 * 1024))
        bytes < 1024L * 1024 * 1024 * 1024 -> "%.2f GB".format(bytes / (1024 * 1024 * 1024))
        bytes < 1024L * 1024 * 1024 * 1024 * 1024 -> "%.2f TB".format(bytes / (1024L * 1024 * 1024 * 1024))
        else -> "%.2f PB".format(bytes / (1024L * 1024 * 1024 * 1024 * 1024))
    }

fun formatBytes(bytes: Float): String =
    when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> "%.2f KB".format(bytes.toDouble() / 1024)
        bytes < 1024 * 1024 * 1024 -> "%.2f MB".format(bytes.toDouble() / (1024 * 1024))
        bytes < 1024L * 1024 * 1024 * 1024 -> "%.2f GB".format(bytes.toDouble() / (1024 * 1024 * 1024))
        bytes < 1024L * 1024 * 1024 * 1024 * 1024 -> "%.2f TB".format(bytes.toDouble() / (1024L * 1024 * 1024 * 1024))
        else -> "%.2f PB".format(bytes.toDouble() / (1024L * 1024 * 1024 * 1024 * 1024))
    }
