package com.selleza.indorroad.domain.exchange

import android.content.ContentResolver
import android.net.Uri

import java.io.File
import java.io.FileNotFoundException

/**
 * The archiveFolder defaults read storeArchiveExchangeFolder and storeExchangeFolderPath when it
 * is called, so the implementation decides where the archive is built from and stored.
 */
interface ExchangeFileProvider {

    /**
     * Для сохранения файла из uri окуда-то в storeExchangeFolder. (Для получения файла)
     * @param path Путь для сохранения файла
     * @param uri Uri файла
     */
    @Throws(FileNotFoundException::class)
    fun saveFile(
        path: String,
        uri: Uri
    ): Uri

    /**
     * This overload of saveFile also takes the name the file is saved under.
     */
    @Throws(FileNotFoundException::class)
    fun saveFile(path: String, uri: Uri, name: String): Uri

    /**
     * It is declared to throw FileNotFoundException, like the other savers, but Kotlin does not
     * force callers to catch it.
     */
    @Throws(FileNotFoundException::class)
    fun savePhotoInMediaFolder(
        uri: Uri,
        name: String
    ): Uri

    /**
     * This is the audio counterpart of savePhotoInMediaFolder, with the same uri and name
     * parameters and the same declared exception.
     */
    @Throws(FileNotFoundException::class)
    fun saveAudioInMediaFolder(
        uri: Uri,
        name: String
    ): Uri

    /**
     * Путь для сохранения zip архивов
     */
    val storeArchiveExchangeFolder: String

    /**
     * Кэш папка
     */
    val storeExchangeFolderPath: String

    /**
     * Путь до папки для распаковки архива во внутренней cache папке
     */
    val unzipFolderInCachePath: String

    /**
     * Путь до папки заметок с фотками для аудиозаметок
     */
    val mediaPhotoFolderPath: String

    /**
     * Путь до папки заметок с аудио для аудиозаметок
     */
    val mediaAudioFolderPath: String

    /**
     * Для генерации zip архива из папки
     * @param zipName Имя файла архива без расширения
     * @param pathToZipFolder Путь к папке из которой создается архив.
     * После создания данная папка будет удалена.
     */
    @Throws(FileNotFoundException::class)
    fun archiveFolder(
        zipName: String,
        pathToZipFolder: String = storeArchiveExchangeFolder,
        fileToZip: String = storeExchangeFolderPath
    ): Uri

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
     * Удаление папки
     * @param path Путь к папке
     */
    fun deleteFolder(path: String)

    /**
     * Распаковка архива из uri
     * @param uriToArchive Uri архива
     * @param pathToUnzipFolder Путь к папке где будет распакован архив
     */
    fun unzipArchive(uriToArchive: Uri, pathToUnzipFolder: String)

    /**
     * Распаковка архива обмена доков в кэш
     */
    fun unzipExchangeArchiveToCache(uriToArchive: Uri)

    /**
     * It is exposed so callers can open streams for the Uri values this interface accepts and
     * returns.
     */
    val contentResolver: ContentResolver

    /**
     * It converts a File, such as one from getShareFile or findExchangeFileInCacheFolder, into a
     * Uri.
     */
    fun getFileUri(file: File): Uri

    /**
     * выдает файл обмена доков после распаковки архива в кэш
     */
    fun findExchangeFileInCacheFolder(): File?

    fun deleteExchangeCacheFolder()

    fun deleteFile(uri: Uri)
}
