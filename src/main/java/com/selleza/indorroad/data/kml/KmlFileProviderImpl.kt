/*
 * Reads KML or KMZ content through the content resolver into osmdroid KmlDocument objects, writes
 * documents back out as .kml files, and turns a document's contents into a flat list of
 * placemarks. The save overloads write with getDefaultPathForAndroid and saveAsKML, then return
 * the URI that LocalFileProvider gives for the written file. Parsing walks the root items,
 * recursing into folders and, on request, splitting multi-geometries into separate placemarks.
 * Instances keep no state beyond the injected context and file provider.
 */
package com.selleza.indorroad.data.kml

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import java.io.InputStream
import java.util.zip.ZipInputStream
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlFolder
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon

class KmlFileProviderImpl(
    private val context: Context,
    private val fileProvider: LocalFileProvider,
) : KmlFileProvider {

    override fun saveFile(uri: Uri): Uri {
        // Strips ".kml" because the overload called next appends it again, so "route.kml" is saved
        // as "route.kml"; replace removes every occurrence, and a "area.kmz" name keeps its
        // extension and is saved as "area.kmz.kml".
        val fileName = uri.getFileName(context.contentResolver).replace(KML_EXT, "")

        return saveFile(getKmlDocument(uri), fileName)
    }

    override fun saveFile(uri: Uri, fileName: String): Uri {
        val kmlData = getKmlDocument(uri)

        // Unlike the KmlDocument overload, fileName is used exactly as given, with no ".kml"
        // appended.
        val kmlSaveFile = kmlData.getDefaultPathForAndroid(context, fileName)
        kmlData.saveAsKML(kmlSaveFile)

        return fileProvider.getFileUri(kmlSaveFile)
    }

    override fun saveFile(kmlDocument: KmlDocument, fileName: String): Uri {
        val kmlSaveFile = kmlDocument.getDefaultPathForAndroid(context, "$fileName$KML_EXT")
        kmlDocument.saveAsKML(kmlSaveFile)

        return fileProvider.getFileUri(kmlSaveFile)
    }

    override fun saveFile(
        placemarks: List<KmlPlacemark>,
        fileName: String,
        originKmlUri: Uri?
    ): Uri {
        // The source document is read only to copy styles; with a null originKmlUri no style
        // entries are added to the new document.
        val originKml = originKmlUri?.let { getKmlDocument(it) }
        val newKml = KmlDocument()
        placemarks.forEach { feature ->
            newKml.mKmlRoot.add(feature)
            originKml?.let {
                // Each placemark's style is copied from the source document under the same id.
                // Poly and line styles are cleared first, so only the remaining style parts carry
                // over. A placemark without a style has nothing to copy.
                val style = it.getStyle(feature.mStyle) ?: return@let
                style.mPolyStyle = null
                style.mLineStyle = null
                newKml.putStyle(feature.mStyle, style)
            }

        }
        return saveFile(newKml, fileName)
    }

    /**
     * Only folders and placemarks at the root are collected; other feature types are dropped.
     * Folders are always flattened, but multi-geometries found inside folders are never split,
     * even when flatMultiGeometry is true.
     */
    override fun parseFile(uri: Uri, flatMultiGeometry: Boolean): MutableList<KmlPlacemark> {
        val kml = getKmlDocument(uri)

        val geometries = mutableListOf<KmlPlacemark>()
        for (feature in kml.mKmlRoot.mItems) {
            if (feature is KmlFolder) {
                val features = flattenKmlFolder(feature)
                geometries.addAll(features)
            } else if (feature is KmlPlacemark) {
                val geometry = feature.mGeometry
                if (geometry is KmlMultiGeometry && flatMultiGeometry) {
                    val features = flattenKmlMultiGeometry(feature, geometry)
                    geometries.addAll(features)
                } else {
                    geometries.add(feature)
                }
            }
        }

        return geometries
    }

    override fun getKmlDocument(uri: Uri): KmlDocument {
        val contentResolver = context.contentResolver
        val fileName = uri.getFileName(contentResolver)

        // If the resolver returns null, parsing is skipped and an empty KmlDocument is returned;
        // otherwise the use block below closes the stream after parsing.
        var openInputStream: InputStream? = contentResolver.openInputStream(uri)
        // The check is case-sensitive on the display name, so a name ending in ".KMZ" is parsed as
        // plain KML.
        if (fileName.endsWith(KMZ_EXT)) {
            // KMZ is a zip archive: position the stream at its first entry
            val zipInputStream = ZipInputStream(openInputStream)
            try {
                // Only this first entry is parsed; any further entries in the archive are ignored.
                zipInputStream.nextEntry
            } catch (e: Exception) {
                // Closing the zip stream also closes the underlying resolver stream before the
                // error is rethrown.
                zipInputStream.close()
                throw e
            }
            openInputStream = zipInputStream
        }

        return KmlDocument().also {
            openInputStream?.use { ins -> it.parseKMLStream(ins, null) }
        }
    }

    override fun deleteFile(uri: Uri) {
        return fileProvider.deleteFile(uri)
    }

    /**
     * Depth-first, so placemarks keep their document order; features that are neither folders nor
     * placemarks are skipped.
     */
    private fun flattenKmlFolder(folder: KmlFolder): List<KmlPlacemark> {
        val geometries = mutableListOf<KmlPlacemark>()

        for (feature in folder.mItems) {
            if (feature is KmlFolder) {
                val features = flattenKmlFolder(feature)

                geometries.addAll(features)
            } else if (feature is KmlPlacemark) {
                geometries.add(feature)
            }
        }

        return geometries
    }

    /**
     * A multi-geometry whose items are all points, all lines or all polygons stays whole; a mixed
     * one is split per item, recursing into nested ones. For example, [Point, LineString] yields
     * two clones, one per geometry, while [Point, Point] yields one placemark. An empty
     * multi-geometry passes all three checks and is kept as one placemark.
     */
    private fun flattenKmlMultiGeometry(
        placemark: KmlPlacemark,
        geometry: KmlGeometry,
    ): List<KmlPlacemark> {
        val geometries = mutableListOf<KmlPlacemark>()

        if (geometry is KmlMultiGeometry) {
            val items = geometry.mItems
            val isMultiPoint = items.all { it is KmlPoint }
            val isMultiLineString = items.all { it is KmlLineString }
            val isMultiPolygon = items.all { it is KmlPolygon }
            if (isMultiPoint || isMultiLineString || isMultiPolygon) {
                // At the top level the original placemark is returned unchanged; nested groups get
                // a clone carrying only that group.
                if (geometry === placemark.mGeometry) {
                    geometries.add(placemark)
                } else {
                    val kmlPlacemark = placemark.clone()
                    kmlPlacemark.mGeometry = geometry
                    geometries.add(kmlPlacemark)
                }
                return geometries
            }

            for (subGeometry in geometry.mItems) {
                val subGeometries = flattenKmlMultiGeometry(placemark, subGeometry)
                geometries.addAll(subGeometries)
            }
        } else {
            val kmlPlacemark = placemark.clone()
            kmlPlacemark.mGeometry = geometry
            geometries.add(kmlPlacemark)
        }

        return geometries
    }

    companion object {
        private const val KMZ_EXT = ".kmz"
        private const val KML_EXT = ".kml"
    }
}
