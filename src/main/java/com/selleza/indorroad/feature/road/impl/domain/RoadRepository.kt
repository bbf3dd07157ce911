/*
 * Declares the road persistence operations that the use cases in this package delegate to. These
 * cover lookups by local, Indor or external id, per-project listing, counting and deletion, the
 * active-road state, and linking file names and KML axes. Methods that return Flow give observable
 * streams, and suspend methods are one-shot calls.
 */
package com.selleza.indorroad.feature.road.impl.domain

import com.selleza.indorroad.ProjectPreferences
import com.selleza.indorroad.core.database.entities.nested.RoadWithIndorNames
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface RoadRepository {

    fun getActiveRoadFlow(): Flow<RoadDomain?>

    /**
     * Activation takes a road id, while deactivateRoad takes none and reports a Boolean.
     */
    suspend fun setRoadAsActive(startedRoadId: Int)

    /**
     * Unlike its name suggests, this emits ProjectPreferences, not road values.
     */
    fun getRoadFlow(): Flow<ProjectPreferences>

    fun selectByIdAsFlow(id: Int): Flow<RoadDomain?>

    suspend fun selectById(id: Int): RoadDomain?

    suspend fun deactivateRoad(): Boolean

    suspend fun deleteRoadById(id: Int)

    fun getRoadsByProjectIdFlow(projectId: Int): Flow<List<RoadDomain>>

    fun getRoadWithIndorNamesFlow(): Flow<List<RoadWithIndorNames>>

    suspend fun linkIndorRoadId(localId: Int, indorId: Int)

    /**
     * Maps an Indor road id back to a local id, and the nullable return allows for no match.
     */
    suspend fun selectIdRoadByIndorRoadId(indorRoadId: Int): Int?

    suspend fun upsert(road: RoadDomain): Long

    suspend fun setRoadFileName(roadId: Int, uri: String)

    suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain>

    /**
     * The nullable Int allows for a road with no KML axis recorded.
     */
    suspend fun getKmlAxisById(roadId: Int): Int?

    suspend fun setKmlAxisById(roadId: Int, kmlId: Int)

    /**
     * Feeds GetRoadsWithAmountOfPipesUseCase with per-road object counts for one project.
     */
    fun getByProjectIdWithAmountOfPipesFlow(projectId: Int): Flow<List<RoadWithRoadObjectCountDomain>>

    suspend fun deleteAllByProjectId(projectId: Int)

    suspend fun getNumberOfRoadInProject(projectId: Int): Int

    suspend fun getRoadsByProjectId(projectId: Int): List<RoadDomain>

    suspend fun deleteAllByIds(ids: List<Int>)

    suspend fun getAllRoadNamesUseCase(projectId: Int): List<String>

    suspend fun selectByExternalId(externalId: UUID): RoadDomain?
}
