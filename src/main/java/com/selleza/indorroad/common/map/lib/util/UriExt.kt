/*
 * Copies the content behind a Uri into a new file in the given directory on the IO dispatcher. A
 * free name is found by adding _1, _2 and so on, and requireInside checks that each candidate
 * stays under the directory. The content resolver stream is then copied through an 8 KB buffer.
 */
package com.selleza.indorroad.common.map.lib.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Uri.saveCopyInFile(context: Context, dir: String, fullFileName: String): File = withContext(
    Dispatchers.IO) {

    // Split the name at the first dot: base name and the rest including the dot
    val fileName = fullFileName.takeWhile { it != '.' }
    // For "map.tar.gz", fileName is "map" and format is ".tar.gz", so the first copy becomes
    // "map_1.tar.gz".
    val format = fullFileName.drop(fileName.length)

    val baseDir = File(dir, ".").canonicalFile
    var file = File(dir, fullFileName).requireInside(baseDir)
    var lastCopyNumber = 1
    while (file.exists()) {
        file = File(dir, "${fileName}_$lastCopyNumber$format").requireInside(baseDir)
        lastCopyNumber++
    }

    file.createNewFile()

    FileOutputStream(file).use { fileOutputStream ->
        val inputStream = context.contentResolver.openInputStream(this@saveCopyInFile)

        // If openInputStream returns null, the file is still created and returned, but empty.
        inputStream?.use { it.copy(fileOutputStream) }
        fileOutputStream.flush()
    }

    return@withContext file
}

/**
 * Walks up the canonical parents looking for baseDir and throws IllegalArgumentException if none
 * matches, as for a name like "../x.png".
 */
private fun File.requireInside(baseDir: File): File {
    var parent = canonicalFile.parentFile
    while (parent != null && parent != baseDir) {
        parent = parent.parentFile
    }
    require(parent != null) { "File name points outside the target directory: $name" }
    return this
}

private fun InputStream.copy(out: OutputStream) {
    val buffer = ByteArray(8 * 1024)
    var n: Int
    // read returns -1 at end of stream, and the loop also stops on a zero-byte read.
    while (read(buffer).also { n = it } > 0) {
        out.write(buffer, 0, n)
    }
}
