/*
 * Runs a background export that pushes one project's road objects to a REST server: water pipes
 * first, then abstract marks, then distance marks. Each group is uploaded concurrently and must
 * finish before the next group starts. Every object goes through upsertServerObject, which fetches
 * the server copy, creates it when absent or patches it when the local change is newer, and then
 * hands the server id on to geometry sync. Per-object outcomes are written back as sync results
 * through the repositories. Overall progress and the last error live in DataStore preferences:
 * they are set when the run starts and cleared only after all three groups succeed.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.IndorRoadPreferences
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.network.model.ServerResult
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.core.network.model.post.AbstractMarkPost
import com.selleza.indorroad.core.network.model.post.DistanceMarkPost
import com.selleza.indorroad.core.network.model.post.PipeDefectLocalizationPost
import com.selleza.indorroad.core.network.model.post.PipeDefectPost
import com.selleza.indorroad.core.network.model.post.PointsWithIdPost
import com.selleza.indorroad.core.network.model.post.RoadDiagnosticsSegmentPost
import com.selleza.indorroad.core.network.model.post.RoadObjectGeometryPut
import com.selleza.indorroad.core.network.model.post.RoadWaterPipePointPost
import com.selleza.indorroad.core.network.model.post.RoadWaterPipePost
import com.selleza.indorroad.core.network.model.post.WaterPipeAdditionalSegmentPost
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.net.ConnectException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.PrecisionModel
import retrofit2.Response

/**
 * Dependencies come in through the constructor. Members marked internal are used by export helpers
 * outside this class, which receive the worker itself (for example exportPipe).
 */
