/*
 * Builds fixed folder paths under the app's cache and files directories, then copies, clears, zips
 * and unzips JSON import and export content there. All paths are fixed at construction from the
 * Context directories. archiveFolder zips the cache json folder through LocalFileProvider, either
 * into the cache zip/json folder or to a given Uri, and getShareFile then picks a file from that
 * archive folder. saveFile copies a content Uri's stream into a folder, creating the folder first,
 * and returns LocalFileProvider's Uri for the copy.
 */
package com.selleza.indorroad.data.json

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import java.io.File
import java.io.FileOutputStream

class JsonFileProviderImpl(
    private val context: Context,
    private val fileProvider: LocalFileProvider
) : JsonFileProvider {

    /**
     * The media subfolders below sit inside this json folder, the tree that archiveFolder passes
     * as fileToZip, while the archive folder is under cache/zip, outside that tree.
     */
    private val pathToFolderWithJsonInCacheDir = context.cacheDir.path + "/$JSON"
    private val pathToFolderWithJsonUnzipInCacheDir = context.cacheDir.path + "/$JSON/$UNZIP"
    private val pathToFolderWithJsonArchiveDir = context.cacheDir.path + "/$ZIP/$JSON"
    private val audioFolderForJsonPath = "$pathToFolderWithJsonInCacheDir/$MEDIA/$AUDIO"
    private val photoFolderForJsonPath = "$pathToFolderWithJsonInCacheDir/$MEDIA/$PHOTO"
    private val kmlFolderForJsonExportPath = "$pathToFolderWithJsonInCacheDir/$MEDIA/$KML"
    /**
     * Unlike the paths above, these two live in filesDir rather than the cache directory.
     */
    private val audioMediaFolderPath = "${context.filesDir}/$MEDIA/$AUDIO"
    private val photoMediaFolderPath = "${context.filesDir}/$MEDIA/$PHOTO"

    override val contentResolver: ContentResolver
        get() = context.contentResolver

    override val jsonFolderPathInCacheDir: String
        get() = pathToFolderWithJsonInCacheDir

    override val jsonUnzipFolderPathInCacheDir: String
        get() = pathToFolderWithJsonUnzipInCacheDir

    override val jsonFolderPathWithArchive: String
        get() = pathToFolderWithJsonArchiveDir

    override val audioFileDir: String
        get() = audioMediaFolderPath

    override val photoFileDir: String
        get() = photoMediaFolderPath

    override val audioFolderForJson: String
        get() = audioFolderForJsonPath

    override val photoFolderForJson: String
        get() = photoFolderForJsonPath

    override val kmlFolderForJsonExport: String
        get() = kmlFolderForJsonExportPath

    /**
     * Returns null when the archive folder is missing or empty; with several files, listFiles
     * order is unsorted, so which one comes first is not fixed.
     */
    override fun getShareFile(): File? {
        return File(pathToFolderWithJsonArchiveDir).listFiles()?.firstOrNull()
    }

    /**
     * Removes the folder's contents but keeps the folder itself; a missing folder is created
     * first, so the folder exists and is empty afterwards.
     */
    override fun deleteAllFiles(path: String) {
        getFiles(
            folder = createDirectoryIfNotExists(File(path))
        ).forEach {
            it.deleteRecursively()
        }
    }

    override fun unzipArchive(uri: Uri, unzipPath: String) {
        fileProvider.unzipArchive(uri, unzipPath)
    }

    override fun archiveFolder(zipName: String): Uri {
        return fileProvider.archiveFolder(
            fileToZip = pathToFolderWithJsonInCacheDir,
            pathToZipFolder = pathToFolderWithJsonArchiveDir,
            zipName = zipName
        )
    }

    override fun archiveFolder(uriToZipFolder: Uri): Uri {
        return fileProvider.archiveFolder(
            fileToZip = pathToFolderWithJsonInCacheDir,
            uriToZipFolder = uriToZipFolder
        )
    }

    /**
     * The name is the last Uri path segment cut after any '/', so a segment
     * "primary:Download/a.zip" gives "a.zip"; an empty name, "." or ".." falls back to a timestamp
     * name so the copy cannot target the folder or its parent.
     */
    override fun saveFile(path: String, uri: Uri): Uri {
        val fileName = uri.lastPathSegment
            ?.substringAfterLast('/')
            ?.takeUnless { it.isEmpty() || it == "." || it == ".." }
            ?: "file_${System.currentTimeMillis()}"
        createDirectoryIfNotExists(File(path))
        val fileDst = File(path, fileName)
        copy(uri, fileDst)
        return fileProvider.getFileUri(fileDst)
    }

    /**
     * The given name is used without the checks of the other overload, and an existing file with
     * that name is overwritten.
     */
    override fun saveFile(path: String, uri: Uri, name: String): Uri {
        createDirectoryIfNotExists(File(path))
        val fileDst = File(path, name)
        copy(uri, fileDst)
        return fileProvider.getFileUri(fileDst)
    }

    private fun createDirectoryIfNotExists(folder: File) = folder.apply {
        if (!exists()) mkdirs()
    }

    /**
     * listFiles gives null for a non-directory or on an I/O error, which becomes an empty list
     * here.
     */
    private fun getFiles(folder: File): List<File> =
        folder.listFiles().orEmpty().toList()

    /**
     * Копирование содержимого из uri в перезаписываемый файл
     */
    private fun copy(sourceUri: Uri, dstFile: File) {
        // When the resolver returns a null stream, nothing is copied, yet the destination file is
        // still created or truncated to empty.
        context.contentResolver.openInputStream(sourceUri).use { inputStream ->
            FileOutputStream(dstFile).use { outputStream ->
                inputStream?.copyTo(outputStream)
            }
        }
    }

    companion object {
        private const val JSON = "json"
        private const val UNZIP = "unzip"
        private const val MEDIA = "media"
        private const val AUDIO = "audio"
        private const val PHOTO = "photo"
        private const val KML = "kml"
        private const val ZIP = "zip"
    }
}
