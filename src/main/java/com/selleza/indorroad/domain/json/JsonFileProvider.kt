package com.selleza.indorroad.domain.json

import android.content.ContentResolver
import android.net.Uri

import java.io.File
import java.io.FileNotFoundException

/**
 * Unlike the CSV and exchange providers, archiveFolder here takes only a name, so the
 * implementation fixes the source and target folders. Photos and audio have cache folders separate
 * from the folders that go into the archive next to the json.
 */
interface JsonFileProvider {

    /**
     * Путь до папки кэша для сохранения файла json
     */
    val jsonFolderPathInCacheDir: String

    /**
     * Путь до папки кэша для распаковки архива json во внутренней cache папке
     */
    val jsonUnzipFolderPathInCacheDir: String

    /**
     * Путь до основной папки архива экспорта json
     */
    val jsonFolderPathWithArchive: String

    /**
     * Путь до папки кэша для хранения фото проекта для json
     */
    val photoFileDir: String

    /**
     * Путь до папки кэша для хранения аудио проекта для json
     */
    val audioFileDir: String

    /**
     * Путь до папки архива для сохранения фото проекта для json. Фото сохраняются в папке photos вместе с json
     */
    val photoFolderForJson: String

    /**
     * Путь до папки архива для сохранения аудио проекта для json. Аудио сохраняется в папке audio вместе с json
     */
    val audioFolderForJson: String

    /**
     * Путь до папки архива для сохранения kml проекта для json. kml сохраняется в папке kml вместе с json
     */
    val kmlFolderForJsonExport: String

    /**
     * Для сохранения файла из uri окуда-то в storeJsonFolder. (Для получения файла)
     * @param path Путь для сохранения файла
     * @param uri Uri файла
     */
    @Throws(FileNotFoundException::class)
    fun saveFile(
        path: String,
        uri: Uri
    ): Uri

    /**
     * This overload of saveFile also takes the name to save under. Both overloads declare
     * FileNotFoundException, which Kotlin callers are not forced to catch.
     */
    @Throws(FileNotFoundException::class)
    fun saveFile(path: String, uri: Uri, name: String): Uri

    /**
     * Для генерации zip архива из папки
     * @param zipName Имя файла архива без расширения
     */
    @Throws(FileNotFoundException::class)
    fun archiveFolder(zipName: String): Uri

    /**
     * Для генерации zip архива из папки
     * @param uriToZipFolder Путь к папке из которой создается архив.
     * После создания данная папка будет удалена.
     */
    @Throws(FileNotFoundException::class)
    fun archiveFolder(uriToZipFolder: Uri): Uri

    /**
     * Для получения файла, уже готового для отправки
     * @return Nullable File
     */
    fun getShareFile(): File?

    /**
     * Удаление всех файлов из папки
     * @param path Путь к папке
     */
    fun deleteAllFiles(path: String)

    /**
     * Распаковка архива из uri
     * @param uri Uri архива
     * @param unzipPath Путь к папке где будет распакован архив
     */
    fun unzipArchive(uri: Uri, unzipPath: String)

    /**
     * It lets callers open streams for the Uri values passed to saveFile and unzipArchive.
     */
    val contentResolver: ContentResolver
}