class RoadExportWorker(
    private val settings: DataStore<IndorRoadPreferences>,
    internal val context: Context,
    workerParams: WorkerParameters,
    internal val audioRepository: AudioRepository,
    internal val documentTypeRepository: DocumentTypeRepository,
    private val exportRepository: ExportRepository,
    internal val pipeRepository: PipeRepository,
    internal val abstractMarkRepository: AbstractMarkRepository,
    internal val distanceMarkRepository: DistanceMarkRepository,
    internal val restRepository: RestRepository,
    internal val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
    observeNetworkConnectionUseCase: ObserveNetworkConnectionUseCase,
) : CoroutineWorker(context, workerParams) {

    /**
     * Read from the work input data, where -1 stands for a missing key. doWork refuses to start
     * when either id is below zero.
     */
    val activeProjectId: Int = inputData.getInt("PROJECT_ID", -1)
    private val activeRoadId: Int = inputData.getInt("ROAD_ID", -1)
    /**
     * Read only once per run, in doWork, by taking the first value the flow emits.
     */
    private val isNetworkAvailable: Flow<Boolean> = observeNetworkConnectionUseCase()
    /**
     * Receives exceptions that escape coroutines started with launch in scope, such as the segment
     * jobs from upsertSegments, and stores their message as the export error. Exceptions inside
     * async blocks stay in their Deferred and reach the caller on await instead.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        failWorker(throwable.message.toString())
    }
    /**
     * Combines Dispatchers.IO with a SupervisorJob, so a failing child cancels neither its
     * siblings nor the scope. doWork's async, the file uploads, the segment jobs and failWorker's
     * writes all run here rather than in the caller's coroutine.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

    /**
     * The whole export runs inside one async on scope, so awaiting it either returns success or
     * rethrows the first failure. Any throwable, including the precondition errors, ends in the
     * catch, which cancels what still runs in scope, records the message and reports failure to
     * WorkManager.
     */
    override suspend fun doWork(): Result {
        try {
            val asyncWork = scope.async {
                val atmDate = Date().time
                // Recorded before the checks, so a run rejected for missing network or ids still
                // leaves its ids, start time and an error in the preferences.
                startWorker(atmDate)
                // Only an explicit false stops the run. If the flow completes without emitting,
                // firstOrNull gives null and the export goes ahead.
                if (isNetworkAvailable.firstOrNull() == false) {
                    throw ConnectException("Отсутствует подключение к интернету")
                }
                if (activeProjectId < 0) {
                    throw IllegalArgumentException("Не выбран активный проект")
                }
                if (activeRoadId < 0) {
                    throw IllegalArgumentException("Не выбрана активная дорога")
                }
                val defaultFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

                // The project token must be supplied as input data. It is prefixed once here, and
                // the resulting header value is passed to every REST call.
                val token =
                    "Bearer " + (inputData.getString("PROJECT_TOKEN") ?: throw IllegalArgumentException(
                        "Отсутствует токен"
                    ))
                Log.i(TAG, "=============================== ТРУБЫ =======================================")
                // Each pipe is exported in its own child async, and awaitAll waits for all of
                // them. These children are not supervised, so the first failing pipe cancels the
                // other pipes and the outer async, and the mark groups are never reached.
                exportRepository.selectPipesForExport(activeProjectId, activeRoadId).map { pipeState ->
                    async { exportPipe(pipeState, this@RoadExportWorker, token, defaultFormatter) }
                }.awaitAll()
                Log.i(TAG, "===============================  END  =======================================")

                Log.i(TAG, "==========================  АБСТРАКТНЫЕ МЕТКИ  ================================")
                // Starts only after every pipe has finished. The worker itself is passed so the
                // helper can reach its repositories and upsert methods.
                abstractMarkRepository.selectAllByProjectAndRoad(activeProjectId, activeRoadId).map { amState ->
                    async { exportAbstractMark(this@RoadExportWorker, token, amState, defaultFormatter) }
                }.awaitAll()
                Log.i(TAG, "===============================  END  =======================================")

                Log.i(TAG, "==========================  КМ СТОЛБЫ  ===================================")
                // Same pattern for distance marks, which run last.
                distanceMarkRepository.selectByProjectAndRoad(activeProjectId, activeRoadId).map { kmState ->
                    async { exportDistanceMark(this@RoadExportWorker, token, kmState, defaultFormatter) }
                }.awaitAll()
                Log.i(TAG, "===============================  END  =======================================")

                // Reached only when all three groups succeeded. Clearing the stored error here is
                // what marks the export as completed in the preferences.
                finishWorker()
                return@async Result.success()
            }
            return asyncWork.await()
        } catch (e: Throwable) {
            // Cancels coroutines left in scope, such as upload or segment jobs started by helpers,
            // while the scope's SupervisorJob itself stays active.
            scope.coroutineContext.cancelChildren()
            // failWorker only launches the write, so doWork returns failure without waiting for
            // it. A throwable without a message is stored as the text null.
            failWorker(e.message.toString())
            return Result.failure()
        }
    }

    private suspend fun startWorker(time: Long) {
        // Stores the project, road and start time of this run and presets the error to an
        // interrupted message. If the process stops before finishWorker or failWorker runs, the
        // preferences still show the export as broken off.
        settings.updateData {
            it.toBuilder()
                .setExportProjectId(activeProjectId)
                .setExportRoadId(activeRoadId)
                // час экспорта
                .setExportStartTime(time)
                // Начальный статус ошибки
                .setExportError("Экспорт был прерван")
                .build()
        }
    }

    /**
     * Clears all four export fields set by startWorker.
     */
    private suspend fun finishWorker() {
        settings.updateData {
            it.toBuilder()
                .clearExportProjectId()
                .clearExportRoadId()
                .clearExportStartTime()
                .clearExportError()
                .build()
        }
    }

    /**
     * The update is launched on scope and not awaited. It touches only the error field and keeps
     * the ids and start time written by startWorker.
     */
    internal fun failWorker(errMsg: String) {
        scope.launch {
            settings.updateData {
                it.toBuilder().setExportError(errMsg).build()
            }
        }
    }

    /*
    * Создаем примечание. Сейчас оно включает в себя примечание по контуру и дефекты труб.*/
    private suspend fun createNoteWithDefect(pipe: PipeDomain): String {
        // A missing main part or additional info leaves notes null, so the note then holds only
        // defect lines, or nothing.
        val additionalPipeInfo = pipe.mainPart?.additionalPipeInfo
        val noteBuilder = StringBuilder()
        val notes = additionalPipeInfo?.notes
        // Appended only when the notes contain non-whitespace text; blank notes are dropped.
        if (!notes.isNullOrEmpty() && !notes.isBlank()) {
            noteBuilder.append("${notes}\n")
        }
        // Defects are grouped by portal position. Only the left, right and both-portal groups are
        // read, so defects with any other position do not appear in the note.
        val defects = pipeRepository.selectAllDefectByPipeId(pipe.id)
        if (defects.isNotEmpty()) {
            val defectsGrouped = defects
                .groupBy { defect -> defect.defectPortalPositionType }
            Log.i(TAG, "defectsGrouped " + defectsGrouped.toString())
            val defectsLeftPortals: List<PipeSegmentsDefectsDomain>? =
                defectsGrouped[DefectPortalPositionType.LEFT_PORTAL]
            val defectsRightPortals: List<PipeSegmentsDefectsDomain>? =
                defectsGrouped[DefectPortalPositionType.RIGHT_PORTAL]
            val defectsBothPortals: List<PipeSegmentsDefectsDomain>? =
                defectsGrouped[DefectPortalPositionType.BOTH_PORTALS]
            Log.i(TAG, "defectFromBothPortals " + defectsBothPortals.toString())
            if (defectsLeftPortals != null) {
                Log.i(TAG, "copies of defects " + (defectsLeftPortals + defectsBothPortals.orEmpty()).toString())
            }
            // Both-portal defects are listed under each portal, and each section restarts its
            // numbering at 1. For example, left = [A], right = [] and both = [B] give a left
            // section 1. A, 2. B and a right section 1. B.
            if (defectsLeftPortals.isNullOrEmpty()
                    .not() || defectsBothPortals.isNullOrEmpty().not()
            ) {
                // Append left portal defects
                noteBuilder.append("Дефекты, левый оголовок: \n")
                (defectsLeftPortals.orEmpty() + defectsBothPortals.orEmpty())
                    .forEachIndexed { index, defect ->
                        noteBuilder.append(
                            "${index + 1}. ${
                                Defect.getDescriptionById(
                                    defect.defectId
                                )
                            }\n"
                        )
                    }
            }
            val isDefectExistForLeftPortal =
                defectsRightPortals.isNullOrEmpty().not() || defectsBothPortals.isNullOrEmpty()
                    .not()
            Log.i(TAG, "defect is exist for left portal: $isDefectExistForLeftPortal")
            // Same check and listing for the right portal, with both-portal defects placed after
            // the right-portal ones.
            if (defectsRightPortals.isNullOrEmpty().not() || defectsBothPortals.isNullOrEmpty()
                    .not()
            ) {
                // Append right portal defects
                noteBuilder.append("Дефекты, правый оголовок: \n")
                (defectsRightPortals.orEmpty() + defectsBothPortals.orEmpty())
                    .forEachIndexed { index, defect ->
                        noteBuilder.append(
                            "${index + 1}. ${
                                Defect.getDescriptionById(
                                    defect.defectId
                                )
                            }\n"
                        )
                    }
            }
        }
        // trim removes the trailing newline of the last line. With no notes and no defects the
        // result is an empty string.
        return noteBuilder.toString().trim()
    }

    /**
     * Looks up the stored audio files for the local object id by object type. Each file is
     * uploaded as a separate async on scope into an audio folder with the OLE format.
     * roadObjectServerId is the server id the files are linked to, and the optional class
     * arguments pass through unchanged.
     */
    internal suspend fun uploadAudio(
        id: Int, token: String, roadObjectServerId: Int, roadObjectType: RoadObjectType,
        roadObjectClass: Int? = null, documentLinkClass: Int? = null
    ) {
        // As an expression without else, this when must cover every RoadObjectType value, so
        // adding a type requires a branch here and in uploadPhoto.
        val dbFiles = when (roadObjectType) {
            RoadObjectType.PIPE -> audioRepository.selectFilesByPipeId(id)
            RoadObjectType.ABSTRACT_MARK -> audioRepository.selectFilesByAbstractMarkId(id)
            RoadObjectType.DISTANCE_MARK -> audioRepository.selectFilesByDistanceMarkId(id)
        }


        // The uploads run in scope, not as children of the caller, so cancelling the caller does
        // not cancel them. doWork's catch reaches them through cancelChildren.
        val jobs = dbFiles.map { dbFile ->
            scope.async {
                    uploadRoadFile(
                    dbFile = dbFile,
                    token = token,
                    serverId = roadObjectServerId,
                    roadObjectType = roadObjectType,
                    folderName = "Аудио",
                    format = RoadDocumentFormat.OLE,
                    roadObjectClass = roadObjectClass,
                    documentLinkClass = documentLinkClass
                )
            }
        }

        // awaitAll suspends until every upload job has finished and rethrows the first failure,
        // so this returns only after all files are handled. With no files it returns at once.
        jobs.awaitAll()
    }

    /**
     * Mirrors uploadAudio, but takes files from each object's own repository and uploads them with
     * the IMAGE format, using the format's description as the folder name.
     */
    internal suspend fun uploadPhoto(
        id: Int, token: String, serverId: Int, roadObjectType: RoadObjectType,
        roadObjectClass: Int? = null, documentLinkClass: Int? = null
    ) {
        val dbFiles = when (roadObjectType) {
            RoadObjectType.PIPE -> pipeRepository.selectFilesByPipeId(id)
            RoadObjectType.ABSTRACT_MARK -> abstractMarkRepository.selectFilesByAbstractMarkId(id)
            RoadObjectType.DISTANCE_MARK -> distanceMarkRepository.selectFilesByDistanceMarkId(id)
        }

        val jobs = dbFiles.map { dbFile ->
            scope.async {
                    uploadRoadFile(
                    dbFile = dbFile,
                    token = token,
                    serverId = serverId,
                    roadObjectType = roadObjectType,
                    folderName = RoadDocumentFormat.IMAGE.description,
                    format = RoadDocumentFormat.IMAGE,
                    roadObjectClass = roadObjectClass,
                    documentLinkClass = documentLinkClass
                )
            }
        }

        // A failed upload does not cancel the other uploads, since they are siblings under the
        // SupervisorJob.
        jobs.awaitAll()
    }

    // Send pipe defects to server
    private suspend fun sendPipeDefects(
        token: String,
        pipeGet: RoadWaterPipeGet,
        pipeInternalId: Int
    ) {
        // Looks up the road's diagnostics segments with a filter expression on RoadId. An absent
        // body, as for an unsuccessful response, ends the method without sending any defect.
        val segmentResponse = restRepository.getRoadDiagnosticsSegments(
            token,
            "RoadId eq ${pipeGet.roadId}"
        )
        val segments =
            segmentResponse.body()?.list ?: return
        // Defects are attached to the last listed segment's info object. When the road has no
        // segment, a new diagnostics segment dated today is created and its info object is used
        // instead.
        val infoObjectId = if (segments.isNotEmpty()) {
            segments.last().infoObjectId
        } else {
            // The state date is the device's current date as year-month-day, taken in the system
            // default zone.
            val pattern = "yyyy-MM-dd"
            val formatter = DateTimeFormatter.ofPattern(pattern)
            val currentDate = ZonedDateTime.now().format(formatter)
            val segmentPost = RoadDiagnosticsSegmentPost(
                roadId = pipeGet.linkId,
                axisId = pipeGet.axisId,
                stateDate = currentDate
            )
            // A segment creation that returns no body also ends the method without sending
            // defects.
            val segmentResult =
                restRepository.createRoadDiagnosticsSegment(
                    token,
                    segmentPost
                ).body() ?: return
            segmentResult.infoObjectId
        }
        val defectList = pipeRepository.selectAllDefectByPipeId(pipeInternalId)
        // Defects are handled one by one in order. The list produced by map is discarded, and
        // return@map null skips only the current defect.
        defectList.map {
            val type = Defect.getRestIdByDefectId(it.defectId)
            // Searches the server for a defect of this rest type already attached to this pipe's
            // info object, so a rerun reuses that defect instead of posting another.
            val defectListResponse = restRepository.getPipeDefect(
                token,
                "DefectTypeId eq $type and RoadObjectId eq ${pipeGet.infoObjectId}"
            )
            val defectRest =
                defectListResponse.body()?.list
            // When none exists, a new defect is posted under the segment's info object with the
            // pipe as parent. Its id is read from the response message by keeping only the digits,
            // so a message whose only digits are 4512 yields 4512. A missing body or a message
            // without digits gives null, and the defect is skipped.
            val defectId = if (defectRest.isNullOrEmpty()) {
                val defectPost = PipeDefectPost(
                    infoObjectId = infoObjectId,
                    defectType = PipeDefectPost.DefectType(
                        description = Defect.getDescriptionById(it.defectId),
                        typeId = 21
                    ),
                    parentId = pipeGet.infoObjectId
                )
                val defectResult =
                    restRepository.sendPipeDefects(token, defectPost).body()
                defectResult?.messageWithDefectId?.filter { it.isDigit() }
                    ?.toIntOrNull()
            } else {
                // The pipe's first server defect of this type is reused instead of posting a new
                // one.
                defectRest[0].defectId
            } ?: return@map null
            // The defect's existing localizations are fetched so that each portal localization is
            // created only when its type is not already there.
            val defectLocalizationRest =
                restRepository.getDefectLocalization(
                    token,
                    defectId
                ).body()
            // Left and right localizations take their type from the pipe's portal work mode looked
            // up with 1 or 2. When no entry or rest id is found, they fall back to 1 or 2.
            when (it.defectPortalPositionType) {
                DefectPortalPositionType.LEFT_PORTAL -> {
                    val defectLocalizationPost = PipeDefectLocalizationPost(
                        defectId,
                        pipeRepository.getPortalsWorkMode(pipeInternalId)[1]?.restId
                            ?: 1
                    )
                    // The != false test makes a missing body or list count as no match, so the
                    // localization is then created.
                    if (defectLocalizationRest?.list?.none { localizationRest ->
                            localizationRest.defectLocalizationTypeId == defectLocalizationPost.defectLocalizationTypeId
                        } != false) {
                        restRepository.createDefectLocalization(token, defectLocalizationPost)
                    }
                }

                DefectPortalPositionType.RIGHT_PORTAL -> {
                    val defectLocalizationPost = PipeDefectLocalizationPost(
                        defectId,
                        pipeRepository.getPortalsWorkMode(pipeInternalId)[2]?.restId
                            ?: 2
                    )
                    if (defectLocalizationRest?.list?.none { localizationRest ->
                            localizationRest.defectLocalizationTypeId == defectLocalizationPost.defectLocalizationTypeId
                        } != false) {
                        restRepository.createDefectLocalization(token, defectLocalizationPost)
                    }
                }

                // A defect on both portals gets the fixed types 1 and 2, each created only if
                // absent, without consulting the portal work mode.
                DefectPortalPositionType.BOTH_PORTALS -> listOf(
                    PipeDefectLocalizationPost(defectId, 1),
                    PipeDefectLocalizationPost(defectId, 2)
                ).map { portal ->
                    if (defectLocalizationRest?.list?.none { localizationRest ->
                            localizationRest.defectLocalizationTypeId == portal.defectLocalizationTypeId
                        } != false) {
                        restRepository.createDefectLocalization(token, portal)
                    }
                }

                else -> Unit
            }
        }
    }

    // Creates or updates the water pipe on the server, records the sync result locally
    // and sends the pipe's defects. Returns the server's info object id of a created pipe.
    internal suspend fun upsertPipe(
        token: String,
        pipe: PipeDomain,
        pipeLength: Double,
        mainSegment: SegmentDomain,
        formatter: DateTimeFormatter,
    ): Int? =
        upsertServerObject(
            time = pipe.updatedTs,
            create = { linkPipeToRest(pipe, token, pipeLength, mainSegment)?.let { newObject ->
                val response = restRepository.createWaterPipe(token, newObject)
                // Reached only when linkPipeToRest produced a post object. When it returns null,
                // the create lambda yields null and upsertServerObject calls neither onNew nor
                // onId.
                Log.i(TAG, "Результат с сервера = ${response.code()}")
                Log.i(TAG, "Сущность которая была отправлена = $newObject")

                // Any code other than the create-success constant is stored as an error sync
                // result on the local pipe and counts as not created.
                if (response.code() != SERVER_SUCCESS_CREATE_RESULT) {
                    pipeRepository.createSyncResult(
                        pipe.id,
                        "Код ошибки ${response.code()} ошибка ${response.message()}",
                        true
                    )
                    null
                } else {
                    // Defects are sent as soon as the server returns the created pipe, before its
                    // GUID is checked.
                    response.body()?.let {
                        sendPipeDefects(
                            token = token,
                            pipeGet = it,
                            pipeInternalId = pipe.id
                        )
                    }
                    // The server's GUID and info object id are copied into the local main part. A
                    // missing GUID throws, which ends this pipe's export and, through the group's
                    // awaitAll, the whole run. When the pipe has no main part, the copy and the
                    // check are skipped.
                    val updatedMainPart = pipe.mainPart?.copy(
                        externalId = response.body()?.externalId?.let {
                            UUID.fromString(it)
                        } ?: throw Exception("GUID не был получен - запись невозможна"),

                        infoObjectId = response.body()?.infoObjectId
                    )
                    pipeRepository.updatePipe(pipe.copy(mainPart = updatedMainPart))
                    // This info object id is upsertPipe's result and is handed to onId, which
                    // calls syncPipeGeometry.
                    response.body()?.infoObjectId
                }
            } },
            idOf = { it },
            onNew = {
                pipeRepository.createSyncResult(
                    pipe.id,
                    "Создана в IndorRoad",
                    false
                )
            },
            update = { objectGet ->
                val newObject = patchServerPipe(
                    pipeGet = objectGet,
                    pipe = pipe,
                    pipeLength = pipeLength,
                    mainSegment = mainSegment
                )
                sendPipeDefects(
                    token = token,
                    pipeGet = newObject,
                    pipeInternalId = pipe.id
                )
                restRepository.updateWaterPipe(
                    token,
                    newObject.infoObjectId,
                    newObject
                )
            },
            request = { fetchWaterPipe(pipe, token) },
            onId = { syncPipeGeometry(pipe, token, it) },
            onUpdated = {
                pipeRepository.createSyncResult(
                    pipe.id,
                    "Обновлена в IndorRoad",
                    false
                )
            },
            onFailed = {
                pipeRepository.createSyncResult(
                    pipe.id,
                    "Ошибка при обновлении $it",
                    true
                )
            },
            formatter = formatter
        )

    // Sends an abstract mark to the server, stores the server's answer as a sync result
    // and updates the local copy with the server's ids.
    internal suspend fun upsertAbstractMark(
        jwtToken: String,
        abstractMark: AbstractMarkDomain,
        formatter: DateTimeFormatter
    ) = upsertServerObject(
        request = { fetchAbstractMark(this, jwtToken, abstractMark) },
        create = { linkAbstractMark(this, jwtToken, abstractMark)?.let { abstractMarkPost: AbstractMarkPost ->
            val response = restRepository.createAbstractMark(jwtToken, abstractMarkPost)
            Log.i(TAG, "Результат с сервера = ${response.code()}")
            Log.i(TAG, "Сущность, которая была отправлена = $abstractMarkPost ")
            // A non-success code is recorded on the local mark, and the create yields null, so
            // onNew and the geometry sync are skipped.
            if (response.code() != SERVER_SUCCESS_CREATE_RESULT) {
                abstractMarkRepository.createSyncResult(
                    id = abstractMark.id,
                    message = "Код ошибки ${response.code()} ошибка ${response.message()}",
                    isError = true
                )
                null
            } else {
                Log.i(TAG, "infoObjectId: ${response.body()?.infoObjectId}")
                // Stores the server's link id, info object id and GUID on the local mark.
                // UUID.fromString throws when the body carries no valid GUID, and that exception
                // propagates out of upsertAbstractMark.
                abstractMarkRepository.upsertAbstractMark(
                    abstractMark.copy(
                        linkId = response.body()?.linkId,
                        infoObjectId = response.body()?.infoObjectId,
                        externalId = UUID.fromString(response.body()?.infoObjectGuid)!!
                    )
                )
                // Returned from upsertAbstractMark and passed to syncAbstractMarkGeometry.
                response.body()?.infoObjectId
            }
        } },
        idOf = { it },
        onNew = {
            Log.i(TAG, "upsertAbstractMark: Создана в IndorRoad")
            abstractMarkRepository.createSyncResult(
                id = abstractMark.id,
                message = "Создана в IndorRoad",
                isError = false
            )
        },
        update = { abstractMarkGet: AbstractMarkGet ->
            val patchedAbstractMark = patchServerAbstractMark(abstractMarkGet, abstractMark)
            restRepository.updateAbstractMark(
                jwtToken,
                patchedAbstractMark.infoObjectId,
                patchedAbstractMark
            )
        },
        onId = { syncAbstractMarkGeometry(this, jwtToken, abstractMark, it) },
        onUpdated = { _: String ->
            abstractMarkRepository.createSyncResult(
                id = abstractMark.id,
                message = "Обновлена в IndorRoad",
                isError = false
            )
        },
        onFailed = { errorMessage: String ->
            abstractMarkRepository.createSyncResult(
                id = abstractMark.id,
                message = "Ошибка при обновлении $errorMessage",
                isError = true
            )
        },
        time = abstractMark.updatedTs,
        formatter = formatter
    )

    // Creates or updates the distance mark on the server and records the sync result locally.
    internal suspend fun upsertDistanceMark(
        token: String,
        distanceMark: DistanceMarkDomain,
        dateFormat: DateTimeFormatter,
    ): Int? {
        // A created distance mark keeps only the server's link id and info object id locally; no
        // GUID is stored, unlike for pipes and abstract marks.
        return upsertServerObject(
            create = { findLinkPost(distanceMark, token)?.let { post ->
                val response = restRepository.createDistanceMark(token, post)
                Log.i(TAG, "Результат с сервера = ${response.code()}")
                Log.i(TAG, "Сущность которая была отправлена = $post")
                if (response.code() != SERVER_SUCCESS_CREATE_RESULT) {
                    distanceMarkRepository.createSyncResult(
                        id = distanceMark.id,
                        message = "Код ошибки ${response.code()} ошибка ${response.message()}",
                        isError = true
                    )
                    // return@let leaves only the let block, so a failed create makes the create
                    // lambda yield null.
                    return@let null
                }
                Log.i(TAG, "upsertDistanceMark infoObjectId: ${response.body()?.infoObjectId}")
                val newValues = distanceMark.copy(
                    linkId = response.body()?.linkId,
                    infoObjectId = response.body()?.infoObjectId,
                )
                // The local mark is upserted with the server ids before the id is handed to
                // sendDistanceMarkGeometry.
                distanceMarkRepository.upsert(newValues)
                response.body()?.infoObjectId
            } },
            idOf = { it },
            onNew = {
                distanceMarkRepository.createSyncResult(
                    id = distanceMark.id,
                    message = "Создана в IndorRoad",
                    isError = false
                )
            },
            update = { distanceMarkGet ->
                val newDistanceMark = patchServerDistanceMark(distanceMarkGet, distanceMark)
                restRepository.updateDistanceMark(
                    token,
                    newDistanceMark.infoObjectId,
                    newDistanceMark
                )
            },
            request = { fetchDistanceMark(distanceMark, token) },
            onId = { sendDistanceMarkGeometry(distanceMark, token, it) },
            onUpdated = {
                distanceMarkRepository.createSyncResult(
                    id = distanceMark.id,
                    message = "Обновлен в IndorRoad",
                    isError = false
                )
            },
            onFailed = {
                distanceMarkRepository.createSyncResult(
                    id = distanceMark.id,
                    message = "Ошибка при обновлении $it",
                    isError = true
                )
            },
            time = distanceMark.updatedTs,
            formatter = dateFormat,
        )
    }

    /**
     * Sends all GNSS points of a pipe in one request under the pipe's server id and records a
     * success or error sync result on the local pipe. An empty list sends nothing and records
     * nothing.
     */
    internal suspend fun replacePoints(
        points: List<PipeGnssPointDomain>,
        pipeServerId: Int,
        token: String,
        pipe: PipeDomain
    ) {
        points.takeIf { it.isNotEmpty() }?.let {
        // Each point keeps its altitude and is tagged with its point type description.
        val postPipePoints = points.map {
            RoadWaterPipePointPost(
                pointType = it.pointType.description,
                altitude = it.altitude,
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
        val createRoadWaterPipePoints = restRepository.createRoadWaterPipePoints(
            token, PointsWithIdPost(
                externalObjectId = pipeServerId,
                points = postPipePoints
            )
        )
        // Created, no content and OK all count as success. Any other code is recorded together
        // with the server's status message.
        if (createRoadWaterPipePoints.code() !in listOf(SERVER_SUCCESS_CREATE_RESULT, SERVER_NO_CONTENT_RESULT, SERVER_OK_RESULT)) {
            pipeRepository.createSyncResult(
                pipe.id,
                "Точки не были созданы: ${createRoadWaterPipePoints.code()} ${createRoadWaterPipePoints.message()}",
                true
            )
        } else {
            pipeRepository.createSyncResult(
                pipe.id,
                "Точки загружены",
                false
            )
        }
    }
    }

    /**
     * Distance mark points are sent as a geometry: all points become one WKT multipoint, sent for
     * the mark's server id with the distance mark class id. An empty list sends nothing.
     */
    internal suspend fun replacePointsDistanceMark(
        points: List<DistanceMarkGnssPointDomain>,
        distanceMarkServerId: Int,
        token: String,
        distanceMark: DistanceMarkDomain
    ) {
        points.takeIf { it.isNotEmpty() }?.let {
        val multiPoints = points.map {
            // JTS coordinates take x first, so longitude comes before latitude. For example,
            // latitude 55.7 and longitude 37.6 become the point 37.6 55.7 inside the multipoint.
            GeometryFactory().createPoint(Coordinate(it.longitude, it.latitude))
        }.toTypedArray()
        // The multipoint's factory carries SRID 4326, the WGS 84 code, but the WKT text produced
        // by toString does not include the SRID.
        val geometry =
            GeometryFactory(PrecisionModel(), 4326).createMultiPoint(
                multiPoints
            )
        val createRoadWaterPipePoints = restRepository.sendRoadObjectGeometry(
            token, RoadObjectGeometryPut(
                // object type id of a distance mark
                classId = DISTANCE_MARK_CLASS_ID,
                objectId = distanceMarkServerId,
                wktGeometry = geometry.toString()
            )
        )
        // Uses the same three success codes as replacePoints.
        if (createRoadWaterPipePoints.code() !in listOf(SERVER_SUCCESS_CREATE_RESULT, SERVER_NO_CONTENT_RESULT, SERVER_OK_RESULT)) {
            distanceMarkRepository.createSyncResult(
                distanceMark.id,
                "Точки не были созданы: ${createRoadWaterPipePoints.code()} ${createRoadWaterPipePoints.message()}",
                true
            )
        } else {
            distanceMarkRepository.createSyncResult(
                distanceMark.id,
                "Точки загружены",
                false
            )
        }
    }
    }

    /**
     * A private overload that only wraps the call to the replaceSegments variant taking the server
     * id and the worker.
     */
    private suspend fun replaceSegments(
        additionalSegments: List<SegmentDomain>,
        pipeServerId: Int,
        token: String
    ) {
        // coroutineScope returns only after the replacement of the server segments finishes.
        coroutineScope {
            replaceSegments(pipeServerId, this@RoadExportWorker, token, additionalSegments)
        }
    }

    /**
     * Launches one job per additional segment on scope, passing the segment's list index, and
     * returns the jobs without waiting; the caller must join them. A failing job goes to the
     * scope's exception handler, so joining does not rethrow and the other segments continue.
     */
    internal fun upsertSegments(
        additionalSegments: List<SegmentDomain>,
        token: String,
        pipeServerId: Int?,
        pipe: PipeDomain,
        formatter: DateTimeFormatter
    ): List<Job> = additionalSegments.mapIndexed { i, segment ->
        scope.launch {
            upsertSegmentServerObject(segment, this@RoadExportWorker, formatter, token, pipe, i, pipeServerId)
        }
    }

    // Creates the object on the server when it is missing there; otherwise updates it
    // if the local change is newer than the server's transaction time.
    internal suspend inline fun <T: ServerResult, reified R> upsertServerObject(
        request: suspend () -> Response<T>?,
        idOf: suspend (R) -> Int?,
        onNew: suspend () -> Unit,
        update: suspend (T) -> Response<T>,
        onId: suspend (Int) -> Unit,
        crossinline onUpdated: suspend (String) -> Unit,
        crossinline onFailed: suspend (String) -> Unit,
        time: ZonedDateTime,
        crossinline create: suspend () -> R?,
        formatter: DateTimeFormatter
    ) = request()?.body().let { item ->
        Log.i(TAG, "upsertServerObject: $item")
        // A null request result and a response without a body are treated alike: the object counts
        // as missing on the server and is created. Retrofit leaves body null for unsuccessful
        // responses, so a failed lookup also leads to a create attempt.
        when (item) {
            null -> {
                // onNew and idOf run only when create returned a value; a null from create makes
                // the whole result null.
                create()?.let {
                    onNew()
                    idOf(it)
                }
            }

            else -> {
                // The server's transaction time is parsed with the given formatter as a local
                // date-time and placed in the server's zone constant, so both sides can be
                // compared as instants.
                val serverTransactionTime = LocalDateTime.parse(
                    item.infoObjectTransactionTime, formatter
                ).atZone(ZoneId.of(SERVER_TIME_SETTINGS))
                // The local updatedTs is moved to UTC, and ZonedDateTime orders by instant first,
                // so only a strictly later local change triggers an update. A local edit one
                // minute after the server's transaction updates the server; equal instants leave
                // it untouched.
                if (time.toInstant().atZone(ZoneId.of("UTC")) > serverTransactionTime)
                    item.let { val response = update(it)
                        val message = response.message()
                        // OK, no content and created count as success, and the response's status
                        // message goes to either callback.
                        if (response.code() !in listOf(SERVER_OK_RESULT, SERVER_NO_CONTENT_RESULT, SERVER_SUCCESS_CREATE_RESULT)) onFailed(message) else onUpdated(
                            message
                        )
                    }
                // The existing server id is returned whether the update ran, was skipped or
                // failed, so onId also runs for unchanged objects.
                item.infoObjectId
            }
        }.also { id ->
            id?.let { onId(it) }
        }
    }

    /**
     * Builds the create request for a pipe from its main part and pipe info. A missing main part,
     * pipe info, mode or stream type throws UnsupportedOperationException.
     */
    internal fun dbPipeToRestObject(
        pipe: PipeDomain,
        pipeLength: Double,
        mainSegment: SegmentDomain,
        linkId: Int,
        axisId: Int,
        linkExternalId: UUID
    ): RoadWaterPipePost {
        return with(pipe) {
            with(mainPart ?: throw UnsupportedOperationException("Отсутствует modeTypeId")) {
                with(
                    pipeInfo ?: throw UnsupportedOperationException("Отсутствует modeTypeId")
                ) {
                    // Portal fortifications are sent twice: as descriptions through
                    // Fortification.fromId and as raw ids. An absent portal leaves both null.
                    RoadWaterPipePost(
                        linkExternalId = linkExternalId,
                        linkId = linkId,
                        axisId = axisId,
                        placementId = placement?.id,
                        shortGeometryDescription = shortGeometryDescription,
                        modeTypeId = mode?.id
                            ?: throw UnsupportedOperationException("Отсутствует modeTypeId"),
                        streamTypeId = streamType?.id
                            ?: throw UnsupportedOperationException("Отсутствует streamTypeId"),
                        tonnage = tonnage,
                        leftPortalIsInlet = leftPortalIsInlet,
                        maintenancePositionKm = km,
                        mainSegmentSpotCount = mainSegment.points,
                        maintenancePositionM = meter,
                        mainSegmentDiameter = mainSegment.diameter,
                        leftPortalConsolidationString = Fortification.fromId(pipe.leftPortal?.trayFortification?.id)?.description,
                        rightPortalConsolidationString = Fortification.fromId(pipe.rightPortal?.trayFortification?.id)?.description,
                        leftSlopeConsolidationString = Fortification.fromId(pipe.leftPortal?.slopeFortification?.id)?.description,
                        rightSlopeConsolidationString = Fortification.fromId(pipe.rightPortal?.slopeFortification?.id)?.description,
                        pipeLeftBedConsolidationDescription = Fortification.fromId(pipe.leftPortal?.bedFortification?.id)?.description,
                        pipeRightBedConsolidationDescription = Fortification.fromId(pipe.rightPortal?.bedFortification?.id)?.description,
                        embankmentHeight = embankmentHeight,
                        lengthWithPortal = lengthWithPortals,
                        intersectionAngle = intersectionAngle,
                        riverName = riverName,
                        leftPortalMaterialString = pipe.leftPortal?.material?.description,
                        leftPortalWidth = pipe.leftPortal?.sideThickness,
                        leftPortalTrumpetWidth = pipe.leftPortal?.portalTrumpetWidth,
                        leftPortalTrumpetDepth = pipe.leftPortal?.portalTrumpetDepth,
                        leftPortalHeightAboveHole = pipe.leftPortal?.heightBeforeHole,
                        rightPortalMaterialString = pipe.rightPortal?.material?.description,
                        rightPortalWidth = pipe.rightPortal?.sideThickness,
                        rightPortalTrumpetWidth = pipe.rightPortal?.portalTrumpetWidth,
                        rightPortalTrumpetDepth = pipe.rightPortal?.portalTrumpetDepth,
                        rightPortalHeightAboveHole = pipe.rightPortal?.heightBeforeHole,
                        mainSegmentLength = mainSegment.length,
                        mainSegmentScheme = mainSegment.scheme,
                        mainSegmentThickness = mainSegment.sideThickness,
                        mainSegmentHeight = mainSegment.height,
                        mainSegmentBasisTypeString = basisType?.description,
                        mainSegmentBasisMaterialString = basisMaterial?.description,
                        mainSegmentBasisDepth = basisDepth,
                        mainSegmentNumber = mainSegment.numberOfLinks,
                        mainSegmentBaseType = baseType?.id,
                        mainSegmentEarthTypeString = segmentEarthType?.description,
                        isolationTypeId = isolation?.restId,
                        rightPortalConsolidationId = pipe.rightPortal?.trayFortification?.id,
                        leftPortalConsolidationId = pipe.leftPortal?.trayFortification?.id,
                        leftSlopeConsolidationId = pipe.leftPortal?.slopeFortification?.id,
                        rightSlopeConsolidationId = pipe.rightPortal?.slopeFortification?.id,
                        pipeLeftBedConsolidationId = pipe.leftPortal?.bedFortification?.id,
                        pipeRightBedConsolidationId = pipe.rightPortal?.bedFortification?.id,
                        leftPortalMaterialId = pipe.leftPortal?.material?.id,
                        leftPortalTypeId = pipe.leftPortal?.type?.id,
                        rightPortalMaterialId = pipe.rightPortal?.material?.id,
                        rightPortalTypeId = pipe.rightPortal?.type?.id,
                        mainSegmentSectionTypeId = mainSegment.sectionType?.id,
                        mainSegmentMaterialId = mainSegment.material?.id,
                        mainSegmentBasisTypeId = basisType?.id,
                        mainSegmentBasisMaterialId = basisMaterial?.id,
                        mainSegmentBottomFortificationId = fortification?.id,
                        mainSegmentEarthTypeId = segmentEarthType?.id
                    )
                }
            }
        }
    }

    /**
     * Only link, axis, name and description are sent when an abstract mark is created.
     */
    internal fun dbAbstractMarkToRestObject(abstractMark: AbstractMarkDomain, linkId: Int, axisId: Int) =
        AbstractMarkPost(
            linkId = linkId,
            axisId = axisId,
            title = abstractMark.name,
            description = abstractMark.description
        )

    /**
     * A missing km value is sent as 0 and a missing location type as 1. The inline geometry is
     * longitude and latitude joined by a space, such as 37.6 55.7.
     */
    internal fun dbDistanceMarkToRestObject(
        distanceMark: DistanceMarkDomain,
        linkId: Int,
        axisId: Int,
        linkExternalId: UUID
    ) = DistanceMarkPost(
        linkId = linkId,
        axisId = axisId,
        linkExternalId = linkExternalId,
        kmPlaceValue = distanceMark.kmValue ?: 0,
        absoluteValue = distanceMark.kmValueBack,
        description = distanceMark.placement?.description,
        distMarkPlaceValue = distanceMark.distance,
        locationTypeId = distanceMark.locationType?.indorRoadId ?: 1,
        elevationMark = distanceMark.height,
        inlineObjGeometry = "${distanceMark.longitude} ${distanceMark.latitude}"
    )

    /**
     * The server pipe with the local pipe's card values written over it; the note carries the
     * local notes and defects.
     */
    private suspend fun patchServerPipe(
        pipeGet: RoadWaterPipeGet,
        pipe: PipeDomain,
        pipeLength: Double,
        mainSegment: SegmentDomain,
    ): RoadWaterPipeGet {
        // Most fields take the local value even when it is null, which puts null in the object
        // sent back. Only mode and stream type fall back to the server's values, and the note is
        // rebuilt from scratch by createNoteWithDefect.
        val pipeInfo = pipe.mainPart?.pipeInfo
        return pipeGet.copy(
            placementId = pipeInfo?.placement?.id,
            modeTypeId = pipeInfo?.mode?.id ?: pipeGet.modeTypeId,
            streamTypeId = pipeInfo?.streamType?.id ?: pipeGet.streamTypeId,
            tonnage = pipeInfo?.tonnage,
            leftPortalIsInlet = pipeInfo?.leftPortalIsInlet,
            embankmentHeight = pipeInfo?.embankmentHeight,
            length = pipeLength,
            lengthWithPortal = pipeInfo?.lengthWithPortals,
            slope = pipeInfo?.angle,
            intersectionAngle = pipeInfo?.intersectionAngle,
            riverName = pipeInfo?.riverName,
            notes = createNoteWithDefect(pipe),
            isolationTypeId = pipeInfo?.isolation?.restId,
            mainSegmentSectionTypeId = mainSegment.sectionType?.id,
            mainSegmentMaterialId = mainSegment.material?.id,
            mainSegmentDiameter = mainSegment.diameter,
            mainSegmentLength = mainSegment.length,
            mainSegmentSpotCount = mainSegment.points,
            mainSegmentScheme = mainSegment.scheme,
            mainSegmentThickness = mainSegment.sideThickness,
            mainSegmentHeight = mainSegment.height,
        )
    }

    /**
     * Only name and description are overwritten; every other field of the fetched object is sent
     * back unchanged.
     */
    private fun patchServerAbstractMark(
        abstractMarkGet: AbstractMarkGet,
        abstractMark: AbstractMarkDomain,
    ): AbstractMarkGet = abstractMarkGet.copy(
        name = abstractMark.name,
        description = abstractMark.description,
    )

    /**
     * Km value and location type keep the server's values when missing locally. The other fields,
     * including null ones, take the local value.
     */
    private fun patchServerDistanceMark(
        distanceMarkGet: DistanceMarkGet,
        distanceMark: DistanceMarkDomain,
    ): DistanceMarkGet = distanceMarkGet.copy(
        kmValue = distanceMark.kmValue ?: distanceMarkGet.kmValue,
        kmValueBack = distanceMark.kmValueBack,
        placement = distanceMark.placement?.description,
        distance = distanceMark.distance,
        locationTypeId = distanceMark.locationType?.indorRoadId ?: distanceMarkGet.locationTypeId,
        height = distanceMark.height,
    )

    companion object {
        // Log tag shared by all messages of the export, taken from the class's simple name.
        val TAG: String = RoadExportWorker::class.java.simpleName
    }
}
