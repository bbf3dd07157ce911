/*
 * Declares local media file operations: copying content from a Uri into a folder path, saving to
 * external storage and the gallery, zipping and unzipping, listing folder contents, sizing,
 * deleting, converting between Uri and File, and writing KML.
 */
package com.selleza.indorroad.domain.media

import android.net.Uri

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.flow.Flow

import org.osmdroid.bonuspack.kml.KmlDocument

interface LocalFileProvider {
    fun saveImageToExternalStorageAndGallery(
        uri: Uri,
        fileName: String,
        mimeType: String,
        externalContentUri: Uri
    )

    fun saveFile(
        path: String,
        uri: Uri
    ): Uri

    fun saveFileFromGallery(
        path: String,
        uri: Uri
    ): Uri

    /**
     * Both archiveFolder overloads take the source as fileToZip; one builds the archive from a
     * folder path plus a zip name, the other targets a Uri.
     */
    @Throws(FileNotFoundException::class)
    fun archiveFolder(
        fileToZip: String,
        pathToZipFolder: String,
        zipName: String
    ): Uri

    @Throws(FileNotFoundException::class)
    fun archiveFolder(
        fileToZip: String,
        uriToZipFolder: Uri
    ): Uri

    /**
     * Returns the folder's Uris as a Flow of lists, while getFileListFromFolder returns a single
     * list.
     */
    fun getFilesFlowFromFolder(
        path: String
    ): Flow<List<Uri>>

    fun getFileListFromFolder(path: String): List<Uri>

    fun getFileSize(
        uri: Uri
    ): Long

    fun deleteAllFiles(
        path: String
    )

    fun deleteFile(uri: Uri)

    fun getFileFromUri(uri: Uri): File

    fun getFileUri(file: File): Uri

    fun unzipArchive(uriToArchive: Uri, pathToUnzipFolder: String)

    fun saveKml(kmlDocument: KmlDocument, fileName: String): Uri

    fun createTempFile(path: String, ext: String): File
}
