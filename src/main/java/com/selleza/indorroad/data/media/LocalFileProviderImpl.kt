/*
 * Stores, copies, lists, archives and extracts the app's files in local folders given by path, and
 * hands them out as FileProvider content URIs under one authority. A folder's contents come either
 * as a one-off list or as a Flow that emits the current list and then a fresh full list on each
 * create or delete event from a FileObserver. Copied images can also be published to shared
 * storage through MediaStore, with one path for Android Q and later and a direct public-folder
 * write before it. Zip archives are built by walking a folder recursively, and extraction rejects
 * entries that resolve outside the target folder.
 */
package com.selleza.indorroad.data.media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.selleza.indorroad.common.length
import com.selleza.indorroad.domain.media.LocalFileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import org.osmdroid.bonuspack.kml.KmlDocument

class LocalFileProviderImpl(private val context: Context) : LocalFileProvider {

    /**
     * onStart runs before the callbackFlow body, so collectors first get the current listing and
     * then updates. The flow stays open until the collector cancels.
     */
    override fun getFilesFlowFromFolder(path: String): Flow<List<Uri>> = callbackFlow {
        val folder = getOrCreateDirectory(path)

        // Re-emits the folder contents whenever a file is created or deleted in it
        val fileObserver = object : FileObserver(path, FileObserver.CREATE or FileObserver.DELETE) {
            override fun onEvent(event: Int, path: String?) {
                // The event type and changed path are ignored; every event re-lists the whole
                // folder. trySendBlocking blocks the observer's callback thread until the channel
                // accepts the list.
                trySendBlocking(getFiles(folder))
            }
        }

        fileObserver.startWatching()

        // Suspends until the flow is cancelled or closed; stopping the watcher here ends event
        // delivery.
        awaitClose {
            fileObserver.stopWatching()
        }
    }.onStart {
        emit(getFiles(getOrCreateDirectory(path)))
    }

    override fun getFileListFromFolder(path: String): List<Uri> = getFiles(getOrCreateDirectory(path))

    override fun createTempFile(path: String, ext: String): File {
        val folder = getOrCreateDirectory(path)
        // createTempFile puts random digits between the 36-character UUID prefix and the suffix,
        // so ext should carry its dot, e.g. ".jpg".
        return File.createTempFile(UUID.randomUUID().toString(), ext, folder.absoluteFile)
    }

    /**
     * Moves rather than copies: the name comes from the source URI's last segment, the bytes are
     * copied, and then the source is deleted through the content resolver. A file of the same name
     * in the folder is overwritten.
     */
    override fun saveFile(path: String, uri: Uri): Uri {
        val imageName = uri.lastPathSegment
        val folder = File(path)
        createDirectoryIfNotExists(folder)
        val imageFileNew = File(folder, imageName)
        copy(uri, imageFileNew)
        deleteFile(uri)
        return getFileUri(imageFileNew)
    }

    /**
     * Unlike saveFile, the source is kept, and the copy always gets a random UUID name ending in
     * ".jpg", whatever the source's type.
     */
    override fun saveFileFromGallery(path: String, uri: Uri): Uri {
        val imageName = UUID.randomUUID().toString() + JPG_EXT
        val folder = File(path)
        createDirectoryIfNotExists(folder)
        val imageFileNew = File(folder, imageName)
        copy(uri, imageFileNew)
        return getFileUri(imageFileNew)
    }

    override fun getFileUri(file: File): Uri {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(context, AUTHORITY, file)
    }

    override fun getFileFromUri(uri: Uri): File {
        // Uses the URI's path component unchanged as a file-system path; the !! throws
        // NullPointerException when the URI has no path.
        return File(uri.path!!)
    }

