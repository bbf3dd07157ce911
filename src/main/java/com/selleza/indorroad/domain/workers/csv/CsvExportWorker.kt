/*
 * Runs as a background WorkManager job that turns one project's data for a chosen set of roads
 * into CSV files and packs them into a zip archive. doWork first clears the CSV and zip folders,
 * then checks the project ID and road IDs from the input data, and loads the project. It then
 * records a start mark, writes six CSV files per found road into a per-road folder, and archives
 * the folder either locally or to the URI passed in. Any failure other than cancellation is
 * recorded through the fail use case and returned as a failed result.
 */
package com.selleza.indorroad.domain.workers.csv

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.usecases.csv.CreateAbstractMarkCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreateDistanceMarkCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreateDistanceMarkGnssCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreatePipeCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreatePipeDefectCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreatePipeGnssCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.SetFailExportWorkerCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.SetFinishExportWorkerCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.SetStartExportWorkerCsvUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectPipesByProjectAndRoadForExportUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import java.io.File
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The four keys below name the entries read from inputData: URI as a string, PROJECT_ID as an int,
 * ROAD_ID as an int array, and DELIMITER as a string. Whoever enqueues the work must use these
 * same key strings.
 */
private const val URI = "URI"
private const val PROJECT_ID = "PROJECT_ID"
private const val ROAD_ID = "ROAD_ID"
private const val DELIMITER = "DELIMITER"

/**
 * Besides Context and WorkerParameters, the constructor takes every data source and CSV writer it
 * uses, so the worker has to be built by a WorkerFactory that supplies them.
 */
