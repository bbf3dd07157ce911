/*
 * Reads road and water-pipe data through two Room-style DAOs and turns the database entities into
 * domain models for the export feature. Pipe export bundles are fetched once as a list, while a
 * road with its pipes, distance marks and abstract marks and their synchronization results is
 * observed as a Flow. Member extension functions do the conversions, and they nest: a road bundle
 * converts each of its pipe, distance-mark and abstract-mark wrappers, and each wrapper converts
 * its object and its list of synchronization results. Two reverse conversions turn abstract marks
 * and export results back into entities.
 */
package com.selleza.indorroad.feature.export.impl.data

import com.selleza.indorroad.core.database.daos.RoadDao
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao
import com.selleza.indorroad.core.database.entities.AbstractMarkEntity
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity
import com.selleza.indorroad.core.database.entities.address.RoadEntity
import com.selleza.indorroad.core.database.entities.nested.AbstractMarkWithSynchronizationResult
import com.selleza.indorroad.core.database.entities.nested.DistanceMarkWithSynchronizationResult
import com.selleza.indorroad.core.database.entities.nested.PipeExport
import com.selleza.indorroad.core.database.entities.nested.PipeWithSynchronizationResult
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectsSynchronizationResult
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.export.impl.domain.models.AbstractMarkWithExportResultDomain
import com.selleza.indorroad.feature.export.impl.domain.models.DistanceMarkWithExportResultDomain
import com.selleza.indorroad.feature.export.impl.domain.models.ExportResultDomain
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.export.impl.domain.models.PipeWithExportResultDomain
import com.selleza.indorroad.feature.export.impl.domain.models.RoadWithRoadObjectsExportResultDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds no state beyond the two DAOs, so every call goes straight to the database, and the
 * converters are usable only inside this class's scope.
 */
