package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.selleza.indorroad.IndorRoadPreferences
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.MainSegmentDao
import com.selleza.indorroad.core.database.daos.SegmentDao
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.ServerResult
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.AxisRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.LinkRepository
import com.selleza.indorroad.domain.repositories.PathRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import java.net.ConnectException
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.locationtech.jts.io.WKTReader

const val FATAL_IMPORT_ERROR = "FATAL_IMPORT_ERROR"
const val MAX_AUDIO_COUNT = 3
/**
 * A localization list of this size holds both portals.
 */
const val BOTH_PORTALS_LOCALIZATION_SIZE = 2

class RoadImportWorker(
    internal val context: Context,
    workerParameters: WorkerParameters,
    private val dataStore: DataStore<IndorRoadPreferences>,
    private val roadRepository: RoadRepository,
    private val axisRepository: AxisRepository,
    private val pathRepository: PathRepository,
    private val linkRepository: LinkRepository,
    internal val pipesRepository: PipeRepository,
    private val abstractMarkRepository: AbstractMarkRepository,
    private val distanceMarkRepository: DistanceMarkRepository,
    internal val mainSegmentDao: MainSegmentDao,
    private val segmentDao: SegmentDao,
    private val transactionProvider: TransactionProvider,
    private val pipeGnssPointRepository: PipeGnssPointRepository,
    private val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
    observeNetworkConnectionUseCase: ObserveNetworkConnectionUseCase,
    internal val photoRepository: PhotoRepository,
    internal val audioRepository: AudioRepository,
    internal val localFileProvider: LocalFileProvider
) : CoroutineWorker(context, workerParameters) {
    private val isNetworkAvailable = observeNetworkConnectionUseCase()
    /**
     * Copied into preferences by finishWorker only on success.
     */
    internal val hasRoadObjectDuplicates = MutableStateFlow(false)
    /**
     * Server ids of objects whose documents were fetched in this run.
     */
    internal val filesInfoObjectIdList = MutableStateFlow(emptyList<Int>())
    internal val currentPipeInspectorNumber = MutableStateFlow(1)

    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        try {
            // Only an explicit false aborts; if the flow ends without emitting, the import
            // proceeds.
            if (isNetworkAvailable.firstOrNull() == false) throw ConnectException("Отсутствует подключение к интернету")
            // A missing project id becomes -1 and is passed on as is.
            val projectId = inputData.getInt("PROJECT_ID", -1)
            val baseUrl = inputData.getString("BASE_URL") ?: throw Exception("Не указан baseUrl")
            // The stored token is sent with the "Bearer " prefix added here.
            val token = inputData.getString("PROJECT_TOKEN")
                ?.let { "Bearer $it" } ?: throw Exception("Отсутствует токен")
            val rest = ApiRoad(baseUrl)
            val importScenario = inputData.getString("IMPORT_ROADS_SCENARIO")
                ?: throw Exception("Не выбран сценарий импорта")

            // An unrecognised scenario runs neither branch but still ends in success.
            if (importScenario == ImportIndorRoadScenario.IMPORT_ROADS_SCENARIO.scenario) {
                syncRoads(projectId, token, rest)
            } else if (importScenario == ImportIndorRoadScenario.IMPORT_ROAD_OBJECTS_SCENARIO.scenario) {
                val selectedRoadIdMap = getSelectedRoads()
                // The steps run one after another inside this block, and the order is required.
                // Paths need the road map, axes need the path map and links need the axis map.
                // Pipe points, segments and defects need the pipe map, and distance mark GNSS
                // points need the distance mark map.
                async {
                    val pathIdMap = syncPaths(projectId, token, selectedRoadIdMap, rest)
                    val axisIdMap = syncAxes(projectId, token, pathIdMap, rest)
                    syncLinks(projectId, token, axisIdMap, rest)
                    val pipeIdMap = syncPipes(projectId, token, selectedRoadIdMap, rest)
                    syncRoadWaterPipePoint(token, pipeIdMap, rest)
                    syncWaterPipeSegments(token, pipeIdMap, rest)
                    syncPipeDefects(token, rest, pipeIdMap)
                    syncAbstractMarks(projectId, token, selectedRoadIdMap, rest)
                    val distanceMarkIdMap = syncDistanceMarks(projectId, token, selectedRoadIdMap, rest)
                    syncDistanceMarksGnssPoints(token, distanceMarkIdMap, rest)
                }.await()

                // Удаление медиа, информация по которым больше не приходит с сервера
                val deletedPhotos =
                    photoRepository.selectAll() + audioRepository.selectAll()

                // This must run after the import block, because filesInfoObjectIdList is filled
                // during it. Every photo or audio whose infoObjectId is not in that list is
                // deleted, so if no ids were collected in this run, all media with an infoObjectId
                // go. Media with a null infoObjectId are always kept.
                deletedPhotos.forEach { mediaFileDomain ->
                    val mainObjectInfoObjectId = mediaFileDomain.infoObjectId
                    if (mainObjectInfoObjectId != null && (!filesInfoObjectIdList.value.contains(
                            mainObjectInfoObjectId
                        ))
                    ) {
                        when (mediaFileDomain.fileType) {
                            FileType.PHOTO -> photoRepository.deleteFileByInfoObjectId(
                                mainObjectInfoObjectId
                            )

                            FileType.AUDIO -> audioRepository.deleteFileByInfoObjectId(
                                mainObjectInfoObjectId
                            )

                            else -> Unit
                        }
                    }
                }
            }
            finishWorker()
            Result.success()
        } catch (e: Exception) {
            Log.i(TAG, "errorMessage: ${e.message}")
            // A null exception message is stored as an empty string.
            failWorker(e.message ?: "")
            Result.failure()
        }
    }

    /**
     * Общая функция синхронизации сущностей.
     * Загружает сущности из БД и с сервера, записывает серверные сущности в БД,
     * удаляет синхронизированные ранее сущности, которых больше нет на сервере,
     * и возвращает соответствие серверных идентификаторов локальным.
     * shouldNotBeDeleted - функция проверки, подлежит ли сущность удалению
     * syncBack - обработка сущности, которой больше нет на сервере
     */
    private suspend fun <T : ServerResult> syncEntity(
        getDbEntries: suspend () -> List<SynchronizeDomain>,
        fetchServerEntries: suspend () -> ListResult<T>,
        writeEntry: suspend (T, Int?) -> Long,
        deleteEntriesByIds: suspend (List<Int>) -> Unit,
        shouldNotBeDeleted: (suspend (Int) -> Boolean)? = null,
        updateSyncInfo: suspend (SyncInfoItemState) -> Unit,
        syncBack: (suspend (Int) -> Unit)? = null,
    ): Map<Int, Int> = withContext(Dispatchers.IO) {
        // Despite the name, this maps server infoObjectID to local id for whatever entity type is
        // synced.
        val roadsMap = mutableMapOf<Int, Int>()
        var newEntitiesCount = 0
        var failedUploadCount = 0
        try {
            // Получаем все сущности из БД
            val dbEntities = getDbEntries()

            // Создаем Map для быстрого поиска
            val dbEntitiesMap = dbEntities.associateBy { it.infoObjectId }

            // Серверные id синхронизированных ранее сущностей
            val dbEntitiesIds =
                dbEntities.map { it.infoObjectId }.toMutableList()

            // Получаем все сущности с сервера
            val serverEntities = fetchServerEntries().list ?: emptyList()

            // Список ID сущностей, которые нужно удалить
            val entitiesToDelete = mutableListOf<Int>()

            // Для каждой из сущностей с сервера
            for (serverEntity in serverEntities) {
                // The lookup is by server infoObjectID. If two local rows share one, associateBy
                // keeps the last.
                val dbEntity = dbEntitiesMap[serverEntity.infoObjectId]
                if (dbEntity == null) {
                    newEntitiesCount++
                } else {
                    // если она есть в БД и на сервере одновременно
                    dbEntitiesIds.remove(serverEntity.infoObjectId)
                }
                // writeEntry gets the existing local id, or null for a new row. Its return value
                // is used as the local id only for new rows; an existing row keeps dbEntity.id
                // whatever the upsert returns.
                val localId = writeEntry(serverEntity, dbEntity?.id).toInt()
                roadsMap[serverEntity.infoObjectId] = dbEntity?.id ?: localId
            }
            // After the loop this list holds only server ids of rows that were synchronized before
            // and are no longer on the server. Local rows never synchronized are not in it, so
            // they are never deleted here. The values are server infoObjectIds, not local ids: syncBack
            // receives them as they are, and deleteEntriesByIds gets the matching local ids.
            if (syncBack != null)
                dbEntitiesIds.forEach { syncBack(it) }

            // Помеченные для удаления из БД
            dbEntitiesIds.forEach { id ->
                if (shouldNotBeDeleted?.invoke(id) != true) {
                    entitiesToDelete.add(id)
                } else {
                    failedUploadCount++
                }
            }


            // Удаляем сущности, которых больше нет на сервере
            if (entitiesToDelete.isNotEmpty()) {
                // The delete call is skipped when nothing was marked.
                deleteEntriesByIds(entitiesToDelete.mapNotNull { dbEntitiesMap[it]?.id })
            }
            // The caller's progress prefix names the entity type; the count is the new entities.
            updateSyncInfo(SyncInfoItemState.Done(newEntitiesCount))

        } catch (e: Exception) {
            // The error is rethrown, so doWork fails and no later step runs. Rows already written by
            // earlier steps, or earlier in this loop, are not rolled back.
            throw e
        }

        roadsMap
    }

    private suspend fun syncRoads(
        projectId: Int, token: String, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(
        getDbEntries = { roadRepository.selectSynchronize(projectId) },
        fetchServerEntries = { fetchRoads(rest, token) },
        writeEntry = { roadDto, id -> roadRepository.upsert(roadDto.toDomain(id, projectId)) },
        deleteEntriesByIds = { ids -> roadRepository.deleteAllByIds(ids) },
        updateSyncInfo = { a -> setProgress(workDataOf("WORKER_STATUS" to "Дороги: $a")) })

    /**
     * roadIdMap is the selected roads map from preferences and translates server road ids to local
     * ones.
     */
    private suspend fun syncPaths(
        projectId: Int, token: String, roadIdMap: Map<Int, Int>, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(getDbEntries = { pathRepository.selectSynchronize(projectId) },
        fetchServerEntries = { syncPaths(roadIdMap, rest, token) },
        writeEntry = { pathDto, id -> pathRepository.upsert(pathDto.toEntity(id, projectId, roadIdMap)) },
        deleteEntriesByIds = { ids -> pathRepository.deleteAllByIds(ids) },
        updateSyncInfo = { a -> setProgress(workDataOf("WORKER_STATUS" to "Направления: $a")) })

    private suspend fun syncAxes(
        projectId: Int, token: String, pathIdMap: Map<Int, Int>, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(
        getDbEntries = { axisRepository.selectSynchronize(projectId) },
        fetchServerEntries = { syncAxes(pathIdMap, rest, token) },
        writeEntry = { axisDto, id ->
            axisRepository.upsert(
                axisDto.toEntity(
                    id, projectId, pathIdMap
                )
            )
        },
        deleteEntriesByIds = { ids -> axisRepository.deleteAllByIds(ids) },
        updateSyncInfo = { a -> setProgress(workDataOf("WORKER_STATUS" to "Оси: $a")) })

    private suspend fun syncLinks(
        projectId: Int, token: String, axisIdMap: Map<Int, Int>, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(getDbEntries = { linkRepository.selectForSync(projectId) },
        fetchServerEntries = { syncLinks(axisIdMap, rest, token) },
        writeEntry = { linkDto, id ->
            linkRepository.upsert(
                linkDto.toEntity(
                    id, projectId, axisIdMap
                )
            )
        },
        deleteEntriesByIds = { ids -> linkRepository.deleteByIds(ids) },
        updateSyncInfo = { a -> setProgress(workDataOf("WORKER_STATUS" to "Сегменты: $a")) })

    private suspend fun syncLinksGeometry(
        linksIdMap: Map<Int, Int>, token: String, rest: ApiRoad
    ) {
        linksIdMap.keys.forEach { serverLinkId ->

            // удаляем из строки геометрии все символы, кроме разрешённых
            val regex = Regex(
                pattern = "[a-zA-Z0-9.,() ]"
            )

            // Filtering is per character, so "LINESTRING (1 2, 3 4)" passes unchanged, while
            // characters such as quotes, semicolons or newlines are dropped.
            fun String?.clean(): String? {
                return this?.filter { it.toString().matches(regex) }
            }
            // геометрия берётся у первого найденного на сервере: сегмента, сегмента оси или сегмента примыкания
            val linkGeometry = rest.api.getLink(token, serverLinkId).body()?.let {
                rest.checkResponse(rest.api.getLinksGeometry(token, serverLinkId))
            } ?: rest.api.getAxisLink(token, serverLinkId).body()?.let {
                rest.checkResponse(rest.api.getAxisLinksGeometry(token, serverLinkId))
            } ?: rest.api.getJunctionLink(token, serverLinkId).body()?.let {
                rest.checkResponse(rest.api.getJunctionLinksGeometry(token, serverLinkId))
            }?.clean()
            // достаем сегмент по серверному id
            val links = linkRepository.selectLinkByInfoObjectId(serverLinkId)
            // Only links that already exist locally are updated; unknown server ids are skipped.
            if (links != null) {
                linkRepository.updateLink(
                    links.copy(
                        geometry = WKTReader().read(linkGeometry.clean())
                    )
                )
            }
        }
    }


    internal suspend fun syncPipes(
        projectId: Int, token: String, roadIdMap: Map<Int, Int>, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(
        getDbEntries = { pipesRepository.selectSync(projectId) },
        fetchServerEntries = { fetchRoadWaterPipes(roadIdMap, rest, token) },
        writeEntry = { pipe, pipeId ->
            transactionProvider.runAsTransaction {
                upsertPipe(
                    pipe,
                    pipeId,
                    projectId,
                    roadIdMap
                )
            }
        },
        deleteEntriesByIds = { ids -> pipesRepository.deleteAllByIds(ids) },
        updateSyncInfo = { a -> setProgress(workDataOf("WORKER_STATUS" to "Трубы: $a")) })

    /**
     * Выполняет синхронизацию абстрактных отметок
     *
     * @param projectId Идентификатор проекта
     * @param token Bearer-токен для авторизации
     * @param roadIdMap Маппинг идентификаторов дорог
     * @param rest API-клиент для выполнения запросов
     * @return Обновленную карту соответствий идентификаторов
     */
    internal suspend fun syncAbstractMarks(
        projectId: Int, token: String, roadIdMap: Map<Int, Int>, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(
        getDbEntries = { abstractMarkRepository.selectSynchronize(projectId) },
        fetchServerEntries = { RoadImportWorkerSyncAbstractMarksLambda(roadIdMap, rest, token)() },
        writeEntry = { abstractMarkDto, id ->
            abstractMarkRepository.upsertAbstractMark(
                abstractMarkDto.toDomain(id, projectId, roadIdMap)
            )
        },
        deleteEntriesByIds = { ids -> abstractMarkRepository.deleteAllByIds(ids) },
        updateSyncInfo = { a ->
            setProgress(workDataOf("WORKER_STATUS" to "Абстрактные метки: $a"))
        })

    /**
     * Загружает документы по объектам дорожной инфраструктуры с сервера
     *
     * @param token Токен авторизации для доступа к API сервера
     * @param roadObjectIdMap Maps the server-side road object key to the currently created on local database object id
     * @param roadObjectType Тип объекта дорожной инфраструктуры
     * @param rest Клиент для взаимодействия с API дорог
     *
     * Функция получает документы, связанные с объектами дорожной инфраструктуры
     * с сервера и преобразует каждый документ в доменную модель для хранения в БД
     */
    internal suspend fun syncRoadObjectDocuments(
        token: String,
        roadObjectIdMap: Map<Int, Int>,
        roadObjectType: RoadObjectType,
        rest: ApiRoad
    ) {
        withContext(Dispatchers.IO) {
            syncRoadObjectDocuments(roadObjectIdMap, this@RoadImportWorker, roadObjectType, rest, token)
        }
    }

    /**
     * For each pipe the local GNSS points are passed the full server list, keyed by the local pipe
     * id. Example filter: "WaterPipeId eq 42".
     */
    internal suspend fun syncRoadWaterPipePoint(
        token: String,
        pipeIdMap: Map<Int, Int>,
        rest: ApiRoad
    ) {
        pipeIdMap.forEach {
            val pointsFilter = "WaterPipeId eq ${it.key}"
            val syncedPoints = rest.checkResponse(rest.api.getGNSSPointsByPipe(token, pointsFilter)).list
            pipeGnssPointRepository.upsertPointsByRoadObject(it.value, syncedPoints.map { point ->
                point.toDomain(it.value)
            })
        }
    }

    /**
     * Выполняет синхронизацию дополнительных сегментов для каждой трубы.
     *
     * Для каждой трубы из pipeIdMap загружаются дополнительные сегменты
     * с сервера и выполняется синхронизация с локальной БД:
     * 1. Создание новых записей для сегментов, отсутствующих в БД
     * 2. Обновление существующих сегментов на основе данных с сервера
     * 3. Удаление дополнительных сегментов, которых нет на сервере, но есть локально
     *
     * @param token токен авторизации для обращения к API сервера
     * @param pipeIdMap маппинг ID труб (сервер → локальная БД)
     * @param rest клиент для обращения к API дорог
     */
    internal suspend fun syncWaterPipeSegments(
        token: String, pipeIdMap: Map<Int, Int>, rest: ApiRoad
    ) {
        pipeIdMap.forEach { (serverId, dbId) ->
            val segmentPipeId = "PipeId eq $serverId"
            val segmentsDataList = rest.checkResponse(
                rest.api.getAdditionalSegments(
                    token, segmentPipeId
                )
            ).list
            val pipeSegments = pipesRepository.selectSegmentsByPipeId(dbId)

            val upsertedSegmentsDbIds = segmentsDataList.map { segmentData ->
                val segmentDbId =
                    segmentDao.selectIdByInfoObjectId(segmentData.infoObjectID)

                // When the pipe has no local main segment, nothing is written and the mapped value
                // is null.
                pipeSegments?.mainSegment?.let {
                    val segmentEntity = segmentData.toEntity(segmentDbId, it.id)
                    if (segmentDbId != null) {
                        segmentDao.update(segmentEntity)
                        segmentDbId
                    } else {
                        segmentDao.insertSegment(segmentEntity)
                    }
                }
            }

            // удаление несуществующих на сервере сегментов
            pipeSegments?.additionalSegments?.map { it.id }
                ?.filterNot { upsertedSegmentsDbIds.contains(it) }?.takeIf { it.isNotEmpty() }?.apply {
                    pipesRepository.deleteAllSegmentsByIds(this)
                }
        }
    }

    /**
     * Выполняет синхронизацию дефектов труб с сервером и локальной БД.
     *
     * Для каждой трубы (по pipeIdMap):
     * 1. Удаляет все существующие дефекты в БД с данным pipeId
     * 2. Получает дефекты с сервера по RoadObjectId
     * 3. Для каждого дефекта:
     *    - Определяет позицию порталов (LEFT_PORTAL, RIGHT_PORTAL, BOTH_PORTALS, NO_PORTAL)
     *    - Преобразует данные дефекта из DTO в доменную модель (PipeSegmentsDefectsDomain)
     *    - Сохраняет дефект в БД вместе с определенной позицией порталов
     *
     * @param token Авторизационный токен для доступа к API
     * @param rest Экземпляр класса для работы с REST API
     * @param pipeIdMap Маппинг серверных ID труб на локальные ID в БД
     */
    internal suspend fun syncPipeDefects(
        token: String, rest: ApiRoad, pipeIdMap: Map<Int, Int>
    ) {
        // Local defects are not matched by id: all of a pipe's defects are deleted and then
        // reinserted from the server.
        pipeIdMap.forEach { pipe ->
            pipesRepository.deleteAllDefectsByPipeId(pipe.value)
            val defectsFilter = "RoadObjectId eq ${pipe.key}"
            rest.checkResponse(rest.api.getPipeDefects(token, defectsFilter)).list.apply {
                this.forEach { defect ->
                    val defectPortalPositionType = rest.checkResponse(
                        rest.api.getDefectLocalization(
                            token, defect.infoObjectId
                        )
                    ).list.let { list ->
                        when {
                            list.isEmpty() -> DefectPortalPositionType.NO_PORTAL
                            // This branch covers one entry and also more than two, and only the
                            // first entry is read. Example: left portal IN with description
                            // "Входной оголовок" gives LEFT_PORTAL; with OUT it gives
                            // RIGHT_PORTAL.
                            list.size != BOTH_PORTALS_LOCALIZATION_SIZE -> {
                                pipesRepository.getLeftPortalWorkMode(pipe.value)
                                    ?.let { leftPortalWorkMode ->
                                        when (leftPortalWorkMode) {
                                            WorkMode.IN -> when (list[0].defectLocalizationDescription) {
                                                INLET_PORTAL -> DefectPortalPositionType.LEFT_PORTAL
                                                else -> DefectPortalPositionType.RIGHT_PORTAL
                                            }

                                            WorkMode.OUT -> when (list[0].defectLocalizationDescription) {
                                                INLET_PORTAL -> DefectPortalPositionType.RIGHT_PORTAL
                                                else -> DefectPortalPositionType.LEFT_PORTAL
                                            }
                                        }
                                    } ?: DefectPortalPositionType.NO_PORTAL
                            }

                            else -> {
                                // Exactly two localization entries are taken as both portals,
                                // without reading their descriptions.
                                DefectPortalPositionType.BOTH_PORTALS
                            }
                        }
                    }
                    pipesRepository.insertDefect(
                        defect.toDomain(
                           defectPortalPositionType, pipeIdMap
                        )
                    )
                }
            }
        }
    }

    /**
     * fetchDistanceMarks is given this worker instance, so it can reach its internal members.
     */
    internal suspend fun syncDistanceMarks(
        projectId: Int, token: String, roadIdMap: Map<Int, Int>, rest: ApiRoad
    ): Map<Int, Int> = syncEntity(
        getDbEntries = { distanceMarkRepository.selectSynchronize(projectId) },
        fetchServerEntries = { syncDistanceMarks(roadIdMap, rest, token) },
        writeEntry = { distanceMarkDto, id ->
            distanceMarkRepository.upsert(
                distanceMarkDto.toDomain(id, projectId, roadIdMap)
            )
        },
        deleteEntriesByIds = { ids -> distanceMarkRepository.deleteAllByIds(ids) },
        updateSyncInfo = { a ->
            setProgress(workDataOf("WORKER_STATUS" to "Километровые столбы: $a"))
        })

    internal suspend fun syncDistanceMarksGnssPoints(
        token: String, distanceMarkIdMap: Map<Int, Int>, rest: ApiRoad
    ) {
        distanceMarkIdMap.forEach { entry ->
            val regex = Regex(
                pattern = "[a-zA-Z0-9.,() ]"
            )
            // A null or empty body leaves the mark's stored points untouched. Each run creates new
            // UUIDs for the points it writes.
            rest.api.getDistanceMarkGnssPoints(token, entry.key).body()?.takeIf { it.isNotEmpty() }?.apply {
                val cleanedStr = this.filter { it.toString().matches(regex) }
                WKTReader().read(cleanedStr).coordinates.map { jtsCoordinate ->
                    DistanceMarkGnssPointDomain(
                        0, entry.value, 0, "", 0, jtsCoordinate.y, // y = latitude (широта)
                        jtsCoordinate.x, // x = longitude (долгота)
                        0.0, "", PointType.KM_POINT, UUID.randomUUID(), null, ZonedDateTime.now()
                    )
                }.let { points -> distanceMarkGnssPointRepository.upsertPointsByRoadObject(entry.value, points) }
            }
        }
    }

    private suspend fun getSelectedRoads(): Map<Int, Int> {
        return dataStore.data.first().selectedRoadsMap
    }

    private suspend fun finishWorker() {
        // Overwrites any earlier error message and stores the duplicate flag gathered in this run.
        dataStore.updateData { curData ->
            curData.toBuilder().setExportError("").setHasRoadObjectsDuplicates(
                hasRoadObjectDuplicates.value
            ).build()
        }
    }

    internal suspend fun failWorker(errorMsg: String) {
        // Only the error message changes; the duplicate flag keeps its previous value.
        dataStore.updateData { curData ->
            curData.toBuilder().setExportError(errorMsg).build()
        }
    }

    companion object {
        val TAG = "RoadImportWorker"
    }
}
