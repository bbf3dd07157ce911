package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import java.io.File

class JsonImportWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Must be assigned before any import runs, since reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unzipFolderPath: String

    /**
     * Progress entry that updateSyncPlan receives for this step. It is also lateinit, so it must
     * be set before use.
     */
    lateinit var importRoad: SyncInfoItem

    lateinit var importPipe: SyncInfoItem

    lateinit var importMainSegment: SyncInfoItem

    private lateinit var gson: Gson

    companion object {
        private val TAG = JsonImportWorker::class.java.simpleName
    }

    private suspend fun importRoad(
        projectMap: MutableMap<Int, Int>,
        kmlMap: MutableMap<Int, Int>,
        syncPlan: SyncPlan?,
    ): MutableMap<Int, Int> {

        Log.i(TAG, "import: road")

        return try {
            // Takes the first name starting with "road". File.list() has no guaranteed order, so
            // with several matches the pick is arbitrary. The result is null when the folder
            // cannot be listed or nothing matches.
            suspend fun findJsonFileName() =
                File(unzipFolderPath).list()?.find { it.startsWith("road") }

            suspend fun parseJsonForRoads(jsonToParse: String): Array<RoadDomain> =
                gson.fromJson(jsonToParse, Array<RoadDomain>::class.java)

            suspend fun importProject(
                it: RoadDomain,
            ): Int = importRoadsTable(projectMap, kmlMap, it)

            suspend fun updateProgress(importedCount: Int) =
                updateSyncPlan(syncPlan, importRoad, importedCount)

            importJson(
                ::findJsonFileName,
                ::parseJsonForRoads,
                ::importProject,
                ::updateProgress
            )
        } catch (e: Throwable) {
            // Constraint failures keep their type so callers can still tell them apart. Only the
            // message changes, to name the roads table.
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД дорог. Ошибка: ${e.message}")
            } else {
                // Any other failure becomes a plain Throwable with no cause attached, so only the
                // original's class name and message survive, as text.
                throw Throwable("Ошибка при импорте дорог: $e")
            }
        }
    }

    private suspend fun importPipe(
        projectMap: MutableMap<Int, Int>,
        roadMap: MutableMap<Int, Int>,
        syncPlan: SyncPlan?,
    ): MutableMap<Int, Int> {

        Log.i(TAG, "import: pipe")

        return try {
            // Same prefix lookup as for roads, with "pipe"; the first match in unordered listing
            // wins.
            suspend fun findJsonFileName() =
                File(unzipFolderPath).list()?.find { it.startsWith("pipe") }

            suspend fun parseJsonForPipes(jsonToParse: String): Array<PipeDomain> =
                gson.fromJson(jsonToParse, Array<PipeDomain>::class.java)

            suspend fun importProject(
                it: PipeDomain,
            ): Int = importPipesTable(projectMap, roadMap, it)

            suspend fun updateProgress(importedCount: Int) =
                updateSyncPlan(syncPlan, importPipe, importedCount)
            importJson(
                ::findJsonFileName,
                ::parseJsonForPipes,
                ::importProject,
                ::updateProgress
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД труб. Ошибка: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте труб: $e")
            }
        }
    }

    private suspend fun importMainSegment(
        pipeMap: MutableMap<Int, Int>,
        syncPlan: SyncPlan?,
    ): MutableMap<Int, Int> {

        Log.i(TAG, "import: main")

        return try {
            // Prefix "main", so any file name beginning with those letters qualifies.
            suspend fun findJsonFileName() =
                File(unzipFolderPath).list()?.find { it.startsWith("main") }

            suspend fun parseJsonForMainSegments(jsonToParse: String): Array<SegmentDomain> =
                gson.fromJson(jsonToParse, Array<SegmentDomain>::class.java)

            suspend fun importProject(
                it: SegmentDomain,
            ): Int = importMainSegmentsTable(pipeMap, it)

            suspend fun updateProgress(importedCount: Int) =
                updateSyncPlan(syncPlan, importMainSegment, importedCount)
            importJson(
                ::findJsonFileName,
                ::parseJsonForMainSegments,
                ::importProject,
                ::updateProgress
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД основных сегментов. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте сегментов: $e")
            }
        }
    }

}
