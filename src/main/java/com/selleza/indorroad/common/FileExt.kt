/*
 * Reads a file's last-modified time in milliseconds, through NIO attributes on API 26 and later
 * and through File.lastModified before that, and returns null when reading throws.
 */
package com.selleza.indorroad.common

import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes

fun File.getLastModifiedTimeInMillis(): Long? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getLastModifiedTimeFromBasicFileAttrs()
        } else {
            // lastModified returns 0 rather than throwing when the file is missing.
            lastModified()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}

@RequiresApi(Build.VERSION_CODES.O)
private fun File.getLastModifiedTimeFromBasicFileAttrs(): Long {
    return Files.readAttributes(this.toPath(), BasicFileAttributes::class.java)
        .lastModifiedTime().toMillis()
}
