package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import javax.inject.Inject

// Imports pipe data from JSON files in the unzipped folder. The segment, defect
// and GNSS steps find a matching file, parse it with Gson and hand it to the
// shared import routine.
@HiltWorker
class JsonImportWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var segmentsRepository: SegmentsRepository
    @Inject
    lateinit var defectsRepository: DefectsRepository
    @Inject
    lateinit var pipeGnssRepository: PipeGnssRepository

    /**
     * Must be assigned before parsing; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gson: Gson

    /**
     * Must be set before any import step runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unzipFolderPath: String

    lateinit var importSegment: SyncInfoItem
    lateinit var importDefect: SyncInfoItem

    /**
     * mainMap must already hold every main pipe id used in the segments file.
     */
    private suspend fun importSegment(mainMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: segment")
        try {
            // File.list() returns null when the folder can't be listed, and find keeps the first
            // name with the prefix. List order is not fixed, so with several matching files the
            // one picked can vary. A null result means no file was found.
            val readFile: suspend () -> String? = {
                val segmentsFile = File(unzipFolderPath).list()?.find {
                    it.startsWith("segment")
                }
                segmentsFile
            }
            val parse: suspend (String) -> Array<SegmentDomain> = { json ->
                gson.fromJson(json, Array<SegmentDomain>::class.java)
            }
            // Each mainPipeId from the file is replaced with its value in mainMap. An id missing
            // from the map makes !! throw, and the catch below rewraps that as a segment import
            // error.
            val saveServerMap: suspend (Array<SegmentDomain>) -> Unit =
                { data ->
                    val newSegments = data.map { segment ->
                        segment.copy(
                            mainPipeId = mainMap[segment.mainPipeId]!!
                        )
                    }
                    segmentsRepository.addSegmentsLocallyFromServer(newSegments)
                }
            // The sync plan gets the parsed rows with ids as they were in the file, not the
            // remapped ones.
            val saveToSyncPlan: suspend (Array<SegmentDomain>) -> Unit =
                { data ->
                    syncPlan.segmentsToImport = data.toList()
                }
            importJson(
                readFile = readFile,
                parseData = parse,
                saveServerMap = saveServerMap,
                saveToSyncPlan = saveToSyncPlan,
            )
        } catch (exception: Throwable) {
            // Constraint failures keep their type, so callers can still tell a database conflict
            // apart. Any other error becomes a plain Throwable that holds the original only as
            // text in its message.
            when (exception) {
                is SQLiteConstraintException ->
                    throw SQLiteConstraintException("Ошибка вставки в БД сегментов. Доп. инф.: ${exception.message}")

                else -> throw Throwable("Ошибка при импорте сегментов: $exception")
            }
        }
    }

    private suspend fun importDefect(pipeMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: defect")
        try {
            val readFile: suspend () -> String? = {
                val defectsFile = File(unzipFolderPath).list()?.find {
                    it.startsWith("defect")
                }
                defectsFile
            }
            val parse: suspend (String) -> Array<PipeSegmentsDefectsDomain> = { json ->
                gson.fromJson(json, Array<PipeSegmentsDefectsDomain>::class.java)
            }
            // Same remapping as for segments: an unknown mainPipeId throws and ends this step.
            val saveServerMap: suspend (Array<PipeSegmentsDefectsDomain>) -> Unit =
                { data ->
                    val newDefects = data.map { defect ->
                        defect.copy(
                            mainPipeId = pipeMap[defect.mainPipeId]!!,
                        )
                    }
                    defectsRepository.addDefectsLocallyFromServer(newDefects)
                }
            val saveToSyncPlan: suspend (Array<PipeSegmentsDefectsDomain>) -> Unit =
                { data ->
                    syncPlan.defectsToImport = data.toList()
                }
            importJson(
                readFile = readFile,
                parseData = parse,
                saveServerMap = saveServerMap,
                saveToSyncPlan = saveToSyncPlan,
            )
        } catch (exception: Throwable) {
            when (exception) {
                is SQLiteConstraintException ->
                    throw SQLiteConstraintException("Ошибка вставки в БД дефектов. Доп. инф.: ${exception.message}")

                else -> throw Throwable("Ошибка при импорте дефектов: $exception")
            }
        }
    }

    private suspend fun importGnssPipe(pipeMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: gnss")
        try {
            val readFile: suspend () -> String? = {
                val gnssFile = File(unzipFolderPath).list()?.find {
                    // Names containing "DistanceMark" are skipped, so only files that start with
                    // "gnss" and lack that marker are taken as pipe points.
                    it.startsWith("gnss") && !it.contains("DistanceMark")
                }
                gnssFile
            }
            val parse: suspend (String) -> Array<PipeGnssPointDomain> = { json ->
                gson.fromJson(json, Array<PipeGnssPointDomain>::class.java)
            }
            val saveServerMap: suspend (Array<PipeGnssPointDomain>) -> Unit =
                { data ->
                    val newGnssPoints = data.map { gnss ->
                        gnss.copy(
                            mainPipeId = pipeMap[gnss.mainPipeId]!!,
                        )
                    }
                    pipeGnssRepository.addGnssLocallyFromServer(newGnssPoints)
                }
            val saveToSyncPlan: suspend (Array<PipeGnssPointDomain>) -> Unit =
                { data ->
                    syncPlan.gnssToImport = data.toList()
                }
            importJson(
                readFile = readFile,
                parseData = parse,
                saveServerMap = saveServerMap,
                saveToSyncPlan = saveToSyncPlan,
            )
        } catch (exception: Throwable) {
            when (exception) {
                is SQLiteConstraintException ->
                    throw SQLiteConstraintException("Ошибка вставки в БД  GNSS точек. Доп. инф.: ${exception.message}")

                else -> throw Throwable("Ошибка при импорте GNSS точек: $exception")
            }
        }
    }

    companion object {
        private val TAG = JsonImportWorker::class.java.simpleName
    }

}