class CsvExportWorker(
    workerParameters: WorkerParameters,
    private val context: Context,
    private val csvFileProvider: CsvFileProvider,
    private val selectPipesByProjectAndRoadUseCase: SelectPipesByProjectAndRoadForExportUseCase,
    private val selectRoadByIdUseCase: GetRoadByIdUseCase,
    private val selectProjectByIdUseCase: GetProjectByIdUseCase,
    private val getDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase: GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase,
    private val selectAbstractMarksByProjectAndRoadIdUseCase: SelectAbstractMarksByProjectAndRoadUseCase,
    private val createPipeCsvUseCase: CreatePipeCsvUseCase,
    private val createPipeDefectCsvUseCase: CreatePipeDefectCsvUseCase,
    private val createPipeGNSSCsvUseCase: CreatePipeGnssCsvUseCase,
    private val createDistanceMarkCsvUseCase: CreateDistanceMarkCsvUseCase,
    private val createDistanceMarkGnssCsvUseCase: CreateDistanceMarkGnssCsvUseCase,
    private val createAbstractMarkCsvUseCase: CreateAbstractMarkCsvUseCase,
    private val setFinishExportWorkerCsvUseCase: SetFinishExportWorkerCsvUseCase,
    private val setStartExportWorkerCsvUseCase: SetStartExportWorkerCsvUseCase,
    private val setFailExportWorkerCsvUseCase: SetFailExportWorkerCsvUseCase,
) : CoroutineWorker(context, workerParameters) {

    companion object {
        /**
         * Log tag taken from the class's simple name, so it is "CsvExportWorker".
         */
        private val TAG = CsvExportWorker::class.java.simpleName
    }

    /**
     * If the URI key is absent this is null, and the archive step at the end chooses where to
     * write based on it.
     */
    private val uriForExport: String? = inputData.getString(URI)
    /**
     * A missing PROJECT_ID gives -1, which doWork rejects because it requires an ID of at least 1.
     */
    private val exportedProjectId = inputData.getInt(PROJECT_ID, -1)
    private val exportedRoadIds = inputData.getIntArray(ROAD_ID)
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Result.failure(
                workDataOf(Pair("FATAL_EXPORT_ERROR", exception.message.toString()))
            )
        }

    }
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

    override suspend fun doWork(): Result {

        try {
            // Both output folders are deleted before any input check, so old CSV and zip output is
            // cleared even when the export then fails validation.
            csvFileProvider.deleteFolder(csvFileProvider.pathToStoreCsv)
            csvFileProvider.deleteFolder(csvFileProvider.pathToStoreZipWithCsv)

            //если пришли некорректные данные - бросаем исключение
            if (exportedProjectId < 1) throw IllegalArgumentException("Неверный ID проекта для экспорта")
            // The null-or-empty check also smart-casts exportedRoadIds to non-null, which the
            // later map calls rely on. A missing ROAD_ID key and an empty array are both rejected.
            if (exportedRoadIds == null || exportedRoadIds.isEmpty()) throw IllegalArgumentException("Неверный ID дороги для экспорта")

            // A project that cannot be found throws here. Because this happens before the start
            // mark is set, a failure at this point is recorded without any matching start record.
            val projectDomain = selectProjectByIdUseCase(exportedProjectId)
                ?: throw IllegalArgumentException("Проект не найден")
            // предварительно запрашиваем все выбранные дороги
            exportedRoadIds.map { selectRoadByIdUseCase(it) }
            // флаг начала работы воркера
            setStartExportWorkerCsvUseCase(Date().time, projectDomain.name)

            val writer = csvWriter {
                // Picks the field separator from input data and falls back to a comma when the key
                // is absent. single() throws when the string is not exactly one character, and
                // that exception ends in the catch block as a failed export.
                delimiter = inputData.getString(DELIMITER)?.single() ?: ','
            }
            // Every road whose lookup returns null is skipped by ?.let in the loop below, with
            // nothing written and no error raised for it.
            csvFileProvider.createDirectoryIfNotExists(csvFileProvider.pathToStoreCsv)
            // циклом по каждой выбранной дороге, выгребаем данные и пишем их в файлы
            exportedRoadIds.map { roadId ->
                selectRoadByIdUseCase(roadId)?.let { road ->
                    val roadName = road.fullName ?: road.name
                    // A road gets a folder named after fullName, or after name when fullName is
                    // null. Two roads that resolve to the same name share one folder and the same
                    // file paths.
                    csvFileProvider.createDirectoryIfNotExists(csvFileProvider.pathToStoreCsv + "/" + roadName)
                    // получаем необходимые данные
                    val pipes = selectPipesByProjectAndRoadUseCase(exportedProjectId, roadId)
                    // Distance marks are loaded once together with their GNSS points and shared by
                    // the fourth and fifth files.
                    val distanceMarks = getDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase(
                        exportedProjectId,
                        roadId
                    )
                    val abstractMarks = selectAbstractMarksByProjectAndRoadIdUseCase(
                        exportedProjectId,
                        roadId
                    )


                    // первый файл
                    Log.i(TAG, "Start PIPE export")
                    // The pipe list loaded above feeds this file and the next two. Each writer
                    // gets its target File via apply, along with the shared writer, the project
                    // and the road.
                    File(csvFileProvider.getPathToPipeFile(roadName)).apply {
                        createPipeCsvUseCase(
                            csvFile = this,
                            writer = writer,
                            project = projectDomain,
                            road = road,
                            pipeWithSegmentsDomain = pipes,
                        )
                    }
                    // второй
                    Log.i(TAG, "Start DEFECT_PIPE export")
                    // Defect rows come from the same pipe list as the pipe file, so both files
                    // describe the same set of pipes.
                    File(csvFileProvider.getPathToDefectFile(roadName)).apply {
                        createPipeDefectCsvUseCase(
                            csvFile = this,
                            writer = writer,
                            project = projectDomain,
                            road = road,
                            pipeWithSegmentsDomain = pipes,
                        )
                    }
                    // третий
                    Log.i(TAG, "Start POINTS_PIPE export")
                    // GNSS points for pipes come from the same pipe list again, written to the
                    // per-road points path.
                    File(csvFileProvider.getPathToPointsFile(roadName)).apply {
                        createPipeGNSSCsvUseCase(
                            csvFile = this,
                            writer = writer,
                            project = projectDomain,
                            road = road,
                            pipeWithSegmentsDomain = pipes,
                        )
                    }
                    // четвертый
                    Log.i(TAG, "Start MARK export")
                    // Distance marks without their point rows go to this file, and the next file
                    // writes their GNSS points.
                    File(csvFileProvider.getPathToDistanceMarkFile(roadName)).apply {
                        createDistanceMarkCsvUseCase(
                            csvFile = this,
                            writer = writer,
                            project = projectDomain,
                            road = road,
                            distanceMarks = distanceMarks,
                        )
                    }

                    // пятый
                    Log.i(TAG, "Start POINTS_MARK export")
                    File(csvFileProvider.getPathToDistanceMarkPointFile(roadName)).apply {
                        createDistanceMarkGnssCsvUseCase(
                            csvFile = this,
                            writer = writer,
                            project = projectDomain,
                            road = road,
                            distanceMarks = distanceMarks,
                        )
                    }
                    // шестой
                    Log.i(TAG, "Start ABSTRACT export")
                    // Abstract marks, loaded separately for this project and road, form the sixth
                    // and final file for each road.
                    File(csvFileProvider.getPathToAbstractMarkFile(roadName)).apply {
                        createAbstractMarkCsvUseCase(
                            csvFile = this,
                            writer = writer,
                            project = projectDomain,
                            road = road,
                            abstractMarks = abstractMarks,
                        )
                    }
                }
            }
            // When the parsed URI equals Uri.EMPTY the zip is stored locally and named after the
            // project. Characters in the set \ / : * ? " < > | become underscores, so a project
            // "Road A/B: 1" yields "Road A_B_ 1". Any other URI is handed to archiveFolder as the
            // zip's destination.
            if (Uri.parse(uriForExport) == Uri.EMPTY) {
                // архив в локальное хранилище
                csvFileProvider.archiveFolder(projectDomain.name.replace(Regex("[\\\\/:*?\"<>|]"), "_"))
            } else {
                // архив во внешнее хранилище телефона
                csvFileProvider.archiveFolder(uriToZipFolder = Uri.parse(uriForExport))
            }

            // флаг окончания работы воркера
            setFinishExportWorkerCsvUseCase(Date().time)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so the coroutine stops as
            // cancelled and no fail record is written for it.
            throw e
        } catch (e: Throwable) {
            // The Throwable branch covers errors from validation, reading data, writing the CSV
            // files and archiving.
            Log.i(TAG, "Экспорт закончился с ошибкой $e")
            // Every other Throwable from validation, reading, writing or archiving ends up here. The
            // failure time and message are recorded, with a fallback text that includes the
            // exception when its message is null.
            setFailExportWorkerCsvUseCase(
                Date().time,
                e.message ?: "Ошибка работы воркера CSV экспорта. $e"
            )
            // A failed result carries no output data, because the reason is kept only through the
            // fail use case.
            return Result.failure()
        }
        // Success is returned only after the archive exists and the finish time has been recorded.
        return Result.success()
    }

}