internal class ExportRepositoryImpl(
    private val roadDao: RoadDao,
    private val waterPipeDao: RoadWaterPipeDao
) : ExportRepository {

    /**
     * Returns one PipeExportDomain per row the DAO yields for the given project and road, in the
     * DAO's order; an empty result gives an empty list.
     */
    override suspend fun selectPipesForExport(
        projectId: Int,
        roadId: Int
    ): List<PipeExportDomain> = waterPipeDao
        .selectForExport(projectId, roadId)
        .map { pipeExport -> pipeExport.toDomain() }

    /**
     * The pipe and the segments go through their own conversions as whole values, while defects
     * and GNSS points are mapped one element at a time, so list order and size carry over
     * unchanged.
     */
    fun PipeExport.toDomain(): PipeExportDomain = PipeExportDomain(
        pipe = this.pipe.toDomain(),
        segments = this.segments.toDomain(),
        defects = this.defects.map { it.toDomain() },
        points = this.points.map { it.toDomain() }
    )

    /**
     * Copies every field one to one with no defaults, so nullability must match between the entity
     * and PipeGnssPointDomain.
     */
    fun PipeGnssPointEntity.toDomain() = PipeGnssPointDomain(
        id = id,
        pipeId = pipeId,
        rowNumber = rowNumber,
        pointString = pointString,
        number = number,
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        dateTime = dateTime,
        pointType = pointType,
        externalId = externalId,
        infoObjectId = infoObjectId,
        updatedTs = updatedTs
    )

    /**
     * mapNotNull drops any null the DAO flow emits, for example while no road with this id exists,
     * so collectors only see emissions where the road is present rather than receiving null.
     */
    override fun selectRoadWithRoadObjectsExportResultsAsFlow(roadId: Int): Flow<RoadWithRoadObjectsExportResultDomain> =
        roadDao
            .selectRoadWithRoadObjectsSynchronizationResultsAsFlow(roadId)
            .mapNotNull { roadWithObjects ->
                roadWithObjects?.toDomain()
            }

    /**
     * Builds the whole export view of one road; each nested list keeps its size and order, and an
     * object with no synchronization rows ends up with an empty exportResult list.
     */
    private fun RoadWithRoadObjectsSynchronizationResult.toDomain(): RoadWithRoadObjectsExportResultDomain =
        RoadWithRoadObjectsExportResultDomain(
            road = this.road.toDomain(),
            pipeWithExportResult = this.pipesWithExportResult.map { it.toDomain() },
            distanceMarksWithExportResult = this.distanceMarksWithExportResult.map { it.toDomain() },
            abstractMarksWithExportResult = this.abstractMarksWithExportResult.map { it.toDomain() },
        )

    /**
     * Replaces nulls with neutral values because RoadDomain needs non-null fields here, e.g. a
     * road with projectId = null, notes = null and isSelectedForImport = null becomes projectId 0,
     * notes "" and false; id, name, the ids and the timestamps pass through unchanged.
     */
    private fun RoadEntity.toDomain() = RoadDomain(
        id = id,
        projectId = projectId ?: 0,
        name = name,
        fullName = fullName,
        accountNumber = accountNumber ?: "",
        cipherId = cipherId ?: "",
        statusId = statusId,
        statusString = statusString ?: "",
        categoryId = categoryId,
        categoryDescription = categoryDescription ?: "",
        classId = classId,
        roadClass = roadClass ?: "",
        roverFileName = roverFileName,
        axisKmlId = axisKmlId,
        notes = notes ?: "",
        isSelectedForImport = isSelectedForImport ?: false,
        externalId = externalId,
        updatedTs = updatedTs,
        indorRoadId = indorRoadId
    )

    /**
     * Carries the pipe, abstract-mark and distance-mark ids as they are, so the same result type
     * can point at any of the three object kinds; toEntity below is its exact inverse.
     */
    fun SynchronizationResultEntity.toDomain() = ExportResultDomain(
        id = this.id,
        pipeId = this.pipeId,
        abstractMarkId = this.abstractMarkId,
        distanceMarkId = this.distanceMarkId,
        message = this.message,
        isError = this.isError
    )

    /**
     * Each pipe keeps all of its synchronization results, not just the latest, in the order the
     * relation supplies them.
     */
    fun PipeWithSynchronizationResult.toDomain(): PipeWithExportResultDomain =
        PipeWithExportResultDomain(
            pipe = this.pipe.toDomain(),
            exportResult = this.pipeSynchronizationResult.map { it.toDomain() }
        )

    fun DistanceMarkWithSynchronizationResult.toDomain(): DistanceMarkWithExportResultDomain =
        DistanceMarkWithExportResultDomain(
            distanceMark = this.distanceMark.toDomain(),
            exportResult = this.distanceMarkSynchronizationResult.map { it.toDomain() }
        )

    /**
     * Copies all fields directly, with no null defaults, unlike the road conversion.
     */
    private fun DistanceMarkEntity.toDomain(): DistanceMarkDomain = DistanceMarkDomain(
        id = id,
        projectId = projectId,
        roadId = roadId,
        surveyId = surveyId,
        linkId = linkId,
        kmValue = kmValue,
        longitude = longitude,
        latitude = latitude,
        placement = placement,
        distance = distance,
        locationType = locationType,
        height = height,
        kmValueBack = kmValueBack,
        comment = comment,
        updatedTs = updatedTs,
        externalId = externalId,
        infoObjectId = infoObjectId
    )

    /**
     * Follows the same pattern as the pipe and distance-mark wrappers: the mark is converted and
     * its results are mapped one by one.
     */
    fun AbstractMarkWithSynchronizationResult.toDomain(): AbstractMarkWithExportResultDomain =
        AbstractMarkWithExportResultDomain(
            abstractMark = this.abstractMark.toDomain(),
            exportResult = this.abstractMarkSynchronizationResult.map { it.toDomain() }
        )

    /**
     * A null name becomes "", so converting to an entity and back yields "" rather than null; the
     * other fields are copied unchanged.
     */
    fun AbstractMarkDomain.toEntity(): AbstractMarkEntity = AbstractMarkEntity(
        id = id,
        projectId = projectId,
        roadId = roadId,
        linkId = linkId,
        name = name ?: "",
        longitude = longitude,
        latitude = latitude,
        description = description,
        updatedTs = updatedTs,
        externalId = externalId,
        infoObjectId = infoObjectId
    )

    fun AbstractMarkEntity.toDomain(): AbstractMarkDomain = AbstractMarkDomain(
        id = id,
        projectId = projectId,
        roadId = roadId,
        linkId = linkId,
        name = name,
        longitude = longitude,
        latitude = latitude,
        description = description,
        updatedTs = updatedTs,
        externalId = externalId,
        infoObjectId = infoObjectId
    )

    fun ExportResultDomain.toEntity(): SynchronizationResultEntity =
        SynchronizationResultEntity(
            id = this.id,
            pipeId = this.pipeId,
            abstractMarkId = this.abstractMarkId,
            distanceMarkId = this.distanceMarkId,
            message = this.message,
            isError = this.isError
        )

}
