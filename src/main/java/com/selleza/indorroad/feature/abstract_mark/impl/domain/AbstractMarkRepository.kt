/*
 * Defines the data access surface for marks that the use cases call: reactive reads return Flow
 * and are plain functions, while one-shot reads, counts, writes and deletes are suspending. Marks
 * are addressed three ways, by integer id, by external UUID, and by project and road ids together,
 * and attached media files are read and removed by mark id. Synchronization results are created by
 * id and cleared per project.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface AbstractMarkRepository {

    fun selectAllByProjectId(projectId: Int): Flow<List<AbstractMarkDomain>>

    fun selectFilesByAbstractMarkIdAsFlow(abstractMarkId: Int): Flow<List<MediaFileDomain>>

    /**
     * Returns list items rather than full domain objects for the same project and road filter as
     * selectAllByProjectAndRoadAsFlow.
     */
    fun getAbstractMarksItemByProjectAndRoadIds(
        projectId: Int,
        roadId: Int
    ): Flow<List<AbstractMarkListItem>>

    fun getAllAbstractMarksPhotos(): Flow<List<MediaFileDomain>>

    /**
     * Returns a Long, while the ids taken elsewhere in this interface are Int.
     */
    suspend fun upsertAbstractMark(abstractMarkDomain: AbstractMarkDomain): Long

    suspend fun selectFilesByAbstractMarkId(abstractMarkId: Int): List<MediaFileDomain>

    suspend fun selectAbstractMarkById(id: Int): AbstractMarkDomain?

    suspend fun selectAbstractMarkByUUID(uuid: UUID): AbstractMarkDomain?

    suspend fun selectAllByRoad(roadId: Int): List<AbstractMarkDomain>

    suspend fun selectAllByProject(projectId: Int): List<AbstractMarkDomain>

    suspend fun selectAllByProjectAndRoad(projectId: Int, roadId: Int): List<AbstractMarkDomain>

    suspend fun getNumberOfAbstractMarks(projectId: Int): Int

    suspend fun getNumberOfAbstractMarkByRoad(roadId: Int): Int

    suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain>

    fun selectAllByProjectAndRoadAsFlow(
        projectId: Int, roadId: Int
    ): Flow<List<AbstractMarkDomain>>

    suspend fun deleteAllByIds(ids: List<Int>)

    suspend fun deleteAbstractMarkByExternalId(externalId: UUID)

    suspend fun deleteAbstractMarkById(abstractMarkId: Int)

    suspend fun deleteFilesByAbstractMarkId(abstractMarkId: Int)

    suspend fun deleteFilesFromDbAndInternalStorageAbstractMarkId(abstractMarkId: Int)

    suspend fun createSyncResult(id: Int, message: String, isError: Boolean): Long

    suspend fun deleteSynchronizationResult(projectId: Int)
}
