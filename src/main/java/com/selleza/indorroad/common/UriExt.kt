/*
 * Extension helpers that read a URI's file name and its size in bytes or readable form, mainly
 * through a ContentResolver.
 */
package com.selleza.indorroad.common

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException

/**
 * This uses the last "/" segment of the whole URI string, so "a/report.pdf" gives "report.pdf",
 * while ".hidden" and "file" gain a trailing dot.
 */
fun Uri.getFileNameAndExtension(): String {
    val fileNameAndExtension = this.toString().split("/").last()
    val lastDotIndex = fileNameAndExtension.lastIndexOf(".")
    val name = if (lastDotIndex > 0) {
        fileNameAndExtension.substring(0, lastDotIndex)
    } else {
        fileNameAndExtension
    }
    val extension = if (lastDotIndex > 0 && lastDotIndex < fileNameAndExtension.length - 1) {
        fileNameAndExtension.substring(lastDotIndex + 1)
    } else {
        ""
    }
    return "$name.$extension"
}

/**
 * The result is "noNameFromUri" when the query returns null, when there is no first row, or when
 * DISPLAY_NAME is absent.
 */
fun Uri.getFileName(contentResolver: ContentResolver): String {
    return contentResolver.query(this, null, null, null, null).use { cursor ->
        cursor?.run {
            val index = getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (moveToFirst() && index >= 0) getString(index) else null
        }
    } ?: "noNameFromUri"
}

fun Uri.lengthReadable(contentResolver: ContentResolver): String {
    val bytes = length(contentResolver)
    // Integer division sets the threshold, so 1048575 bytes gives 1023, which is under 1024 and
    // shown as kB, while 1048576 bytes is shown as MB.
    return if (bytes / 1024 < 1024) "%.2f kB".format(bytes.toDouble() / 1024)
    else "%.2f MB".format(bytes.toDouble() / (1024 * 1024))
}

/**
 * Returns the file descriptor's length when it is known, otherwise the SIZE column for content
 * URIs, and -1 otherwise.
 */
fun Uri.length(contentResolver: ContentResolver): Long {
    val descriptor = try {
        contentResolver.openAssetFileDescriptor(this, "r")
    } catch (e: FileNotFoundException) {
        null
    }
    descriptor.use { assetFileDescriptor ->
        val length = assetFileDescriptor?.length ?: -1L
        if (length != -1L) {
            return length
        }
    }

    // Try obtaining the length using a Cursor
    if (this.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (columnIndex != -1) {
                cursor.moveToFirst()
                // A null or non-numeric SIZE value makes getLong fail, and that failure becomes -1
                // here.
                return try {
                    cursor.getLong(columnIndex)
                } catch (e: Throwable) {
                    -1L
                }
            }
        }
    }
    return -1L
}
