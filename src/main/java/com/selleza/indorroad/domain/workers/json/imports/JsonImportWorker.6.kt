package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import java.io.File

// Import steps for distance marks and GNSS distance mark points: each finds its file
// in the unzipped folder, parses it with Gson, and hands the result to the shared
// import routine.
class JsonImportWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        private val TAG = JsonImportWorker::class.simpleName
        /**
         * File(...).name returns just the last path element, so each constant is the bare prefix
         * itself. Prefix matching keeps the two apart: "gnssDistanceMark" does not start with
         * "distanceMark".
         */
        private val DISTANCE_MARK_FILE = File("distanceMark").name
        private val GNSS_DISTANCE_MARK_FILE = File("gnssDistanceMark").name
    }

    private val gson = Gson()

    /**
     * Read at construction, so a missing "unzipFolderPath" input throws before doWork runs.
     */
    private val unzipFolderPath = params.inputData
        .getString("unzipFolderPath") ?: error("No folder path")

    /**
     * A property with the same name as the function below is legal in Kotlin; the lambdas inside
     * the function refer to this SyncInfoItem.
     */
    private val importDistanceMark: SyncInfoItem = createSyncInfoItem("дис. знаков")
    private suspend fun importDistanceMark(
        projectMap: MutableMap<Int, Int>,
        roadMap: MutableMap<Int, Int>,
        syncPlan: SyncPlan
    ): MutableMap<Int, Int> {

        Log.i(TAG, "import: distanceMark")

        try {
            // The returned map is the input for importGnssDistanceMark, so distance marks must be
            // imported before GNSS points.
            val distanceMarkMap = importJson(
                listFile = {
                    File(unzipFolderPath).list()
                        ?.find { it.startsWith(DISTANCE_MARK_FILE) }
                },
                getJsonReader = {
                    gson.fromJson(it, Array<DistanceMarkDomain>::class.java)
                },
                saver = { distanceMarks ->
                    distanceMarkSaver(distanceMarks, projectMap, roadMap, importDistanceMark)
                },
                syncPlanSaver = { count ->
                    syncPlanSaver(syncPlan, importDistanceMark, count)
                }
            )
            return distanceMarkMap
        } catch (e: Throwable) {
            // Constraint failures are rethrown with the same type so callers can still catch them
            // separately. Every other error becomes a plain Throwable.
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД км столбов. Ошибка: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте км столбов: $e")
            }
        }
    }

    private suspend fun importGnssDistanceMark(
        distanceMarkMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ) {
        Log.i(TAG, "import: gnss")
        try {
            importJson(
                listFile = {
                    File(unzipFolderPath).list()
                        ?.find { it.startsWith(GNSS_DISTANCE_MARK_FILE) }
                },
                getJsonReader = {
                    gson.fromJson(it, Array<DistanceMarkGnssPointDomain>::class.java)
                },
                saver = { gnssPoints ->
                    gnssDistanceMarkSaver(gnssPoints, distanceMarkMap)
                },
                syncPlanSaver = { count ->
                    gnssSyncPlanSaver(syncPlan, count)
                }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД  GNSS точек. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте GNSS точек: $e")
            }
        }
    }

}
