/*
 * Runs a background WorkManager job that exports one project's data through a chain of JSON export
 * use cases and then archives the result, either under a name taken from the project or to a URI
 * given in the input data. doWork reads the project id, object-selection flags and URI, records
 * start, finish or failure through the three worker-info use cases, and promotes itself to a
 * foreground job before calling doExport. doExport builds a SyncPlan from the sixteen SyncInfoItem
 * fields and forwards every SyncInfo it emits to WorkManager progress. It runs the use cases in a
 * fixed order because later steps take the ids returned by earlier ones, and each private helper
 * routes one use case's state updates to a fixed plan item by id.
 */
package com.selleza.indorroad.domain.workers.json.exports

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.selleza.indorroad.R
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkPhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDefectUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkGnssUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkPhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonKmlUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonMainSegmentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonMapCommentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeGnssUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipePhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeTemplateUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonProjectUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonRoadUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonSegmentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonSurveyUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncItemGroup
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.presentation.ui.export.json.JsonObjectForExport
import java.io.FileNotFoundException
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor takes far more than Context and WorkerParameters, so WorkManager's default
 * reflective factory cannot build this worker; a custom WorkerFactory or injection setup has to
 * supply every use case. The same context is also handed to CoroutineWorker.
 */
class JsonExportWorker(
    workerParameters: WorkerParameters,
    private val startWorker: SetJsonExportStartWorkerInfoUseCase,
    private val finishWorker: SetJsonExportFinishWorkerInfoUseCase,
    private val failWorker: SetJsonExportFailWorkerInfoUseCase,
    private val jsonFileProvider: JsonFileProvider,
    private val context: Context,
    private val exportJsonProjectUseCase: ExportJsonProjectUseCase,
    private val exportJsonKmlUseCase: ExportJsonKmlUseCase,
    private val exportJsonRoadUseCase: ExportJsonRoadUseCase,
    private val exportJsonMapCommentUseCase: ExportJsonMapCommentUseCase,
    private val exportJsonPipeUseCase: ExportJsonPipeUseCase,
    private val exportJsonMainSegmentUseCase: ExportJsonMainSegmentUseCase,
    private val exportJsonSegmentUseCase: ExportJsonSegmentUseCase,
    private val exportJsonDefectUseCase: ExportJsonDefectUseCase,
    private val exportJsonDistanceMarkUseCase: ExportJsonDistanceMarkUseCase,
    private val exportJsonAbstractMarkUseCase: ExportJsonAbstractMarkUseCase,
    private val exportJsonPipeGnssUseCase: ExportJsonPipeGnssUseCase,
    private val exportJsonDistanceMarkGnssUseCase: ExportJsonDistanceMarkGnssUseCase,
    private val exportJsonPipePhotoUseCase: ExportJsonPipePhotoUseCase,
    private val exportJsonAbstractMarkPhotoUseCase: ExportJsonAbstractMarkPhotoUseCase,
    private val exportJsonDistanceMarkPhotoUseCase: ExportJsonDistanceMarkPhotoUseCase,
    private val exportJsonPipeAudioUseCase: ExportJsonPipeAudioUseCase,
    private val exportJsonDistanceMarkAudioUseCase: ExportJsonDistanceMarkAudioUseCase,
    private val exportJsonAbstractMarkAudioUseCase: ExportJsonAbstractMarkAudioUseCase,
    private val exportJsonPipeTemplateUseCase: ExportJsonPipeTemplateUseCase,
    private val exportJsonDistanceMarkTemplateUseCase: ExportJsonDistanceMarkTemplateUseCase,
    private val exportJsonSurveyUseCase: ExportJsonSurveyUseCase,
    private val selectProjectByIdUseCase: GetProjectByIdUseCase
) : CoroutineWorker(context, workerParameters) {
    // Both folder paths are read once from the provider at construction. doExport clears both
    // before exporting but clears only the cache folder afterwards, so files in the second folder
    // remain until the next run starts.
    private val pathToFolderWithJsonInCacheDir = jsonFileProvider.jsonFolderPathInCacheDir
    private val pathToFolderJsonInFileDir = jsonFileProvider.jsonFolderPathWithArchive

    // The sixteen items below are the progress entries of the export plan; their ids are what the
    // helper methods pass to setSyncItemState to address them. Their estimated sizes add up to 72:
    // 1 for projects, 3 each for surveys and templates, and 5 for each of the other thirteen.
    internal val exportProject = SyncInfoItem(
        id = 1,
        name = "Проекты",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 1
    )

    internal val exportRoad = SyncInfoItem(
        id = 2,
        name = "Дороги",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )

    internal val exportPipe = SyncInfoItem(
        id = 3,
        name = "Трубы",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportMainSegment = SyncInfoItem(
        id = 4,
        name = "Главный сегмент",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportSegment = SyncInfoItem(
        id = 5,
        name = "Доп. сегменты",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportDefect = SyncInfoItem(
        id = 6,
        name = "Дефекты",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportSurvey = SyncInfoItem(
        id = 7,
        name = "Обследования",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 3
    )
    // Receives updates from both the pipe template and the distance-mark template exports.
    internal val exportTemplate = SyncInfoItem(
        id = 8,
        name = "Шаблоны",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 3
    )
    internal val exportAbstractMark = SyncInfoItem(
        id = 9,
        name = "Абстрактные метки",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportDistanceMark = SyncInfoItem(
        id = 10,
        name = "КМ столбы",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    // One GNSS entry collects updates from both the pipe and the distance-mark GNSS exports.
    internal val exportGnss = SyncInfoItem(
        id = 11,
        name = "GNSS точки",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportMapComment = SyncInfoItem(
        id = 12,
        name = "Комментарии с карты",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    // Receives updates from three exports: pipe, distance-mark and abstract-mark audio.
    internal val exportAudio = SyncInfoItem(
        id = 13,
        name = "Аудиозаписи",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    // Receives updates from three exports: pipe, distance-mark and abstract-mark photos.
    internal val exportPhoto = SyncInfoItem(
        id = 14,
        name = "Фотографии",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    // Set by doExport itself around the archive call rather than by a use case: Fetching before
    // and Done(size = 1) after.
    internal val createZIP = SyncInfoItem(
        id = 15,
        name = "Архивирование",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )
    internal val exportKML = SyncInfoItem(
        id = 16,
        name = "КМ столбы",
        group = SyncItemGroup.OBJECT,
        estimatedSize = 5
    )

    // Runs on Dispatchers.IO. The three input checks throw before the try block, so a zero or
    // absent project id (getInt defaults to 0), a missing flag array or a missing URI ends the
    // work with an exception that never reaches failWorker.
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val projectId: Int = inputData.getInt("PROJECT_ID", 0)
        if (projectId == 0) throw IllegalArgumentException("Не найден ID проекта для экспорта")
        val exchangedRoadObjectsArray: BooleanArray = inputData.getBooleanArray("EXCHANGE_ROAD_OBJECTS")
            ?: throw IllegalArgumentException("Не найдены дорожные объекты для экспорта")
        val urlStr: String? = inputData.getString("URI")
        val url = urlStr ?: throw IllegalArgumentException("Не найдены URI файла сохранения")

        // Turns the boolean array into the per-group flags (project, road, pipe, distance mark,
        // abstract mark, survey, template) that doExport checks.
        val objectsForExport: JsonObjectForExport = JsonObjectForExport
            .arrayToJsonObjectForExport(
                exchangedRoadObjectsArray
            )
        try {
            val timeStartExport: Long = Date().time
            // Falls back to "noName" when the lookup returns null. This name goes only to
            // startWorker; doExport looks the project up again for the archive name.
            val nameFolderForExport = selectProjectByIdUseCase(projectId)?.name ?: "noName"
            startWorker(
                time = timeStartExport,
                projectName = nameFolderForExport
            )
            // Promotes the job to a foreground service with the notification from
            // getForegroundInfo before the long export starts; an exception here lands in the
            // generic catch below.
            setForeground(getForegroundInfo())

            // Passing this withContext scope makes the progress collector its child. withContext
            // does not return until its children finish, which is why doExport cancels that
            // collector in its finally block. Each SyncInfo is converted to Data and published as
            // WorkManager progress for observers of this work.
            doExport(
                projectId = projectId,
                zipUriStr = url,
                objectForExport = objectsForExport,
                scope = this,
                updateSyncInfo = { syncInfo ->
                    setProgress(syncInfo.toWorkInfoData())
                }
            )

            val timeFinishExport: Long = Date().time
            finishWorker(
                timeFinishExport
            )

            Result.success()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.e(TAG, "ERROR on ProjectExportWorker!", ex)
            // A null message becomes the text "null", because toString on a nullable receiver
            // returns that string.
            val errorMessage = ex.message.toString()
            val timeFailExport: Long = Date().time
            failWorker(errMsg = errorMessage, time = timeFailExport)
            Result.failure()
        }
    }

    // Builds a low-priority notification on the "SyncDataChannelId" channel, which this class does
    // not create. From Android Q (API 29) the data-sync foreground service type is passed as well;
    // older versions use the two-argument constructor, which takes no type.
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification =
            NotificationCompat.Builder(context, "SyncDataChannelId")
                .setSmallIcon(R.drawable.ic_cloud_sync_24)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentTitle(
                    "Экспорт проекта"
                )
                .build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    // Can be called apart from doWork: scope owns the optional progress collector, and when
    // updateSyncInfo is null no collector is launched. @Throws only declares FileNotFoundException
    // for Java callers; any exception from a use case or the archive step propagates after the
    // finally block runs.
    @Throws(FileNotFoundException::class)
    suspend fun doExport(
        projectId: Int,
        zipUriStr: String,
        objectForExport: JsonObjectForExport,
        scope: CoroutineScope,
        updateSyncInfo: (suspend (SyncInfo) -> Unit)? = null
    ) {
        // Both folders are emptied first so that files from an earlier export cannot end up in
        // this archive.
        jsonFileProvider.deleteAllFiles(pathToFolderWithJsonInCacheDir)
        jsonFileProvider.deleteAllFiles(pathToFolderJsonInFileDir)
        // All sixteen items are listed even when their group is disabled; an item whose block is
        // skipped gets no state from this method.
        val syncPlan = SyncPlan(
            step = 1,
            planItems = listOf(
                exportProject,
                exportRoad,
                exportPipe,
                exportMainSegment,
                exportSegment,
                exportDefect,

                exportAbstractMark,
                exportDistanceMark,
                exportGnss,
                exportMapComment,
                exportAudio,
                exportPhoto,

                exportSurvey,
                exportTemplate,
                exportKML,
                createZIP
            )
        )
        // The collector runs on IO beside the export and forwards every value of
        // currentSyncInfoFlow to the callback until it is cancelled in finally.
        val syncInfoObserverJob: Job? = updateSyncInfo?.let { update ->
            scope.launch(
                context = Dispatchers.IO,
                block = {
                    syncPlan.currentSyncInfoFlow.collect { syncInfo -> update(syncInfo) }
                }
            )
        }
        // These ids pass from parent exports to child exports and stay empty when their block is
        // skipped.
        var pipeIdsToExport: List<Int> = emptyList()
        var mainSegmentsIdsToExport: List<Int> = emptyList()
        var distanceMarkIdsToExport: List<Int> = emptyList()
        var abstractMarkIdsToExport: List<Int> = emptyList()

        try {
            // Project and KML exports depend only on the project flag.
            if (objectForExport.project) {
                exportProject(
                    projectId = projectId,
                    exportPlan = syncPlan
                )

                exportKML(
                    projectId = projectId,
                    exportPlan = syncPlan
                )
            }

            // Every later object block also requires project, and the pipe and mark blocks also
            // require road. For example, flags project = false, road = true, pipe = true, survey =
            // true run only the survey export and the archive step.
            if (objectForExport.project && objectForExport.road) {
                exportRoad(
                    projectId = projectId,
                    exportPlan = syncPlan
                )

                exportMapComment(
                    projectId = projectId,
                    exportPlan = syncPlan
                )
            }

            // Order matters here: main segments need the pipe ids returned by exportPipe, and
            // extra segments need the main-segment ids. Defects, GNSS, audio and photo reuse the
            // pipe ids, and an empty pipe list is still passed on to each of them.
            if (objectForExport.project && objectForExport.road && objectForExport.pipe) {
                pipeIdsToExport = exportPipe(
                    projectId = projectId,
                    exportPlan = syncPlan
                )

                mainSegmentsIdsToExport = exportMainSegment(
                    pipeIds = pipeIdsToExport,
                    exportPlan = syncPlan
                )

                exportSegment(
                    mainSegmentIds = mainSegmentsIdsToExport,
                    exportPlan = syncPlan
                )

                exportDefect(
                    pipeIds = pipeIdsToExport,
                    exportPlan = syncPlan
                )

                exportPipeGnss(
                    pipeIds = pipeIdsToExport,
                    exportPlan = syncPlan
                )

                exportAudioPipe(
                    pipeIds = pipeIdsToExport,
                    exportPlan = syncPlan
                )

                exportPhotoPipe(
                    pipeIds = pipeIdsToExport,
                    exportPlan = syncPlan
                )
            }

            // The returned distance-mark ids feed the GNSS, audio and photo exports, which report
            // into the same plan items as their pipe counterparts above.
            if (objectForExport.project && objectForExport.road && objectForExport.distanceMark) {

                distanceMarkIdsToExport = exportDistanceMark(
                    projectId = projectId,
                    exportPlan = syncPlan
                )

                exportDistanceMarkGnss(
                    distanceMarkIds = distanceMarkIdsToExport,
                    exportPlan = syncPlan
                )

                exportAudioDistanceMark(
                    distanceMarkIds = distanceMarkIdsToExport,
                    exportPlan = syncPlan
                )

                exportPhotoDistanceMark(
                    distanceMarkIds = distanceMarkIdsToExport,
                    exportPlan = syncPlan
                )
            }

            // Abstract marks have audio and photo exports but no GNSS export, so the GNSS item
            // gets nothing from this block.
            if (objectForExport.project && objectForExport.road && objectForExport.abstractMark) {

                abstractMarkIdsToExport = exportAbstractMark(
                    projectId = projectId,
                    exportPlan = syncPlan
                )

                exportAudioAbstractMark(
                    abstractMarkIds = abstractMarkIdsToExport,
                    exportPlan = syncPlan
                )

                exportPhotoAbstractMark(
                    abstractMarkIds = abstractMarkIdsToExport,
                    exportPlan = syncPlan
                )
            }

            // Survey and template exports take no project id and depend only on their own flags.
            if (objectForExport.survey) {
                exportSurvey(
                    exportPlan = syncPlan
                )
            }

            if (objectForExport.template) {
                exportPipeTemplate(
                    exportPlan = syncPlan
                )

                exportDistanceMarkTemplate(
                    exportPlan = syncPlan
                )
            }

            // An empty URI selects the name-based archive overload; any other URI is parsed and
            // passed to the URI overload. Neither branch sets a failure state for createZIP; an
            // exception simply leaves the try block.
            if (Uri.parse(zipUriStr) == Uri.EMPTY) {
                // Falls back to "noNameFound" if the project lookup returns null.
                val nameFolderForExport = selectProjectByIdUseCase(projectId)?.name ?: "noNameFound"
                syncPlan.setSyncItemState(
                    createZIP.id,
                    SyncInfoItemState.Fetching
                )
                // Each of the characters \ / : * ? " < > | is replaced by an underscore, so "Road
                // 1/2: north" becomes "Road 1_2_ north".
                jsonFileProvider.archiveFolder(nameFolderForExport.replace(Regex("[\\\\/:*?\"<>|]"), "_"))
                syncPlan.setSyncItemState(
                    createZIP.id,
                    SyncInfoItemState.Done(
                        size = 1
                    )
                )
            } else {
                syncPlan.setSyncItemState(
                    createZIP.id,
                    SyncInfoItemState.Fetching
                )
                val urlWithZipFileFolder = Uri.parse(zipUriStr)
                jsonFileProvider.archiveFolder(urlWithZipFileFolder)
                syncPlan.setSyncItemState(
                    createZIP.id,
                    SyncInfoItemState.Done(
                        size = 1
                    )
                )
            }
        } finally {
            // Удаление всех json-файлов в папке
            jsonFileProvider.deleteAllFiles(pathToFolderWithJsonInCacheDir)
            // Cancelling the collector on both success and failure lets the surrounding
            // withContext in doWork complete.
            syncInfoObserverJob?.cancel()
        }
    }

    // Each helper below calls one use case and maps its state callback to a fixed plan item id.
    // The pipe, main-segment and mark helpers also return ids that scope their child exports.
    private suspend fun exportProject(projectId: Int, exportPlan: SyncPlan) {
        exportJsonProjectUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportProject.id, state) }
        )
    }

    private suspend fun exportKML(projectId: Int, exportPlan: SyncPlan) {
        exportJsonKmlUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportKML.id, state) }
        )
    }

    private suspend fun exportRoad(projectId: Int, exportPlan: SyncPlan) {
        exportJsonRoadUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportRoad.id, state) }
        )
    }

    private suspend fun exportMapComment(projectId: Int, exportPlan: SyncPlan) {
        exportJsonMapCommentUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportMapComment.id, state) }
        )
    }

    // Returns the pipe ids that scope the main-segment, defect, GNSS, audio and photo exports.
    private suspend fun exportPipe(projectId: Int, exportPlan: SyncPlan): List<Int> =
        exportJsonPipeUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportPipe.id, state) }
        )

    // Returns main-segment ids, which exportSegment passes on to its use case as mainIds.
    private suspend fun exportMainSegment(pipeIds: List<Int>, exportPlan: SyncPlan): List<Int> =
        exportJsonMainSegmentUseCase(
            pipeIds = pipeIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportMainSegment.id, state) }
        )

    private suspend fun exportSegment(mainSegmentIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonSegmentUseCase(
            mainIds = mainSegmentIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportSegment.id, state) }
        )
    }

    private suspend fun exportDefect(pipeIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonDefectUseCase(
            pipeIds = pipeIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportDefect.id, state) }
        )
    }

    // Returns the distance-mark ids used by the distance-mark GNSS, audio and photo exports.
    private suspend fun exportDistanceMark(projectId: Int, exportPlan: SyncPlan): List<Int> =
        exportJsonDistanceMarkUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportDistanceMark.id, state) }
        )

    // Returns the abstract-mark ids used by the abstract-mark audio and photo exports.
    private suspend fun exportAbstractMark(projectId: Int, exportPlan: SyncPlan): List<Int> =
        exportJsonAbstractMarkUseCase(
            projectId = projectId,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportAbstractMark.id, state) }
        )

    // Shares exportGnss.id with exportDistanceMarkGnss, so both report into one progress entry.
    private suspend fun exportPipeGnss(pipeIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonPipeGnssUseCase(
            pipeIds = pipeIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportGnss.id, state) }
        )
    }

    private suspend fun exportDistanceMarkGnss(distanceMarkIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonDistanceMarkGnssUseCase(
            distanceMarkIds = distanceMarkIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportGnss.id, state) }
        )
    }

    // Shares exportAudio.id with the distance-mark and abstract-mark audio helpers.
    private suspend fun exportAudioPipe(pipeIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonPipeAudioUseCase(
            pipeIds = pipeIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportAudio.id, state) }
        )
    }

    private suspend fun exportAudioDistanceMark(distanceMarkIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonDistanceMarkAudioUseCase(
            distanceMarkIds = distanceMarkIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportAudio.id, state) }
        )
    }

    private suspend fun exportAudioAbstractMark(abstractMarkIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonAbstractMarkAudioUseCase(
            abstractMarkIds = abstractMarkIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportAudio.id, state) }
        )
    }

    // Shares exportPhoto.id with the distance-mark and abstract-mark photo helpers.
    private suspend fun exportPhotoPipe(pipeIds: List<Int>, exportPlan: SyncPlan) {
        exportJsonPipePhotoUseCase(
            pipeIds = pipeIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportPhoto.id, state) }
        )
    }

    private suspend fun exportPhotoDistanceMark(
        distanceMarkIds: List<Int>,
        exportPlan: SyncPlan
    ) {
        exportJsonDistanceMarkPhotoUseCase(
            distanceMarkIds = distanceMarkIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportPhoto.id, state) }
        )
    }

    private suspend fun exportPhotoAbstractMark(
        abstractMarkIds: List<Int>,
        exportPlan: SyncPlan
    ) {
        exportJsonAbstractMarkPhotoUseCase(
            abstractMarkIds = abstractMarkIds,
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportPhoto.id, state) }
        )
    }

    // Shares exportTemplate.id with exportDistanceMarkTemplate; neither template export takes ids.
    private suspend fun exportPipeTemplate(exportPlan: SyncPlan) {
        exportJsonPipeTemplateUseCase(
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportTemplate.id, state) }
        )
    }

    private suspend fun exportDistanceMarkTemplate(exportPlan: SyncPlan) {
        exportJsonDistanceMarkTemplateUseCase(
            updateSyncInfo = { state -> exportPlan.setSyncItemState(exportTemplate.id, state) }
        )
    }

    private suspend fun exportSurvey(exportPlan: SyncPlan) {
        exportJsonSurveyUseCase(updateSyncInfo = { state -> exportPlan.setSyncItemState(exportSurvey.id, state) })
    }

    companion object {
        /**
         * Identifies the foreground notification in both ForegroundInfo constructors.
         */
        private const val NOTIFICATION_ID = 222
        /**
         * simpleName is non-null for a named class, so the !! does not throw here; TAG labels the
         * error log in doWork.
         */
        val TAG: String = JsonExportWorker::class.simpleName!!
    }
}
