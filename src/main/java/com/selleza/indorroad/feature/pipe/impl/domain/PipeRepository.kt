/*
 * Declares the data operations for pipes and their children: main and additional segments,
 * defects, media files, synchronization results and portal work modes. Segments form two levels: a
 * main segment is tied to a pipe id, and further segments are tied to that main segment's id.
 * Defects and files are reached by pipe id. Most members are suspend functions;
 * selectFilesByPipeIdAndPart and every Flow selector except selectByProjectAndRoad are plain
 * functions.
 */
package com.selleza.indorroad.feature.pipe.impl.domain

import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeWithSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface PipeRepository {

    suspend fun insert(pipe: PipeDomain): Long
    suspend fun getNumberOfPipesInProject(projectId: Int): Int
    suspend fun getHighestPipeNumberByRoadId(roadId: Int): Int
    suspend fun updatePipe(pipe: PipeDomain)
    suspend fun selectSync(activeProjectId: Int): List<SynchronizeDomain>
    suspend fun selectAllByProject(projectId: Int): List<PipeDomain>
    suspend fun createSyncResult(
        id: Int,
        message: String,
        isError: Boolean
    ): Long
    suspend fun deleteSynchronizationResult(projectId: Int)
    /**
     * As a plain function, it lets the Flow be obtained anywhere; only collecting it needs a
     * coroutine.
     */
    fun selectPipesByProjectidAsFlow(projectId: Int): Flow<List<PipeDomain>>
    fun selectFromProjectAndRoadWithSegmentsFlow(projectId: Int, roadId: Int): Flow<List<PipeWithSegmentsDefectsDomain>>
    fun selectFromProjectAndRoadWithMainSegmentFlow(projectId: Int, roadId: Int): Flow<List<PipeWithMainSegmentDomain>>
    suspend fun selectFromProjectWithSegments(projectId: Int): List<PipeWithSegmentsDefectsDomain>
    /**
     * Unlike the other Flow selectors, this one is suspend, so even obtaining the Flow requires a
     * coroutine.
     */
    suspend fun selectByProjectAndRoad(projectId: Int, roadId: Int): Flow<List<PipeDomain>>
    /**
     * Elements are nullable, so callers must skip or handle null entries.
     */
    suspend fun selectAllByRoadId(roadId: Int): List<PipeDomain?>

    //Segment selections
    suspend fun selectSegmentsByPipeId(pipeId: Int): MainSegmentWithAdditionalSegmentsDomain?
    suspend fun selectAllSegmentByMainSegment(mainId: Int): List<SegmentDomain>
    suspend fun selectMainSegmentByPipe(pipeId: Int): SegmentDomain?

    //Defect selections
    suspend fun selectDefects(
        pipeId: Int,
        defectPortalPositionType: DefectPortalPositionType
    ): List<DefectPipeEntity>

    //CRUD operations for defects
    suspend fun insertDefect(defect: PipeSegmentsDefectsDomain): Long
    suspend fun updateDefect(defect: PipeSegmentsDefectsDomain)

    /**
     * Additional segments point at a main segment through mainSegmentId, so the main segment must
     * be stored before insertSegment runs; mainSegmentId is an Int while this returns a Long.
     */
    suspend fun insertMainSegment(segment: SegmentDomain, pipeId: Int): Long
    suspend fun insertSegment(segment: SegmentDomain, mainSegmentId: Int): Long

    suspend fun updateSegment(segment: SegmentDomain, mainSegmentId: Int)

    suspend fun selectPipeByExternalId(externalId: UUID): PipeDomain?
    suspend fun selectById(id: Int): PipeDomain?
    suspend fun selectByIdWithSegmentsDefects(pipeId: Int): PipeWithSegmentsDefectsDomain?
    suspend fun getNumberOfPipesInRoad(roadId: Int): Int
    suspend fun selectFilesByPipeId(pipeId: Int): List<MediaFileDomain>
    fun selectFilesByPipeIdAsFlow(pipeId: Int): Flow<List<MediaFileDomain>>
    suspend fun selectCountBySurveyType(surveyId: Int): Int

    suspend fun selectInspectorPipeNum(projectId: Int, roadId: Int): List<Int>
    suspend fun getNumberOfPhotoByPipeId(pipeId: Int): Int
    suspend fun getNumberOfDefectsByPipeId(pipeId: Int): Int

    suspend fun upsert(pipe: PipeDomain): Long
    /**
     * Returns Int, unlike the Long from upsert, and takes the whole segment tree with its defects
     * in one call.
     */
    suspend fun upsertPipeWithSegmentsDefects(
        pipe: PipeDomain,
        segments: MainSegmentWithAdditionalSegmentsDomain,
        defects: List<PipeSegmentsDefectsDomain>
    ): Int

    suspend fun selectAllDefectByPipeId(pipeId: Int): List<PipeSegmentsDefectsDomain>
    /**
     * Files, defects and segments each have their own delete method, so clearing a pipe's children
     * may take several calls alongside this one.
     */
    suspend fun deletePipe(pipeId: Int)
    suspend fun deleteFilesByPipeId(pipeId: Int)
    suspend fun deleteAllDefectsByPipeId(pipeId: Int)
    suspend fun deleteAllSegmentsByIds(ids: List<Int>)
    suspend fun deleteAllByIds(ids: List<Int>)
    suspend fun deletePipeByExternalId(externalId: UUID)
    suspend fun removeAllPipes()
    /**
     * Map values are nullable, so a key can be present with no WorkMode.
     */
    suspend fun getPortalsWorkMode(pipeId: Int): Map<Int, WorkMode?>
    suspend fun getLeftPortalWorkMode(pipeId: Int): WorkMode?
    suspend fun addDefect(
        pipeId: Int,
        defectId: Int,
        defectPortalPositionType: DefectPortalPositionType
    ): Long

    /**
     * Not suspend, so it returns its list directly to the caller.
     */
    fun selectFilesByPipeIdAndPart(pipeId: Int, part: PipePart): List<MediaFileDomain>
}
