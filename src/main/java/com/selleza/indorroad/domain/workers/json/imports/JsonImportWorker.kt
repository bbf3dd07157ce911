/*
 * Rebuilds a project in the local database from a zip archive of JSON files plus media and KML
 * files, as a background foreground worker. doWork reads the archive URI from the input data,
 * records the start, promotes the worker to foreground and calls doImportAll, then records either
 * the finish or the failure message. doImportAll clears and refills the unzip folder, then calls
 * the per-entity import methods in dependency order. Each import method goes through importJson to
 * pick a file by name prefix, parse it with Gson into an array and insert it. Most inserts return
 * a map from ids in the file to newly stored ids, and later steps use these maps to rewrite their
 * foreign keys.
 */
package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.content.pm.ServiceInfo
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.R
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFailUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFinishUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerStartUseCase
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncItemGroup
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.domain.json.MainSegmentJson
import com.selleza.indorroad.domain.json.SegmentJson
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import java.io.File
import java.io.FileNotFoundException
import java.net.URLDecoder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Imports a project from a zipped JSON archive as a foreground worker.
class JsonImportWorker(
    workerParameters: WorkerParameters,
    internal val jsonFileProvider: JsonFileProvider,
    private val gson: Gson,
    private val context: Context,
    internal val projectRepository: ProjectRepository,
    internal val roadRepository: RoadRepository,
    internal val pipeRepository: PipeRepository,
    private val surveyRepository: SurveyRepository,
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository,
    private val pipeTemplateRepository: PipeTemplateRepository,
    private val transactionProvider: TransactionProvider,
    private val audioRepository: AudioRepository,
    internal val photoRepository: PhotoRepository,
    internal val abstractMarkRepository: AbstractMarkRepository,
    internal val distanceMarkRepository: DistanceMarkRepository,
    internal val commentRepository: CommentRepository,
    internal val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
    internal val pipeGnssPointRepository: PipeGnssPointRepository,
    private val kmlFileProvider: KmlFileProvider,
    private val kmlSetRepository: KmlSetRepository,
    private val startWorker: SetJsonImportWorkerStartUseCase,
    private val finishWorker: SetJsonImportWorkerFinishUseCase,
    private val failWorker: SetJsonImportWorkerFailUseCase,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Shared folder where the archive is unpacked. Every import step lists it to find its JSON
     * file, the media path checks resolve against it, and doImportAll deletes it before each
     * unzip.
     */
    internal val unzipFolderPath = jsonFileProvider.jsonUnzipFolderPathInCacheDir

    /**
     * Progress items for the import steps, each with a distinct id from 1 to 14 and the same
     * estimated size. doImportAll puts all fourteen into one SyncPlan, and each step's state
     * setter receives that plan.
     */
    internal val importSurvey = SyncInfoItem(1, "Обследования", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importProject = SyncInfoItem(2, "Проекты", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importRoad = SyncInfoItem(3, "Дороги", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importPipe = SyncInfoItem(4, "Трубы", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importMainSegment = SyncInfoItem(5, "Основные сегменты", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importSegment = SyncInfoItem(6, "Доп. сегменты", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importDefect = SyncInfoItem(7, "Дефекты", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importTemplate = SyncInfoItem(8, "Шаблоны", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importGnss = SyncInfoItem(9, "ГНСС", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importAudio = SyncInfoItem(10, "Аудио", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importPhoto = SyncInfoItem(11, "Фото", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importDistanceMark = SyncInfoItem(12, "КМ столбы", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importMapComment = SyncInfoItem(13, "Комментарии", SyncItemGroup.OBJECT, estimatedSize = 5)
    internal val importAbstractMark = SyncInfoItem(14, "Абстрактные метки", SyncItemGroup.OBJECT, estimatedSize = 5)

    /**
     * Runs on the IO dispatcher and catches every Throwable, including a missing URI, so the
     * worker ends with either success or failure instead of throwing out of doWork.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                Log.i(TAG, "doWork: started..")
                // The archive location arrives as a string under the "URI" key. Without it nothing
                // is imported, and the exception reaches the catch below, which reports it through
                // failWorker.
                val zipArchiveUriStr = inputData.getString("URI")
                    ?: throw IllegalArgumentException("Uri файла экспорта оказался null")

                val jsonArchiveUri = Uri.parse(zipArchiveUriStr)
                // Only the last path segment is kept for the start record. For example, a path
                // ending in /exports/road.zip gives road.zip, and a URI with no path gives the
                // fallback name.
                val archiveFileName =
                    jsonArchiveUri.path?.substringAfterLast("/") ?: "noName"

                // The start is recorded before the foreground switch, so the time and file name
                // are stored even if the switch or the import fails afterwards.
                startWorker(System.currentTimeMillis(), archiveFileName)

                // Promotes the worker to foreground with the notification from getForegroundInfo
                // before the long import begins.
                setForeground(getForegroundInfo())

                // Progress is published as SyncInfo work data; observers read it back with
                // SyncInfo.createFromData.
                doImportAll(this, zipArchiveUriStr) { syncInfo ->
                    reportProgress(syncInfo)
                }

                // Reached only when doImportAll returns normally. The finish time uses the same
                // clock as the start time.
                finishWorker(System.currentTimeMillis())

                Result.success()
            } catch (e: Throwable) {
                Log.e(TAG, "doWork: throw $e")

                // A null message becomes the text "null" through toString. doImportAll has already
                // rewrapped step errors, so this is normally the failing step's own message.
                failWorker(e.message.toString(), System.currentTimeMillis())

                // Failure ends this run of the worker, and the import is not repeated here.
                Result.failure()
            }
        }
    }

    /**
     * Builds the low-priority notification shown while the import runs in the foreground; doWork
     * passes its result to setForeground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(context, "SyncDataChannelId")
            .setSmallIcon(R.drawable.ic_cloud_sync_24)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentTitle("Импорт проекта")
            .build()
        // The constructor that takes a foreground service type exists only from Android Q. Older
        // versions get the two-argument form without the data sync type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    // Unzips the archive and runs every import step in order inside one transaction.
    suspend fun doImportAll(
        scope: CoroutineScope,
        zipArchiveUriStr: String,
        updateSyncInfo: (suspend (SyncInfo) -> Unit)?
    ) {
        // The plan holds all fourteen progress items, in an order that differs from the order in
        // which the steps run below. The KML step has no item in this list, although its state
        // setter still receives this plan.
        val syncPlan = SyncPlan(
            1,
            planItems = listOf(
                importSurvey,
                importProject,
                importRoad,
                importPipe,
                importMainSegment,
                importSegment,
                importDefect,
                importDistanceMark,
                importAbstractMark,
                importGnss,
                importAudio,
                importPhoto,
                importMapComment,
                importTemplate,
            )
        )

        // The collector starts only when a callback is given. It is a child of the caller's scope,
        // and a scope waits for its children, so the job must be cancelled before doWork's
        // withContext can complete.
        val syncInfoCollectorJob: Job? = if (updateSyncInfo != null) {
            scope.launch(Dispatchers.IO) {
                collectSyncInfo(syncPlan, updateSyncInfo)
            }
        } else {
            null
        }

        try {
            // All steps run inside one runAsTransaction block, so a throw from any step leaves the
            // block before any later step runs.
            transactionProvider.runAsTransaction {
                // Clearing the folder first keeps files from an earlier import out of the prefix
                // searches. deleteFolder swallows its own errors, so a missing folder does not
                // stop the import.
                deleteFolder(unzipFolderPath)
                // Unpacking has to come before every step, because each step lists this folder for
                // its JSON file and the media steps copy files from its media subfolders.
                jsonFileProvider.unzipArchive(
                    Uri.parse(zipArchiveUriStr),
                    unzipFolderPath,
                )
                // Surveys run first because importProject rewrites survey references with the map
                // returned here. Each .also passes the previous map down; for example, a survey
                // with file id 7 stored as 42 gives the pair 7 to 42 for the projects.
                importSurvey(syncPlan).also { surveyIdsMap ->
                    importProject(surveyIdsMap, syncPlan)
                        .also { projectIdMap ->
                            val kmlIdsMap = importKML(projectIdMap, syncPlan)

                            // KML sets are imported before roads because importRoad receives the
                            // KML id map together with the project map.
                            importRoad(projectIdMap, kmlIdsMap, syncPlan)
                                .also { roadIdsMap ->
                                    importPipe(projectIdMap, roadIdsMap, syncPlan)
                                        .also { pipeIdsMap ->
                                            importMainSegment(pipeIdsMap, syncPlan).also { mainSegmentIdsMap ->
                                                checkPipeWithMainSegmentInsert(pipeIdsMap)
                                                // Segments need the main segment map, so they run
                                                // inside the main segment block, after the pipe
                                                // check.
                                                importSegment(mainSegmentIdsMap, syncPlan)
                                            }
                                            // Defects, pipe GNSS points, pipe audio and pipe
                                            // photos need only the pipe map, and run after the
                                            // segment chain.
                                            importDefect(pipeIdsMap, syncPlan)

                                            importGnssPipe(pipeIdsMap, syncPlan)
                                            importAudioPipe(pipeIdsMap, syncPlan)
                                            importPhotoPipe(pipeIdsMap, syncPlan)
                                        }

                                    // Distance marks depend on the project and road maps, not on
                                    // pipes. Their own map then feeds the GNSS, audio and photo
                                    // steps for distance marks.
                                    importDistanceMark(projectIdMap, roadIdsMap, syncPlan)
                                        .also { distanceMarkIdsMap ->
                                            importGnssDistanceMark(distanceMarkIdsMap, syncPlan)
                                            importAudioDistanceMark(distanceMarkIdsMap, syncPlan)
                                            importPhotoDistanceMark(distanceMarkIdsMap, syncPlan)
                                        }

                                    // The abstract mark map, passed as it, feeds the audio and
                                    // photo steps for abstract marks.
                                    importAbstractMark(projectIdMap, roadIdsMap, syncPlan).also {
                                        importAudioAbstractMark(it, syncPlan)
                                        importPhotoAbstractMark(it, syncPlan)
                                    }

                                    // Map comments are the last step in the road block, and their
                                    // returned map is not used.
                                    importMapComment(projectIdMap, roadIdsMap, syncPlan)
                                }

                            // Templates take no id map, so they run after all id-dependent steps,
                            // still inside the transaction block.
                            importPipeTemplate(syncPlan)
                            importDistanceMarkTemplate(syncPlan)
                        }
                }
            }
        } catch (t: Throwable) {
            // Cancels the collector before rethrowing. The finally block cancels it again, which
            // has no further effect on a job that is already cancelled.
            syncInfoCollectorJob?.cancel()
            // The rethrown Throwable keeps only the message text, so the original type, including
            // SQLiteConstraintException, is lost to doWork. A null message becomes "null".
            throw Throwable(t.message.toString())
        } finally {
            // Stops the progress collector on both success and failure, so collectSyncInfo does
            // not outlive the import.
            syncInfoCollectorJob?.cancel()
        }
    }

    // Selects a file in the unzipped folder, converts its JSON to entities and inserts them,
    // returning the mapping of old ids to new ids.
    private suspend fun <T> importJson(
        doSelectFile: suspend () -> String?,
        doConvertJsonToEntity: suspend (String) -> Array<T>,
        doInsert: suspend (Array<T>) -> Map<Int, Int>,
        updateSyncInfo: (suspend (state: SyncInfoItemState) -> Unit)? = null,
    ): Map<Int, Int> {
        // Runs the steps in order on the IO dispatcher: pick the file, read it, parse it, insert
        // it. The map from the insert lambda is returned unchanged.
        return withContext(Dispatchers.IO) {
            // The item is set to Fetching before the file is looked up, so a step whose file is
            // missing still shows as started.
            updateSyncInfo?.invoke(SyncInfoItemState.Fetching)
            val fileName = doSelectFile()
            // A null name from doSelectFile is replaced by an empty child name. Read, parse and
            // insert errors are not caught here; they reach the calling step's catch block.
            val json = File(unzipFolderPath, fileName ?: "").readText()
            val entities = doConvertJsonToEntity(json)
            // The Done count below comes from this parsed array, not from any count the insert
            // reports.
            val result = doInsert(entities)
            // Reached only on success; if any step throws, the sync item stays Fetching.
            updateSyncInfo?.invoke(SyncInfoItemState.Done(entities.size))
            result
        }
    }

    /**
     * Inserts surveys under new ids and returns a map from file survey id to stored id, which
     * importProject uses to rewrite survey references.
     */
    private suspend fun importSurvey(syncPlan: SyncPlan): Map<Int, Int> {
        Log.i(TAG, "import: survey")
        return try {
            // Unlike the other steps, this selector returns an empty name rather than null when no
            // file starts with survey.
            importJson(
                doSelectFile = { File(unzipFolderPath).list()?.find { it.startsWith("survey") } ?: "" },
                doConvertJsonToEntity = { gson.fromJson(it, Array<SurveyDomain>::class.java) },
                doInsert = { input ->
                    input.associate { survey ->
                        val surveyToInsert = survey.copy(id = 0)
                        // -1 means the survey was not inserted; retry under a copy name
                        val surveyId = surveyRepository.createSurvey(surveyToInsert).toInt()
                            .let {
                                // The retry with a suffix appended to the name happens once, and
                                // the second insert's result is taken as the new id as it is.
                                if (it == -1) {
                                    surveyToInsert.copy(
                                        id = 0,
                                        name = surveyToInsert.name + " копия",
                                    ).let { copy -> surveyRepository.createSurvey(copy).toInt() }
                                } else it
                            }
                        // Keys are ids from the file. If a file id repeats, associate keeps the
                        // pair from the last survey with that id.
                        survey.id to surveyId
                    }
                },
                updateSyncInfo = { state -> ImportSurveyStateUpdater(syncPlan, this)(state) },
            )
        } catch (e: Throwable) {
            // Constraint errors keep their type and get a message naming the database step. Every
            // other error is wrapped in a plain Throwable that carries the original's toString.
            // The other steps split their errors the same way.
            if (e is SQLiteConstraintException)
                throw SQLiteConstraintException("Ошибка вставки в БД обследований. Доп. инф.: ${e.message}")
            throw Throwable("Ошибка при импорте обследований: $e")
        }
    }

    /**
     * Inserts projects through importProjectDomains with the survey map. The returned project map
     * is used by the KML, road, pipe, distance mark, abstract mark and map comment steps.
     */
    private suspend fun importProject(
        surveyIds: Map<Int, Int>, syncPlan: SyncPlan
    ): Map<Int, Int> {
        Log.i(TAG, "import: project")
        try {
            // Unlike importSurvey's selector, this one returns null when no file name starts with
            // project.
            return importJson(
                doSelectFile = {
                    Log.i(TAG, "import: select project start")
                    val project = File(unzipFolderPath).list()?.find { it.startsWith("project") }
                    project
                },
                doConvertJsonToEntity = {
                    Log.i(TAG, "import: doConvertJsonToEntity project")
                    gson.fromJson(it, Array<ProjectDomain>::class.java) },
                doInsert = { projects -> importProjectDomains(projects, surveyIds) },
                updateSyncInfo = { state -> setProjectSyncState(syncPlan, state) }
            )
        } catch (e: Throwable) {
            // For projects, the constraint message speaks of name uniqueness rather than a generic
            // insert failure.
            if (e is SQLiteConstraintException)
                throw SQLiteConstraintException("Имя импортируемого проекта должно быть уникальным. Ошибка: ${e.message}")
            throw Throwable("Ошибка при импорте проектов: $e")
        }
    }

    /**
     * Imports roads through importRoadDomains, rewriting project and KML references with the two
     * maps, and returns the road id map.
     */
    private suspend fun importRoad(
        projectMap: Map<Int, Int>,
        kmlMap: Map<Int, Int>,
        syncPlan: SyncPlan,
    ): Map<Int, Int> {

        Log.i(TAG, "import: road")

        return try {
            // The four local suspend functions go to importJson as function references, in its
            // parameter order: selector, parser, inserter, progress.
            suspend fun findJsonFileName() =
                File(unzipFolderPath).list()?.find { it.startsWith("road") }

            suspend fun parseJsonForRoads(jsonToParse: String): Array<RoadDomain> =
                gson.fromJson(jsonToParse, Array<RoadDomain>::class.java)

            suspend fun importRoads(
                roads: Array<RoadDomain>,
            ): Map<Int, Int> = importRoadDomains(roads, projectMap, kmlMap)

            // Inside these local functions, this is still the worker, which ImportRoadStateUpdater
            // receives along with the plan.
            suspend fun updateProgress(state: SyncInfoItemState) =
                ImportRoadStateUpdater(syncPlan, this)(state)

            importJson(
                ::findJsonFileName,
                ::parseJsonForRoads,
                ::importRoads,
                ::updateProgress
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД дорог. Ошибка: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте дорог: $e")
            }
        }
    }

    /**
     * Imports pipes with their project and road references remapped, and returns the pipe map used
     * by segments, defects, pipe GNSS points and pipe media.
     */
    private suspend fun importPipe(
        projectMap: Map<Int, Int>,
        roadMap: Map<Int, Int>,
        syncPlan: SyncPlan,
    ): Map<Int, Int> {

        Log.i(TAG, "import: pipe")

        return try {
            // Matches the first file starting with pipe. Pipe template files start with template,
            // so this prefix does not pick them up.
            suspend fun findJsonFileName() =
                File(unzipFolderPath).list()?.find { it.startsWith("pipe") }

            suspend fun parseJsonForPipes(jsonToParse: String): Array<PipeDomain> =
                gson.fromJson(jsonToParse, Array<PipeDomain>::class.java)

            suspend fun importPipes(
                pipes: Array<PipeDomain>,
            ): Map<Int, Int> = importPipeDomains(pipes, projectMap, roadMap)

            suspend fun updateProgress(state: SyncInfoItemState) =
                setPipeSyncState(syncPlan, state)
            importJson(
                ::findJsonFileName,
                ::parseJsonForPipes,
                ::importPipes,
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

    /**
     * Parses main segments in their JSON form and inserts them through insertMainSegments with the
     * pipe map, returning the map that importSegment needs.
     */
    private suspend fun importMainSegment(
        pipeMap: Map<Int, Int>,
        syncPlan: SyncPlan,
    ): Map<Int, Int> {

        Log.i(TAG, "import: main")

        return try {
            // The main prefix picks the main segment file. Extra segment files start with segment,
            // so the two selectors never take the same file.
            suspend fun findJsonFileName() =
                File(unzipFolderPath).list()?.find { it.startsWith("main") }

            suspend fun parseJsonForMainSegments(jsonToParse: String): Array<MainSegmentJson> =
                gson.fromJson(jsonToParse, Array<MainSegmentJson>::class.java)

            suspend fun importMainSegments(
                segments: Array<MainSegmentJson>,
            ): Map<Int, Int> = insertMainSegments(pipeMap, this, segments)

            suspend fun updateProgress(state: SyncInfoItemState) =
                MainSegmentStateSetter(syncPlan, this)(state)
            importJson(
                ::findJsonFileName,
                ::parseJsonForMainSegments,
                ::importMainSegments,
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

    /**
     * mainMap must already hold every main segment id used in the segments file.
     */
    private suspend fun importSegment(mainMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: segment")
        try {
            val readFile: suspend () -> String? = {
                File(unzipFolderPath).list()?.find {
                    it.startsWith("segment")
                }
            }
            val parse: suspend (String) -> Array<SegmentJson> = { json ->
                gson.fromJson(json, Array<SegmentJson>::class.java)
            }
            // ImportSegmentMapper receives the main segment map and the worker, and the id map it
            // returns is dropped.
            importJson(
                doSelectFile = readFile,
                doConvertJsonToEntity = parse,
                doInsert = { segments -> ImportSegmentMapper(mainMap, this)(segments) },
                updateSyncInfo = { state -> ImportSegmentStateUpdater(syncPlan, this)(state) },
            )
        } catch (exception: Throwable) {
            // The same error split as the other steps, written with when.
            when (exception) {
                is SQLiteConstraintException ->
                    throw SQLiteConstraintException("Ошибка вставки в БД сегментов. Доп. инф.: ${exception.message}")

                else -> throw Throwable("Ошибка при импорте сегментов: $exception")
            }
        }
    }

    /**
     * Inserts defects through mapDefects with the pipe map. No later step takes defect ids, so the
     * result is dropped.
     */
    private suspend fun importDefect(pipeMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: defect")
        try {
            val readFile: suspend () -> String? = {
                File(unzipFolderPath).list()?.find {
                    it.startsWith("defect")
                }
            }
            val parse: suspend (String) -> Array<PipeSegmentsDefectsDomain> = { json ->
                gson.fromJson(json, Array<PipeSegmentsDefectsDomain>::class.java)
            }
            importJson(
                doSelectFile = readFile,
                doConvertJsonToEntity = parse,
                doInsert = { defects -> mapDefects(defects, pipeMap) },
                updateSyncInfo = { state -> reportDefectState(syncPlan, state) },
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
                File(unzipFolderPath).list()?.find {
                    // The exclusion stops this step from taking the distance mark GNSS file, which
                    // also starts with gnss. For example, gnssDistanceMark.json is skipped and
                    // gnss.json is taken.
                    it.startsWith("gnss") && !it.contains("DistanceMark")
                }
            }
            val parse: suspend (String) -> Array<PipeGnssPointDomain> = { json ->
                gson.fromJson(json, Array<PipeGnssPointDomain>::class.java)
            }
            // Points go to insertGnssPipePoints together with the pipe map and this worker, and
            // the map it returns is not kept.
            importJson(
                doSelectFile = readFile,
                doConvertJsonToEntity = parse,
                doInsert = { points -> insertGnssPipePoints(pipeMap, this, points) },
                updateSyncInfo = { state -> setGnssPipeSyncState(syncPlan, this, state) },
            )
        } catch (exception: Throwable) {
            when (exception) {
                is SQLiteConstraintException ->
                    throw SQLiteConstraintException("Ошибка вставки в БД  GNSS точек. Доп. инф.: ${exception.message}")

                else -> throw Throwable("Ошибка при импорте GNSS точек: $exception")
            }
        }
    }

    private suspend fun importDistanceMark(
        projectMap: Map<Int, Int>,
        roadMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> {

        Log.i(TAG, "import: distanceMark")

        try {
            // Uses DISTANCE_MARK_FILE as the prefix. The GNSS and template files for distance
            // marks start differently, so only the distance mark file itself matches.
            val distanceMarkMap = importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()
                        ?.find { it.startsWith(DISTANCE_MARK_FILE) }
                },
                doConvertJsonToEntity = {
                    gson.fromJson(it, Array<DistanceMarkDomain>::class.java)
                },
                doInsert = { distanceMarks ->
                    mapDistanceMarks(distanceMarks, projectMap, roadMap)
                },
                updateSyncInfo = { state ->
                    reportDistanceMarkState(syncPlan, state)
                }
            )
            // This map from file distance mark ids to stored ids is the input for the GNSS, audio
            // and photo steps of distance marks.
            return distanceMarkMap
        } catch (e: Throwable) {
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
            // Selects by GNSS_DISTANCE_MARK_FILE and hands the points with the distance mark map
            // to mapGnssDistanceMarks. The resulting map is not used.
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()
                        ?.find { it.startsWith(GNSS_DISTANCE_MARK_FILE) }
                },
                doConvertJsonToEntity = {
                    gson.fromJson(it, Array<DistanceMarkGnssPointDomain>::class.java)
                },
                doInsert = { gnssPoints ->
                    mapGnssDistanceMarks(gnssPoints, distanceMarkMap)
                },
                updateSyncInfo = { state ->
                    setGnssDistanceMarkSyncState(syncPlan, this, state)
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

    /**
     * Turns a decoded name into a path under media/audio of the unzip folder and rejects names
     * that resolve anywhere else.
     */
    private fun resolveAudioFile(fileName: String): File {
        val audioDir = File("$unzipFolderPath/media/audio")
        val file = File("$unzipFolderPath/media/audio/$fileName")
        val basePath = audioDir.canonicalPath
        val filePath = file.canonicalPath
        // Canonical paths compared with a trailing separator accept only entries strictly inside
        // the audio folder. A name like ../x.mp3 resolves to the media folder and throws, and a
        // sibling folder named audio2 does not pass as a prefix match.
        if (!filePath.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("Недопустимое имя аудио файла: $fileName")
        }
        // Returns the file as it was built, not its canonical form.
        return file
    }

    /**
     * Imports the audio files of distance marks: finds the matching file in the unzipped
     * folder, parses it, copies each audio file into the audio directory and stores it
     * with its new distance mark id. Returns a map of old audio ids to new ones.
     */
    private suspend fun importAudioDistanceMark(distanceMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: audioDistanceMark")
        try {
            // For each audio, the stored uri is cut after its last audio/ and URL-decoded; for
            // example, .../audio/a%20b.mp3 gives "a b.mp3". That file is checked by
            // resolveAudioFile and copied into audioFileDir before addFile runs, so a failed check
            // or copy stops the step before that row is inserted. A distance mark id missing from
            // the map becomes 0, and a missing externalId gets a fresh random UUID.
            importJson(
                doSelectFile = { File(unzipFolderPath).list()?.firstOrNull { it.startsWith("audioDistanceMark") } },
                doConvertJsonToEntity = { gson.fromJson(it, Array<MediaFileDomain>::class.java) },
                doInsert = { audios ->
                    audios.associate { audio ->
                        audio.id to audioRepository.addFile(
                            audio.copy(
                                id = 0,
                                distanceMarkId = distanceMarkMap[audio.distanceMarkId] ?: 0,
                                uri = jsonFileProvider.saveFile(
                                    jsonFileProvider.audioFileDir,
                                    Uri.fromFile(
                                        resolveAudioFile(
                                            URLDecoder.decode(
                                                audio.uri.substringAfterLast("audio/"),
                                                "UTF-8"
                                            )
                                        )
                                    )
                                ).toString(),
                                externalId = audio.externalId ?: UUID.randomUUID()
                            )
                        ).toInt()
                    }
                },
                updateSyncInfo = { state -> setAudioDistanceMarkState(syncPlan, state) }
            )
        } catch (e: Throwable) {
            when (e) {
                is SQLiteConstraintException -> throw SQLiteConstraintException("Ошибка вставки в БД аудио файлов км столбов. Доп. инф.: ${e.message}")
                else -> throw Throwable("Ошибка при аудио файлов км столбов: $e")
            }
        }
    }

    private suspend fun importPhotoDistanceMark(distanceMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: photo")
        try {
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()?.firstOrNull {
                        it.startsWith("photosDistanceMark")
                    }
                },
                doConvertJsonToEntity = { json ->
                    gson.fromJson(
                        json,
                        Array<MediaFileDomain>::class.java
                    )
                },
                doInsert = { photos ->
                    // Copies each photo into the app's photo folder and stores it under the new distance mark id
                    photos.associate {
                        // The photo is copied into photoFileDir first. Its name is the URL-decoded
                        // part after the last photo/, checked by resolvePhotoFile; for example, a
                        // uri ending in photo/a%20b.jpg gives "a b.jpg".
                        val imageUri = jsonFileProvider.saveFile(
                            jsonFileProvider.photoFileDir,
                            Uri.fromFile(resolvePhotoFile(URLDecoder.decode(it.uri.substringAfterLast("photo/"), "UTF-8"))),
                        )
                        // A distance mark id absent from the map becomes 0 instead of failing the
                        // step.
                        val distanceMarkId = distanceMarkMap[it.distanceMarkId] ?: 0
                        // The row stores the copied uri instead of the archive one, and a missing
                        // externalId gets a new random UUID.
                        it.id to photoRepository.addFile(
                            it.copy(
                                id = 0,
                                distanceMarkId = distanceMarkId,
                                uri = imageUri.toString(),
                                externalId = it.externalId ?: UUID.randomUUID()
                            )
                        ).toInt()
                    }
                },
                updateSyncInfo = { state -> PhotoDistanceMarkStateSetter(syncPlan, this)(state) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД фото км столбов. Доп. инф.: ${e.message}")
            }
            throw Throwable("Ошибка при импорте фото км столбов: $e")
        }
    }

    private fun resolvePhotoFile(name: String): File {
        val baseDir = File(unzipFolderPath + "/media/photo").canonicalFile
        val file = File(unzipFolderPath + "/media/photo/" + name)
        // Path.startsWith compares whole name elements, so a sibling folder such as photo2 does
        // not match. A name containing .. that leaves the folder fails require with
        // IllegalArgumentException.
        require(file.canonicalFile.toPath().startsWith(baseDir.toPath())) {
            "Недопустимый путь к фото: $name"
        }
        return file
    }

    /**
     * Inserts abstract marks with project and road ids remapped, and returns the map used by the
     * abstract mark audio and photo steps.
     */
    private suspend fun importAbstractMark(
        projectMap: Map<Int, Int>,
        roadMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> {
        Log.i(TAG, "import: abstractMark")
        return try {
            importJson(
                doSelectFile = { File(unzipFolderPath).list()?.firstOrNull {
                    it.startsWith("abstractMark")
                } },
                doConvertJsonToEntity = { json -> gson.fromJson(json, Array<AbstractMarkDomain>::class.java) },
                // Keyed by the id from the file, so later imports can map old abstract mark ids to
                // the new ones.
                doInsert = { abstractMarks -> importAbstractMarks(abstractMarks, projectMap, roadMap) },
                updateSyncInfo = { state -> setAbstractMarkState(syncPlan, state) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД абстрактных меток. Ошибка: ${e.message}")
            }
            throw Throwable("Ошибка при импорте абстрактных меток: $e")
        }
    }

    /**
     * Resolves a name against a given base folder and returns the canonical file, throwing unless
     * the result lies strictly inside that folder. Unlike resolveAudioFile, the caller supplies
     * the folder and gets the canonical path back.
     */
    private fun resolveMediaFile(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val file = File(base, name).canonicalFile
        if (!file.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Media file is outside of the import folder: $name")
        }
        return file
    }

    private suspend fun importAudioAbstractMark(abstractMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: audio")
        try {
            // Passes the four lambdas by position, in importJson's parameter order. The selector
            // takes the first file starting with audioAbstractMark.
            importJson(
                {
                    val audioJsonFileName = File(unzipFolderPath).list()?.find {
                        it.startsWith("audioAbstractMark")
                    }
                    audioJsonFileName
                },
                { json: String -> gson.fromJson(json, Array<MediaFileDomain>::class.java) },
                { audioAbstractMarks: Array<MediaFileDomain> ->
                    // Maps the imported audio ids to the ids stored in the repository
                    audioAbstractMarks.associate { audioAbstractMark ->
                        val uri = jsonFileProvider.saveFile(
                            jsonFileProvider.audioFileDir,
                            Uri.fromFile(resolveMediaFile(File(unzipFolderPath + "/media/audio"), URLDecoder.decode(audioAbstractMark.uri.substringAfterLast("audio/"), "UTF-8")))
                        )
                        // The file copy above runs before the row insert. An abstract mark id
                        // missing from the map becomes 0, and a missing externalId gets a new
                        // UUID.
                        val audioId = audioRepository.addFile(audioAbstractMark.copy(
                            id = 0,
                            abstractMarkId = abstractMarkMap[audioAbstractMark.abstractMarkId] ?: 0,
                            uri = uri.toString(),
                            externalId = audioAbstractMark.externalId ?: UUID.randomUUID()
                        )).toInt()
                        audioAbstractMark.id to audioId
                    }
                },
                { state -> setAudioAbstractMarkState(syncPlan, state) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД аудио файлов меток. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при аудио файлов меток: $e")
            }
        }
    }

    private suspend fun importPhotoAbstractMark(abstractMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: photo")
        try {
            // Insertion goes to PhotoAbstractMarkImporter with the abstract mark map and the
            // worker. The photosAbstractMark prefix keeps this step away from the pipe and
            // distance mark photo files.
            importJson(
                {
                    val photoJsonFileName = File(unzipFolderPath).list()?.find {
                        it.startsWith("photosAbstractMark")
                    }
                    photoJsonFileName
                },
                { json: String -> gson.fromJson(json, Array<MediaFileDomain>::class.java) },
                { photoAbstractMarks: Array<MediaFileDomain> ->
                    PhotoAbstractMarkImporter(abstractMarkMap, this)(photoAbstractMarks)
                },
                { state -> PhotoAbstractMarkStateSetter(syncPlan, this)(state) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД фото меток. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте фото меток: $e")
            }
        }
    }

    // Copies the unpacked pipe audio files, stores them with the new pipe ids
    // and maps the old audio ids to the newly inserted ones.
    private suspend fun importAudioPipe(
        pipeMap: Map<Int, Int>, syncPlan: SyncPlan,
    ) {
        Log.i(TAG, "import: audio")
        try {
            // Takes the first name starting with audio that is neither the distance mark audio
            // file nor the abstract mark audio file, since both of those also start with audio.
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()?.find { it.startsWith("audio") && !it.contains("audioDistanceMark") && !it.contains("audioAbstractMark") }
                },
                doConvertJsonToEntity = { audiosJson: String -> gson.fromJson(audiosJson, Array<MediaFileDomain>::class.java) },
                doInsert = { elements: Array<MediaFileDomain> ->
                    elements.associate { oldAudio ->
                        val file = resolveAudioFile(URLDecoder.decode(
                            oldAudio.uri.substringAfterLast("audio/"),
                            "UTF-8"
                        ))
                        // The copy into audioFileDir comes before the row is built, so the row
                        // stores the copied location instead of the archive path.
                        val uri = jsonFileProvider.saveFile(jsonFileProvider.audioFileDir, Uri.fromFile(file))

                        // As in every media step, id is reset to 0. A pipe id missing from the map
                        // becomes 0, and a missing externalId gets a fresh UUID.
                        val newAudio = oldAudio.copy(
                            id = 0,
                            pipeId = pipeMap[oldAudio.pipeId] ?: 0,
                            uri = uri.toString(),
                            externalId = oldAudio.externalId ?: UUID.randomUUID(),
                        )
                        oldAudio.id to audioRepository.addFile(newAudio).toInt()
                    }
                },
                updateSyncInfo = { state -> setAudioPipeState(syncPlan, state) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД аудио файлов трубы. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при аудио файлов трубы: $e")
            }
        }
    }

    private suspend fun importPhotoPipe(pipeMap: Map<Int, Int>, syncPlan: SyncPlan) {
        // runCatching catches every failure of this step, and getOrElse rethrows it. Constraint
        // errors keep their type, and others become a plain Throwable carrying the original's
        // toString.
        runCatching {
            Log.i(TAG, "import: photo")
            // The selector skips the distance mark and abstract mark photo files, which also start
            // with photos.
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()?.find {
                        it.startsWith("photos") && !it.contains("photosDistanceMark") && !it.contains("photosAbstractMark")
                    }
                },
                doConvertJsonToEntity = { gson.fromJson(it, Array<MediaFileDomain>::class.java) },
                doInsert = {
                    Log.i(TAG, java.io.File("$unzipFolderPath/media/photo/").listFiles().contentToString())
                    it.associate { mediaFile ->
                        val projectPhotoUri =
                            "$unzipFolderPath/media/photo/${URLDecoder.decode(mediaFile.uri.substringAfterLast("photo/"), "UTF-8")}"

                        val projectPhotoFile = File(projectPhotoUri)
                        // Here the path is built as a string and checked with isInsideFolder,
                        // which also accepts the folder itself. A decoded name such as ../../x.jpg
                        // lands outside and throws.
                        if (!isInsideFolder(projectPhotoFile, File("$unzipFolderPath/media/photo/"))) {
                            throw IllegalArgumentException("Файл фото вне папки импорта: ${mediaFile.uri}")
                        }

                        val savedUri = jsonFileProvider.saveFile(
                            jsonFileProvider.photoFileDir,
                            Uri.fromFile(projectPhotoFile)
                        )

                        val newProjectMediaFile = mediaFile.copy(
                            id = 0, // Для создания нового объекта в БД
                            pipeId = pipeMap[mediaFile.pipeId] ?: 0,
                            uri = savedUri.toString(),
                            externalId = mediaFile.externalId ?: UUID.randomUUID()
                        )
                        // return@associate leaves only this element's lambda, yielding the pair of
                        // old photo id and stored id.
                        return@associate mediaFile.id to photoRepository.addFile(newProjectMediaFile).toInt()
                    }
                },
                updateSyncInfo = { state -> PhotoPipeStateSetter(syncPlan, this)(state) }
            )
        }.getOrElse { ex ->
            when (ex) {
                is SQLiteConstraintException -> throw SQLiteConstraintException(
                    "Ошибка вставки в БД фото. Доп. инф.: ${ex.message}"
                )
                else -> throw Throwable("Ошибка при импорте фото трубы: $ex")
            }
        }
    }

    /**
     * Expression body: runCatching wraps the whole import and getOrElse rethrows any failure, so a
     * map is returned only when importJson succeeds.
     */
    private suspend fun importMapComment(
        projectMap: Map<Int, Int>,
        roadMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> = runCatching {
        Log.i(TAG, "import: mapComment")
        // MapCommentImporter receives the project map and the worker.
        importJson(
            doSelectFile = { File(unzipFolderPath).list()?.find { it.startsWith("mapComment") } },
            doConvertJsonToEntity = { gson.fromJson(it, Array<CommentDomain>::class.java) },
            doInsert = { comments -> MapCommentImporter(projectMap, this)(comments) },
            updateSyncInfo = { state -> MapCommentStateSetter(syncPlan, this)(state) }
        )
    }.getOrElse { ex ->
        when (ex) {
            is SQLiteConstraintException -> throw SQLiteConstraintException(
                "Комментариев. Ошибка: ${ex.message}"
            )

            else -> throw Throwable("Ошибка при импорте Комментариев: $ex")
        }
    }

    // Reads the template file and inserts the pipe templates under new ids.
    private suspend fun importPipeTemplate(uniqueIdInitializer: SyncPlan) {

        Log.i(TAG, "import: template")
        try {
            // Takes the first name starting with template unless it starts with
            // templateDistanceMark, leaving that file to importDistanceMarkTemplate.
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()?.firstOrNull {
                        (it.startsWith("template") && !it.startsWith("templateDistanceMark")) || it.startsWith(
                            "templatePipe"
                        )
                    }
                },
                doConvertJsonToEntity = { gson.fromJson(it, Array<PipeTemplateDomain>::class.java) },
                doInsert = {
                    val oldIdToNewId = mutableMapOf<Int, Int>()

                    it.forEach { jsonItem ->
                        val preparedJsonItem = jsonItem.copy(
                            id = 0,
                        )
                        // Each template is inserted with id 0, and the old id from the file
                        // becomes the key in the result map.
                        val preparedItemInsertId = pipeTemplateRepository.insert(preparedJsonItem).toInt()
                        // A failed insert (-1) is retried with a renamed copy
                        val preparedItemInsertIdCorrected = if(preparedItemInsertId == -1) {
                            pipeTemplateRepository.insert(
                                preparedJsonItem.copy(
                                    name = "${preparedJsonItem.name} копия"
                                )
                            ).toInt()
                        } else {
                            preparedItemInsertId
                        }
                        // A file id that repeats overwrites its earlier entry in the map.
                        oldIdToNewId[jsonItem.id] = preparedItemInsertIdCorrected
                    }

                    oldIdToNewId
                },
                updateSyncInfo = { state -> setPipeTemplateSyncState(uniqueIdInitializer, state) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД шаблонов. Доп. инф.: ${e.message}")
            }
            throw Throwable("Ошибка при импорте шаблонов: $e")
        }
    }

    private suspend fun importDistanceMarkTemplate(syncPlan: SyncPlan) {

        Log.i(TAG, "import: importDistanceMarkTemplate")

        try {
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()?.firstOrNull {
                        it.startsWith("templateDistanceMark")
                    }
                },
                doConvertJsonToEntity = {
                    gson.fromJson(it, Array<DistanceMarkTemplateDomain>::class.java)
                },
                doInsert = { templates ->
                    // словарь старый_айди / новый_айди
                    val idDictionary: MutableMap<Int, Int> = mutableMapOf()

                    // В итоге все старые Id стали новыми

                    for (copy in templates) {

                        val tempWithNewId = copy.copy(id = 0)

                        var updatedTemp = tempWithNewId

                        // The when separates a normal id from -1. Both branches write the old file
                        // id as the key, so each parsed template gets an entry.
                        when (val id =
                            distanceMarkTemplateRepository.insert(updatedTemp).toInt()) {

                            -1 -> {
                                // insert Failed, Повторная вставка в БД с новым именем
                                updatedTemp = updatedTemp.copy(name = updatedTemp.name + " копия")
                                // The retried insert's id is stored as it is, even if it is -1
                                // again.
                                val anotherId = distanceMarkTemplateRepository.insert(updatedTemp)
                                    .toInt()
                                idDictionary[copy.id] = anotherId
                            }

                            else -> {
                                // значит никаких ошибок, заносим запись со старым Id и новый Id
                                idDictionary[copy.id] = id
                            }
                        }
                    }
                    idDictionary
                },
                updateSyncInfo = { state -> reportDistanceMarkTemplateState(syncPlan, state) }
            )
        }
        catch (throwable: Throwable) {
            when (throwable) {
                is SQLiteConstraintException -> throw SQLiteConstraintException("Ошибка вставки в БД км шаблонов. Доп. инф.: ${throwable.message}")
                else -> throw Throwable("Ошибка при импорте шаблонов км столбов: $throwable")
            }
        }
    }

    /**
     * Copies each KML file out of the unzip folder through kmlFileProvider and inserts its set
     * with the project id remapped. Returns the KML map that importRoad receives.
     */
    private suspend fun importKML(
        projectMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> {
        Log.i(TAG, "import: kml")
        return try {
            importJson(
                doSelectFile = {
                    File(unzipFolderPath).list()?.find { it.startsWith("kml") }
                },
                doConvertJsonToEntity = { json ->
                    gson.fromJson(json, Array<KmlSetDomain>::class.java)
                },
                doInsert = { kmls ->
                    kmls.associate { kmlSet ->
                        val filePath = Uri.parse(
                            "${unzipFolderPath}/${kmlSet.fileUri}"
                        ).path ?: throw FileNotFoundException(
                            "Во время импорта kml не был найден файл ${kmlSet.name}"
                        )

                        // The fileUri from the JSON is relative to the unzip folder. The resolved
                        // path must lie inside that folder and exist; otherwise the step fails
                        // with FileNotFoundException naming the set.
                        if (!isInsideFolder(File(filePath), File(unzipFolderPath)) || !File(filePath).exists()) {
                            throw FileNotFoundException(
                                "Во время импорта kml не был найден файл в разархивированной папке${kmlSet.name}"
                            )
                        }
                        val kmlFileUri = Uri.fromFile(File(filePath))
                        // The saved name is the set name plus the extension of originName, and
                        // File(...).name keeps only the last path segment. For name Route and
                        // originName track.kml this gives Route.kml; an originName without a dot
                        // is appended whole, as in Route.track.
                        val destinationFileName = File(
                            kmlSet.name + '.' + kmlSet.originName.substringAfterLast('.')
                        ).name

                        val newUri = kmlFileProvider.saveFile(
                            kmlFileUri,
                            destinationFileName
                        )

                        kmlSet.copy(
                            id = 0,
                            projectId = projectMap[kmlSet.projectId] ?: 0,
                            fileUri = newUri.toString()
                        ).let {
                            // The insert's result is used directly as the new id, with no retry on
                            // a failed insert.
                            kmlSet.id to kmlSetRepository.insert(it)
                        }
                    }
                },
                updateSyncInfo = { state -> setKmlSyncState(syncPlan, this, state) }
            )
        } catch (t: Throwable) {
            when (t) {
                is SQLiteConstraintException -> throw SQLiteConstraintException("Ошибка вставки в БД KML. Доп. инф.: ${t.message}")
                else -> throw Throwable("Ошибка при импорте KML: $t")
            }
        }
    }

    /**
     * True when the canonical file equals the canonical folder or lies below it. Trailing
     * separators are trimmed before one is appended, so a folder path that already ends in a
     * separator is not compared with a doubled one.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val basePath = folder.canonicalFile.path
        val targetPath = file.canonicalFile.path
        // For example, folder /cache/unzip accepts /cache/unzip/media/a.jpg but not
        // /cache/unzip2/a.jpg.
        return targetPath == basePath ||
            targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * Removes the folder with all its contents. Failures are only printed, so the import goes on
     * with whatever remains.
     */
    private fun deleteFolder(path: String) {
        val folder = File(path)
        try {
            folder.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads each imported pipe by its new id with segments and defects, and discards the result.
     * Only an exception from that lookup changes anything: it propagates to doImportAll's catch.
     */
    private suspend fun checkPipeWithMainSegmentInsert(
        pipeIds: Map<Int, Int>
    ) {
        pipeIds.forEach { entry ->
            val pipeId = entry.value
            pipeRepository.selectByIdWithSegmentsDefects(pipeId)
        }
    }

    companion object {
        /**
         * simpleName is non-null for this named class, so !! does not throw here. The tag is
         * shared by every log line of the worker.
         */
        val TAG = JsonImportWorker::class.simpleName!!
        private const val NOTIFICATION_ID = 200 + 20 + 3

        /**
         * File(...).name returns a plain name unchanged, so these are the literal prefixes used to
         * select the distance mark file and the GNSS distance mark file.
         */
        private val DISTANCE_MARK_FILE = File("distanceMark").name
        private val GNSS_DISTANCE_MARK_FILE = File("gnssDistanceMark").name
    }

}
