package com.selleza.indorroad.domain.csv

import android.net.Uri

import java.io.File
import java.io.FileNotFoundException

/**
 * Contract for creating, archiving, sharing and deleting CSV export files. The archiveFolder
 * defaults read pathToStoreZipWithCsv and pathToStoreCsv at call time, so the implementation's
 * values decide both folders.
 */
interface CsvFileProvider {
    /**
     * Path to file that store in cache directory
     * for export or share with users
     * */
    val pathToStoreCsv: String

    /**
     * Path where store archive with csv files
     * */
    val pathToStoreZipWithCsv: String

    /**
     * Generate zip archive from folder.
     * @param zipName name of file without extension.
     * @param pathToZipFolder path to zip folder
     * */
    @Throws(FileNotFoundException::class)
    fun archiveFolder(
        zipName: String,
        pathToZipFolder: String = pathToStoreZipWithCsv,
        fileToZip: String = pathToStoreCsv
    ): Uri

    /**
     * Generate zip archive from folder.
     * @param uriToZipFolder uri to zip folder
     * */
    @Throws(FileNotFoundException::class)
    fun archiveFolder(uriToZipFolder: Uri): Uri

    /**
     * Save csv file in persistence memory.
     * @param path path where file will be saved.
     * @param uri Uri of file.
     * */
    fun saveFile(
        path: String,
        uri: Uri
    ): Uri

    /**
     * Get file that ready to be shared.
     * */
    fun getShareFile(): File?

    /**
     * Delete folder from cache dir.
     * @param path path to folder to delete
     * */
    fun deleteFolder(path: String)

    /**
     * Create directory if not exists.
     * @param path path to directory
     * */
    fun createDirectoryIfNotExists(path: String)

    /**
     * Each getPathTo...File method turns a road name into a file path for one kind of exported
     * object. Callers pass the road name, not a path.
     */
    fun getPathToPointsFile(roadName: String): String

    fun getPathToAbstractMarkFile(roadName: String): String

    fun getPathToDistanceMarkFile(roadName: String): String

    fun getPathToDistanceMarkPointFile(roadName: String): String

    fun getPathToPipeFile(roadName: String): String

    fun getPathToDefectFile(roadName: String): String
}
