/*
 * Copies content URIs into app-private folders and manages the archive folders used for exchange
 * import and export. Photos and audio go under filesDir/media, while exchange staging, zip and
 * unzip folders sit under cacheDir. Each save creates the target folder first, then resolves the
 * file name with a check that keeps it inside that folder, then copies the stream and returns a
 * URI from LocalFileProvider. Zipping, unzipping and URI deletion are handed to LocalFileProvider.
 * Unzipped exchange archives land in the cache unzip folder, where the code looks for a
 * ".exchangex" file and later clears it.
 */
package com.selleza.indorroad.data.exchange

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ExchangeFileProviderImpl(
    private val context: Context,
    private val fileProvider: LocalFileProvider,
) : ExchangeFileProvider {
    /**
     * Exchange archives are extracted here, and findExchangeFileInCacheFolder and
     * deleteExchangeCacheFolder both work on this same folder.
     */
    override val unzipFolderInCachePath = context.cacheDir.path + "/${UNZIP}/${EXCHANGE}"
    private val audioMediaFolderPath = context.filesDir.toString() + "/${MEDIA}/${AUDIO}"
    private val photoMediaFolderPath = context.filesDir.toString() + "/${MEDIA}/${PHOTO}"
    override val storeExchangeFolderPath = context.cacheDir.toString() + "/${EXCHANGE}"
    private val storeArchiveFolderPath = context.cacheDir.toString() + "/${ZIP}/${EXCHANGE}"

    override val contentResolver: ContentResolver
        get() = context.contentResolver

    override fun getShareFile(): File? {
        // Returns the first entry listed in the zip folder, or null when the folder is missing or
        // empty; listFiles gives no defined order, so with several archives the choice is not
        // fixed.
        return File(storeArchiveFolderPath).listFiles()?.firstOrNull()
    }

    override val storeArchiveExchangeFolder: String
        get() = storeArchiveFolderPath

    override val mediaAudioFolderPath: String
        get() = audioMediaFolderPath

    override val mediaPhotoFolderPath: String
        get() = photoMediaFolderPath

    @Throws(FileNotFoundException::class)
    override fun saveFile(path: String, uri: Uri): Uri {
        val fileName = uri.lastPathSegment

        createDirectoryIfNotExists(File(path))

        // The name goes through fileInFolder, so a segment such as "../x" that would leave the
        // folder is rejected with FileNotFoundException.
        val savedFile = fileInFolder(path, fileName)
        copy(uri, savedFile)
        return fileProvider.getFileUri(savedFile)
    }

    @Throws(FileNotFoundException::class)
    override fun saveFile(path: String, uri: Uri, name: String): Uri {
        createDirectoryIfNotExists(File(path))

        val savedFile = fileInFolder(path, name)
        copy(uri, savedFile)
        return fileProvider.getFileUri(savedFile)
    }

    @Throws(FileNotFoundException::class)
    override fun savePhotoInMediaFolder(uri: Uri, name: String): Uri {
        createDirectoryIfNotExists(File(photoMediaFolderPath))
        val savedFile = fileInFolder(photoMediaFolderPath, name)
        copy(uri, savedFile)
        return fileProvider.getFileUri(savedFile)
    }

    @Throws(FileNotFoundException::class)
    override fun saveAudioInMediaFolder(uri: Uri, name: String): Uri {
        createDirectoryIfNotExists(File(audioMediaFolderPath))
        val savedFile = fileInFolder(audioMediaFolderPath, name)
        copy(uri, savedFile)
        return fileProvider.getFileUri(savedFile)
    }

    @Throws(FileNotFoundException::class)
    override fun archiveFolder(zipName: String, pathToZipFolder: String, fileToZip: String): Uri {
        return fileProvider.archiveFolder(fileToZip, pathToZipFolder, zipName)
    }

    @Throws(FileNotFoundException::class)
    override fun archiveFolder(uriToZipFolder: Uri): Uri {
        // Only the target URI is given here; the source is always the exchange staging folder in
        // the cache.
        return fileProvider.archiveFolder(storeExchangeFolderPath, uriToZipFolder)
    }

    override fun getFileUri(file: File): Uri {
        return fileProvider.getFileUri(file)
    }

    override fun findExchangeFileInCacheFolder(): File? {
        val files = File(unzipFolderInCachePath).listFiles()
        System.out.println(files)
        // Returns the first entry whose name ends in ".exchangex", or null when the folder is
        // absent or has no such file.
        File(unzipFolderInCachePath).listFiles()?.forEach { file ->
            if (file.name.endsWith(".exchangex")) return file
        }
        return null
    }

    override fun unzipArchive(uriToArchive: Uri, pathToUnzipFolder: String) {
        fileProvider.unzipArchive(uriToArchive, pathToUnzipFolder)
    }

    override fun unzipExchangeArchiveToCache(uriToArchive: Uri) {
        unzipArchive(uriToArchive, unzipFolderInCachePath)
    }

    override fun deleteFile(uri: Uri) {
        fileProvider.deleteFile(uri)
    }

    override fun deleteFolder(path: String) {
        val folderToDelete = File(path)
        try {
            // deleteRecursively reports partial failure through its Boolean result rather than by
            // throwing, and that result is not used.
            folderToDelete.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun deleteExchangeCacheFolder() {
        this.deleteFolder(unzipFolderInCachePath)
    }

    @Throws(FileNotFoundException::class)
    private fun fileInFolder(folder: String, name: String?): File {
        // Example: folder "/c/exchange" with name "../other" resolves to "/c/other", which lacks
        // the "/c/exchange/" prefix and is rejected. Requiring the separator also rejects a
        // sibling such as "/c/exchange2" and a name that resolves to the folder itself.
        val basePath = File(folder).canonicalPath
        val file = File(folder, name)
        if (!file.canonicalPath.startsWith(basePath + File.separator)) {
            throw FileNotFoundException(file.path)
        }
        return file
    }

    private fun createDirectoryIfNotExists(folder: File) {
        if (!folder.exists()) {
            // mkdirs also creates missing parents; its result is not checked, so a failure only
            // shows when FileOutputStream throws FileNotFoundException.
            folder.mkdirs()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun copy(sourceUri: Uri, dstFile: File) {
        // openInputStream throws FileNotFoundException for a missing source. FileOutputStream
        // truncates an existing file, so saving under the same name overwrites it.
        context.contentResolver.openInputStream(sourceUri).use { input ->
            FileOutputStream(dstFile).use { output ->
                input?.copyTo(output)
            }
        }
    }

    companion object {
        private const val EXCHANGE = "exchange"
        private const val MEDIA = "media"
        private const val PHOTO = "photo"
        private const val AUDIO = "audio"
        private const val ZIP = "zip"
        private const val UNZIP = "unzip"
    }
}
