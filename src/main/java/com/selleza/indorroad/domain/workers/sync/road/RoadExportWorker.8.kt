package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.core.network.model.ServerResult
import com.selleza.indorroad.core.network.model.post.PointsWithIdPost
import com.selleza.indorroad.core.network.model.post.RoadObjectGeometryPut
import com.selleza.indorroad.core.network.model.post.RoadWaterPipePointPost
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.PrecisionModel
import retrofit2.Response

class RoadExportWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val pipeRepository: PipeRepository,
    private val distanceMarkRepository: DistanceMarkRepository,
    private val restRepository: RestRepository
) : CoroutineWorker(appContext, workerParams) {

    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        private val TAG: String = RoadExportWorker::class.java.simpleName
    }

    /**
     * An empty list sends no request and records no sync result.
     */
    private suspend fun replacePoints(
        points: List<PipeGnssPointDomain>,
        pipeServerId: Int,
        token: String,
        pipe: PipeDomain
    ): Unit = points.takeIf { it.isNotEmpty() }?.let {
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
        // Only 200, 201 and 204 count as success. Any other code is recorded with the error flag
        // set to true.
        if (createRoadWaterPipePoints.code() !in listOf(201, 204, 200)) {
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
    } ?: Unit

    private suspend fun replacePointsDistanceMark(
        points: List<DistanceMarkGnssPointDomain>,
        distanceMarkServerId: Int,
        token: String,
        distanceMark: DistanceMarkDomain
    ): Unit = points.takeIf { it.isNotEmpty() }?.let {
        val multiPoints = points.map {
            // JTS Coordinate takes x then y, so longitude comes before latitude.
            GeometryFactory().createPoint(Coordinate(it.longitude, it.latitude))
        }.toTypedArray()
        // The multipoint is tagged with SRID 4326 (WGS 84). Its toString output is WKT, for
        // example "MULTIPOINT ((84.9 56.4))".
        val geometry =
            GeometryFactory(PrecisionModel(), 4326).createMultiPoint(
                multiPoints
            )
        val createRoadWaterPipePoints = restRepository.sendRoadObjectGeometry(
            token, RoadObjectGeometryPut(
                // object type id of a distance mark
                objectType = 67,
                infoObjectId = distanceMarkServerId,
                geometry = geometry.toString()
            )
        )
        // The same success codes apply as for pipe points: 200, 201 and 204.
        if (createRoadWaterPipePoints.code() !in listOf(201, 204, 200)) {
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
    } ?: Unit

    private suspend fun replaceSegments(
        additionalSegments: List<SegmentDomain>,
        pipeServerId: Int,
        token: String
    ) {
        // coroutineScope returns only after every launched create finishes. If one create throws,
        // the others are cancelled and the exception is rethrown. Response codes are not checked
        // here.
        coroutineScope {
            additionalSegments.forEachIndexed { i, segment ->
                launch {
                    restRepository.createAdditionalSegment(
                        token, segment.asPost(
                            index = i,
                            infoObjectId = pipeServerId
                        )
                    )
                }
            }
        }
    }

    /**
     * Each segment is sent in its own job on the class scope, and this call returns without
     * waiting. The caller gets the jobs to join. The index i is the segment's position in the
     * list.
     */
    private fun upsertSegments(
        additionalSegments: List<SegmentDomain>,
        token: String,
        pipeServerId: Int?,
        pipe: PipeDomain,
        formatter: DateTimeFormatter
    ): List<Job> = additionalSegments.mapIndexed { i, segment ->
        scope.launch {
            upsertServerObject(
                request = {
                    restRepository.getAdditionalSegment(
                        token, true, segment.id
                    )
                },
                idOf = { it.id },
                onNew = {},
                update = {
                    if (segment.deletedAt == null) restRepository.updateAdditionalSegment(
                        segment.id,
                        token, segment.asPost(
                            index = i,
                            infoObjectId = pipeServerId
                        )
                    ) else restRepository.deleteAdditionalSegment(token, listOf(segment.id))
                },
                onId = {},
                onUpdated = {
                    pipeRepository.createSyncResult(
                        pipe.id,
                        "Дополнительный сегмент обновлён",
                        false
                    )
                },
                onFailed = {
                    pipeRepository.createSyncResult(
                        pipe.id,
                        "Дополнительный сегмент не обновлён: ${it}",
                        true
                    )
                },
                time = segment.updatedAt.atZoneSameInstant(ZoneId.of("Asia/Tomsk")),
                create = {
                    if (segment.deletedAt == null) {
                        // Deleted segments that are missing on the server are never created. A
                        // create response without a body yields no id.
                        restRepository.createAdditionalSegment(token, segment.asPost(
                            index = i,
                            infoObjectId = pipeServerId
                        )).body()
                    } else null
                },
                formatter = formatter
            )
        }
    }

    // Creates the object on the server when it is missing there; otherwise updates it
    // if the local change is newer than the server's transaction time.
    private suspend inline fun <T: ServerResult, reified R> upsertServerObject(
        noinline request: suspend () -> Response<T>?,
        idOf: suspend (R) -> Int?,
        onNew: suspend () -> Unit = {},
        update: suspend (T) -> Response<T>,
        onId: suspend (Int) -> Unit,
        crossinline onUpdated: suspend (String) -> Unit = {},
        crossinline onFailed: suspend (String) -> Unit = {},
        time: ZonedDateTime,
        crossinline create: suspend () -> R?,
        formatter: DateTimeFormatter
    ) = request()?.body().let { item ->
        Log.i(TAG, "upsertServerObject: $item")
        when (item) {
            // A null response, an error response or an empty body all lead to creation. If create
            // returns null, onNew and onId are not called and the result is null.
            null -> {
                create()?.let {
                    onNew()
                    idOf(it)
                }
            }

            else -> {
                // The server time string carries no zone and is read as Asia/Tomsk local time. A
                // string that does not match the formatter throws DateTimeParseException.
                val serverTransactionTime = LocalDateTime.parse(
                    item.infoObjectTransactionTime, formatter
                ).atZone(ZoneId.of("Asia/Tomsk"))
                // ZonedDateTime ordering compares the instant first, so moving the local time to
                // UTC does not change the result against the Tomsk server time. Only a strictly
                // newer local change is sent; an equal instant is not.
                if (time.toInstant().atZone(ZoneId.of("UTC")) > serverTransactionTime)
                    item.let { val response = update(it)
                        val message = response.message()
                        if (response.code() !in listOf(200, 204, 201)) onFailed(message) else onUpdated(
                            message
                        )
                    }
                // The server's infoObjectId is returned even when the update was skipped or
                // failed.
                item.infoObjectId
            }
        }.also { id ->
            id?.let { onId(it) }
        }
    }
}