    override fun saveImageToExternalStorageAndGallery(
        uri: Uri,
        fileName: String,
        mimeType: String,
        externalContentUri: Uri
    ) {
        // On Q and later the row is inserted under Pictures/IndorField for every mime type, kept
        // pending while the bytes are written and then released. Earlier versions write the file
        // into a public folder chosen by mime type and then register it by absolute path. If
        // insert returns null, nothing is written.
        context.contentResolver.also { resolver ->
            resolver.openInputStream(uri).use { inputStream ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = mediaMetadata(fileName, mimeType)
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}${File.separator}$DIRECTORY_NAME"
                    )
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
                    resolver.insert(externalContentUri, contentValues)?.let { fileUri ->
                        resolver.openOutputStream(fileUri)?.use { outputStream ->
                            inputStream?.copyTo(outputStream)
                        }
                        // The same values are sent again with IS_PENDING cleared, so the name and
                        // relative path are rewritten along with the flag.
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                        resolver.update(fileUri, contentValues, null, null)
                    }
                } else {
                    // Example: "video/mp4" goes to Movies/IndorField, while a type not listed
                    // here, such as "image/png", falls through to DCIM/IndorField.
                    val folderType = when (mimeType) {
                        MIME_TYPE_IMAGE -> Environment.DIRECTORY_PICTURES
                        MIME_TYPE_VIDEO -> Environment.DIRECTORY_MOVIES
                        MIME_TYPE_AUDIO -> Environment.DIRECTORY_MUSIC
                        else -> Environment.DIRECTORY_DCIM
                    }
                    val docsFolder =
                        File(Environment.getExternalStoragePublicDirectory(folderType).absolutePath + File.separator + DIRECTORY_NAME)
                    createDirectoryIfNotExists(docsFolder)
                    val file = File(docsFolder, fileName)
                    FileOutputStream(file).use { outputStream ->
                        inputStream?.copyTo(outputStream)
                    }
                    val contentValues = mediaMetadata(fileName, mimeType)
                    contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    resolver.insert(externalContentUri, contentValues)
                }
            }
        }
    }

    override fun deleteFile(uri: Uri) {
        context.contentResolver.delete(uri, null, null)
    }

    override fun deleteAllFiles(path: String) {
        // Lists the folder's direct children, creating the folder if missing, and deletes each one
        // through its FileProvider URI; nested folders are not walked.
        getFileListFromFolder(path).forEach { uri ->
            deleteFile(uri)
        }
    }

    override fun saveKml(kmlDocument: KmlDocument, fileName: String): Uri {
        // The library picks the location; ".kml" is appended to the given name before saving.
        val file = kmlDocument.getDefaultPathForAndroid(context, "$fileName.kml")
        kmlDocument.saveAsKML(file)
        Log.d(TAG, getFileUri(file!!).toString())
        return getFileUri(file)
    }

    @Throws(FileNotFoundException::class)
    override fun archiveFolder(fileToZip: String, pathToZipFolder: String, zipName: String): Uri {
        return pathToZipFolder.toFile().run {
            createDirectoryIfNotExists(this)
            val pathToZipFile = "${pathToZipFolder}/${zipName}.zip"
            val folderToZip: File = File(fileToZip)
            ZipOutputStream(BufferedOutputStream(FileOutputStream(pathToZipFile))).use { zos ->
                try {
                    // Any failure is printed and passed on to the caller once the archive is
                    // closed.
                    recursivelyAddZipEntries(folderToZip, fileToZip, zos)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
            getFileUri(pathToZipFile.toFile())
        }
    }

    @Throws(FileNotFoundException::class)
    override fun archiveFolder(fileToZip: String, uriToZipFolder: Uri): Uri {
        return uriToZipFolder.run {
            this.path?.also { createDirectoryIfNotExists(it.toFile()) }
            val folderToZip: File = File(fileToZip)
            ZipOutputStream(context.contentResolver.openOutputStream(uriToZipFolder)).use {
                try {
                    recursivelyAddZipEntries(folderToZip, fileToZip, it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
            uriToZipFolder
        }
    }

    override fun unzipArchive(uriToArchive: Uri, pathToUnzipFolder: String) {
        try {
            createDirectoryIfNotExists(pathToUnzipFolder.toFile())
            // Canonical form resolves ".." and symbolic links, so the comparison below works on
            // real locations.
            val targetPath = File(pathToUnzipFolder).canonicalPath
            ZipInputStream(context.contentResolver.openInputStream(uriToArchive)).use { zipInputStream ->
                do {
                    val zipEntry: ZipEntry? = zipInputStream.nextEntry
                    if (zipEntry == null) break
                    val currentFile = File(File(pathToUnzipFolder), zipEntry.name)
                    // Reject entries that would be extracted outside of the target folder
                    val entryPath = currentFile.canonicalPath
                    // Example: with target "/a/out", the entry "../x" resolves to "/a/x" and is
                    // rejected. Appending the separator stops a sibling such as "/a/outside" from
                    // passing the prefix test.
                    if (entryPath != targetPath && !entryPath.startsWith(targetPath + File.separator)) {
                        throw IOException("Entry is outside of the target folder: ${zipEntry.name}")
                    }
                    if (!zipEntry.isDirectory) {
                        val parent = currentFile.parentFile
                        // Parents are created for each file, because an archive may list a file
                        // before its folder entry or omit folder entries entirely.
                        if (parent != null && !parent.isDirectory && !parent.mkdirs()) {
                            throw IOException("Не получилось создать папку $parent")
                        }
                        currentFile.outputStream().use { fileOutputStream ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var len: Int
                            // read returns -1 at the end of the current entry, so this loop copies
                            // only that entry's bytes; nextEntry then moves on.
                            while (zipInputStream.read(buffer).also { len = it } > 0) {
                                fileOutputStream.write(buffer, 0, len)
                            }
                            fileOutputStream.close()
                        }
                    } else {
                        currentFile.mkdirs()
                        // mkdirs returns false when the folder already exists, so success is
                        // judged by isDirectory instead.
                        if (!currentFile.isDirectory && !currentFile.mkdirs()) {
                            throw Exception("Не получилось создать папку $currentFile")
                        }
                    }
                } while (true)
            }
        } catch (e: Exception) {
            // Every failure, including a rejected entry, is printed and passed on to the caller.
            // Extraction stops at that entry, and files already written stay on disk.
            e.printStackTrace()
            throw e
        }
    }

    override fun getFileSize(uri: Uri): Long = uri.length(context.contentResolver)

    private fun getOrCreateDirectory(path: String): File {
        val folder = File(path)
        createDirectoryIfNotExists(folder)
        // Returns a fresh File with the same path, whether or not mkdirs succeeded.
        return File(folder.path)
    }

    private fun createDirectoryIfNotExists(folder: File) {
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    private fun getFiles(folder: File): List<Uri> {
        // listFiles returns null when the path is not a readable directory, which becomes an empty
        // list. Subfolders are included, unsorted.
        val files = folder.listFiles() ?: emptyArray()
        return files.map { getFileUri(it) }
    }

    private fun mediaMetadata(fileName: String, mime: String): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, mime)
        contentValues.put(MediaStore.Images.Media.TITLE, fileName)
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        return contentValues
    }

    private fun copy(sourceUri: Uri, dstFile: File) {
        val inputStream = context.contentResolver.openInputStream(sourceUri)
        inputStream.use { input ->
            val outputStream = FileOutputStream(dstFile)
            outputStream.use { output ->
                input?.copyTo(output)
            }
        }
    }

    /**
     * Entry names are made by cutting basePath's length off each file path, which works because
     * every listed path is built on basePath. With a trailing slash, "/d/route/" leaves "a.jpg"
     * and removePrefix changes nothing. An unreadable folder adds no entries.
     */
    @Throws(IOException::class)
    private fun recursivelyAddZipEntries(
        folder: File,
        basePath: String,
        zos: ZipOutputStream
    ) {
        (folder.listFiles() ?: return).forEach { file ->
            if (file.isDirectory)
                recursivelyAddZipEntries(file, basePath, zos)
            else
                file.inputStream().buffered().use { entryStream ->
                    zos.putNextEntry(
                        ZipEntry(
                            file.path
                                .substring(basePath.length)
                                .removePrefix("/")
                        )
                    )
                    // Bytes go into the entry just opened; the next putNextEntry closes it.
                    entryStream.copyTo(zos)
                }
        }
    }

    private fun String.toFile() = File(this)

    companion object {
        // Must match the authority of the FileProvider declared in the manifest, or URI creation
        // fails.
        private const val AUTHORITY = "com.selleza.indorroad.provider"
        private const val MIME_TYPE_IMAGE = "image/jpeg"
        private const val MIME_TYPE_VIDEO = "video/mp4"
        private const val MIME_TYPE_AUDIO = "audio/mp4"
        private const val JPG_EXT = ".jpg"
        private const val DIRECTORY_NAME = "IndorField"
        private val TAG = LocalFileProviderImpl::class.simpleName
    }
}
