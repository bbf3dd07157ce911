package com.selleza.indorroad.domain.kml

import android.net.Uri

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlPlacemark

/**
 * Every saveFile overload returns a Uri. They cover copying a Uri, writing placemarks, copying
 * under a given name, and writing a whole KmlDocument.
 */
interface KmlFileProvider {

    /**
     * Для сохранения файла из uri в постоянную внутреннюю память
     * Имя файла будет предоставлено системой рандомно
     * @param uri Uri файла, который хотим сохранить
     * @return Готовый Uri куда этот файл сохранился (если понадобится как-то изменить этот файл в дальнейшем,)
     */
    fun saveFile(uri: Uri): Uri

    /**
     * Для сохранения списка меток в kml файл
     * @param placemarks Метки, которые хотим сохранить
     * @param fileName Имя файла
     * @param originKmlUri Uri исходного kml файла, если есть
     * @return Готовый Uri куда этот файл сохранился
     */
    fun saveFile(placemarks: List<KmlPlacemark>, fileName: String, originKmlUri: Uri? = null): Uri

    /**
     * It works like saveFile(uri), but the caller chooses the file name instead of the system.
     */
    fun saveFile(
        uri: Uri,
        fileName: String
    ): Uri

    /**
     * It writes an already built KmlDocument, for example one read by getKmlDocument.
     */
    fun saveFile(
        kmlDocument: KmlDocument,
        fileName: String
    ): Uri

    /**
     * Для получения ссылок на нарисованные линии из файла
     * @param uri Uri файла
     * @param flatMultiGeometry флаг для разворачивания MultiGeometry
     */
    fun parseFile(uri: Uri, flatMultiGeometry: Boolean = false): MutableList<KmlPlacemark>

    /**
     * Для получения KmlDocument из файла
     * @param uri Uri файла
     */
    fun getKmlDocument(uri: Uri): KmlDocument

    fun deleteFile(uri: Uri)
}
