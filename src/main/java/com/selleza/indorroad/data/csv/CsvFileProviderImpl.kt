/*
 * Builds the file locations used for CSV export under the app cache directory: per-road CSV files
 * go in cache/csv/<roadName>/ and zip archives in cache/zip/csv. The path getters only build
 * strings and never touch the disk, so callers must call createDirectoryIfNotExists before
 * writing. Deleting and archiving are handed to LocalFileProvider. saveFile copies content behind
 * a Uri into a folder and returns that file's Uri from the same provider.
 */
package com.selleza.indorroad.data.csv

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class CsvFileProviderImpl(
    private val context: Context,
    private val fileProvider: LocalFileProvider
) : CsvFileProvider {

    private val pathToFolderToStoreCsv: String = context.cacheDir.path + "/csv"
    private val pathToFolderToStoreZipCsv: String = context.cacheDir.path + "/zip/csv"

    /**
     * Returns null when the zip folder is missing or unreadable (listFiles gives null) or empty;
     * listFiles has no fixed order, so with several archives the one returned is not determined.
     */
    override fun getShareFile(): File? =
        File(pathToFolderToStoreZipCsv).listFiles()?.firstOrNull()

    override val pathToStoreCsv: String
        get() = pathToFolderToStoreCsv

    override val pathToStoreZipWithCsv: String
        get() = pathToFolderToStoreZipCsv

    /**
     * roadName is inserted unchanged, e.g. "A1" gives <cache>/csv/A1/csvPipe.csv; a name
     * containing '/' adds further folder levels.
     */
    override fun getPathToPipeFile(roadName: String): String {
        return "$pathToFolderToStoreCsv/$roadName/csvPipe.csv"
    }

    override fun getPathToAbstractMarkFile(roadName: String): String {
        return "$pathToFolderToStoreCsv/$roadName/csvAbstractMark.csv"
    }

    override fun getPathToDistanceMarkFile(roadName: String): String {
        return "$pathToFolderToStoreCsv/$roadName/csvDistanceMark.csv"
    }

    override fun getPathToDistanceMarkPointFile(roadName: String): String {
        return "$pathToFolderToStoreCsv/$roadName/csvDistanceMarkPoints.csv"
    }

    override fun getPathToDefectFile(roadName: String): String {
        return "$pathToFolderToStoreCsv/$roadName/csvPipeDefect.csv"
    }

    override fun getPathToPointsFile(roadName: String): String {
        return "$pathToFolderToStoreCsv/$roadName/csvPipePoints.csv"
    }

    override fun deleteFolder(path: String) {
        fileProvider.deleteAllFiles(path)
    }

    override fun createDirectoryIfNotExists(folder: String) {
        if (!File(folder).exists())
            File(folder).mkdirs()
    }

    override fun saveFile(path: String, uri: Uri): Uri {
        // Keeps only the text after the last '/', e.g. segment "docs/report.csv" gives
        // "report.csv"; a missing or empty segment falls back to "file", and an existing file of
        // that name is overwritten.
        val fileName = uri.lastPathSegment.orEmpty().substringAfterLast('/').ifEmpty { "file" }
        createDirectoryIfNotExists(path)
        val newFile = File(path, fileName)
        copy(uri, newFile)
        return fileProvider.getFileUri(newFile)
    }

    @Throws(FileNotFoundException::class)
    override fun archiveFolder(zipName: String, pathToZipFolder: String, fileToZip: String): Uri {
        return fileProvider.archiveFolder(fileToZip, pathToZipFolder, zipName)
    }

    @Throws(FileNotFoundException::class)
    override fun archiveFolder(uriToZipFolder: Uri): Uri {
        return fileProvider.archiveFolder(pathToFolderToStoreCsv, uriToZipFolder)
    }

    private fun copy(source: Uri, target: File) {
        val stream = context.contentResolver.openInputStream(source)
        // FileOutputStream opens before the copy, so if openInputStream returns null an empty
        // target file is still created.
        stream.use { input -> FileOutputStream(target).use { input?.copyTo(it) } }
    }
}
