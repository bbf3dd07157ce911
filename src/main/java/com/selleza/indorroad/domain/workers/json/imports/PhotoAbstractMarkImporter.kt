/*
 * Imports unzipped photos: the file named in each domain's uri is looked up under the unzip
 * folder's media/photo directory, copied through the file provider into its photo directory, and
 * stored with its abstract mark id remapped. A file that resolves outside that directory is
 * skipped and is left out of the returned map.
 */
package com.selleza.indorroad.domain.workers.json.imports

import android.net.Uri
import com.selleza.indorroad.core.model.MediaFileDomain
import java.io.File
import java.net.URLDecoder
import java.util.UUID

class PhotoAbstractMarkImporter(
    private val abstractMarkMap: Map<Int, Int>,
    private val worker: JsonImportWorker
) {
    // Copies each unzipped photo into the photo directory, stores it and returns old id -> new id.
    suspend operator fun invoke(domains: Array<MediaFileDomain>): Map<Int, Int> {
        val objMap = mutableMapOf<Int, Int>().apply {
            domains.forEach { domain ->
                val newAbstractMarkId = abstractMarkMap[domain.abstractMarkId] ?: 0
                // Takes the text after the last "photo/", so "x/photo/a%20b.jpg" gives
                // "a%20b.jpg", which is decoded to "a b.jpg". With no "photo/", the whole uri is
                // kept.
                val uriFileName = domain.uri.substringAfterLast("photo/")
                val photoFile = File(
                    worker.unzipFolderPath + "/media/photo/" +
                            URLDecoder.decode(uriFileName, "UTF-8")
                )
                if (!isInsideDir(photoFile, worker.unzipFolderPath + "/media/photo")) return@forEach
                val inputUri = Uri.fromFile(photoFile)
                val outputUri = worker.jsonFileProvider.saveFile(worker.jsonFileProvider.photoFileDir, inputUri)
                val newDomain = domain.copy(
                    id = 0,
                    abstractMarkId = newAbstractMarkId,
                    uri = outputUri.toString(),
                    externalId = domain.externalId ?: UUID.randomUUID()
                )
                this[domain.id] = worker.photoRepository.addFile(newDomain).toInt()
            }
        }
        return objMap
    }

    private fun isInsideDir(file: File, dirPath: String): Boolean {
        val dir = File(dirPath).canonicalPath
        // The trailing separator stops a sibling such as media/photo2 from passing the prefix
        // test, and canonical paths resolve "..".
        return file.canonicalPath.startsWith(dir + File.separator)
    }
}
