/*
 * Stores entity geometries as WKB binary files under dataDir/geometry, with one subfolder for each
 * supported entity class and one file for each id. saveToBin parses WKT, rejects invalid or empty
 * geometry and writes WKB, while loadFromBin reads the bytes back and applies the same check.
 * scanFolderForIds returns the stored file names as ids. Failures are logged and returned as null,
 * false or an empty list rather than thrown.
 */
package com.selleza.indorroad.data.geometry

import android.content.Context
import android.util.Log
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity
import com.selleza.indorroad.core.database.entities.address.LinkEntity
import java.io.File
import kotlin.reflect.KClass
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.io.WKBReader
import org.locationtech.jts.io.WKBWriter
import org.locationtech.jts.io.WKTReader

/**
 *  Класс для хранения бинарных файлов в WKB формате
 */
class GeometryStorage(
    private val context: Context
) {

    private val storagePath: File = File(context.dataDir.path + "/geometry")

    init {
        Log.i(TAG, "init")
    }

    init {
        if (!storagePath.exists()) {
            // mkdir creates only the last level, which is enough because dataDir itself already
            // exists.
            storagePath.mkdir()
        }
        Log.i(TAG, "GeometryStorage created.")
    }

    data class SupportedClassAndFolder(val entityClass: KClass<*>, val folderName: String)

    /**
     * Lookups compare classes exactly, so a subclass of a listed entity does not match its folder.
     */
    val supportedClasses = listOf(
        SupportedClassAndFolder(LinkEntity::class, "Links"),
        SupportedClassAndFolder(DistanceMarkEntity::class, "RoadDistanceMarks"),
    )

    private fun classFolder(entity: Any): String {
        /**
         * Any other class resolves to the shared "Unsupported" folder; for example, a String
         * entity with id "a1" is stored at geometry/Unsupported/a1.
         */
        return (supportedClasses.find { it.entityClass == entity::class }
            ?: return "Unsupported").folderName
    }

    private fun classFolder(entityClass: KClass<*>): String {
        return (supportedClasses.find { it.entityClass == entityClass } ?: return "Unsupported").folderName
    }

    private fun constructFilename(entity: Any, uuid: String): String {
        // The class folder is created on demand, so loadFromBin can create an empty folder even
        // while reading.
        val folderFile = File(storagePath.toString() + "/" + classFolder(entity))
        if (!folderFile.exists()) {
            val created = folderFile.mkdirs()
            Log.i(TAG, "constructFilename => $created")
        }
        return "$folderFile/$uuid"
    }

    fun loadFromBin(entity: Any, id: String): Geometry? {
        return try {
            val file = File(constructFilename(entity, id)).readBytes()
            val geometry = WKBReader().read(file)
            // A stored geometry that is invalid or empty is returned as null, the same result as a
            // missing file.
            if (!geometry.isValid || geometry.isEmpty)
                return null
            geometry
        } catch (exception: Exception) {
            Log.e(
                TAG,
                "ERROR while reading geometry for ${entity::class.simpleName} with id = $id",
                exception
            )
            null
        }
    }

    fun scanFolderForIds(entityClass: KClass<*>): List<String> {
        return try {
            // A folder that was never created makes listFiles return null, which gives an empty
            // list; subfolders are skipped.
            File(storagePath.toString() + "/" + classFolder(entityClass))
                .listFiles()?.filter { it.isFile }?.map { it.name } ?: emptyList()
        } catch (exception: Exception) {
            Log.e(
                TAG,
                "ERROR while reading file list for ${entityClass.simpleName}",
                exception
            )
            emptyList<String>()
        }
    }

    fun saveToBin(entity: Any, uuid: String, wkt: String): Boolean {
        return try {
            // Malformed WKT makes the reader throw, and the catch below turns that into false; a
            // valid geometry overwrites any earlier file with the same uuid.
            val geometry = WKTReader().read(wkt)
            if (!geometry.isValid || geometry.isEmpty)
                return false
            val file = File(constructFilename(entity, uuid))
            file.writeBytes(WKBWriter().write(geometry))
            true
        } catch (exception: Exception) {
            Log.e(
                TAG,
                "ERROR while writing geometry for ${entity::class.simpleName} with id = $uuid",
                exception
            )
            false
        }
    }

    companion object {
        private val TAG = GeometryStorage::class.simpleName
    }
}
