/*
 * Wraps a road DAO and a DataStore of project preferences for the domain layer, mapping entities
 * to domain models on every read and every flow emission. The active road is not a database
 * column: it lives as activeRoadId in the preferences, so setRoadAsActive and deactivateRoad write
 * the DataStore, and getActiveRoadFlow reads it back and looks the road up in the DAO for each
 * emission. Writes go straight to the DAO, except deleteAllByIds, which groups its per-id deletes
 * into one transaction.
 */
package com.selleza.indorroad.data.repositories

import android.util.Log
import androidx.datastore.core.DataStore
import com.selleza.indorroad.ProjectPreferences
import com.selleza.indorroad.common.TAG
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.RoadDao
import com.selleza.indorroad.core.database.entities.nested.RoadWithIndorNames
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.data.mappers.toSyncDomain
import com.selleza.indorroad.domain.models.sync.RoadWithRoadObjectsSynchronizationResultDomain
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class RoadRepositoryImpl(
    private val roadDao: RoadDao,
    private val store: DataStore<ProjectPreferences>,
    private val transactionProvider: TransactionProvider,
) : RoadRepository {

    /**
     * The flow is cold, so the log line runs once per collector for each preferences emission, not
     * once overall.
     */
    private val roadFlow = store.data.onEach { Log.i(TAG, "roadFlow: data from DataStore = $it") }

    override fun getRoadsByProjectIdFlow(projectId: Int): Flow<List<RoadDomain>> {
        return roadDao.selectAllByProjectIdFlow(projectId).map { roads -> roads.map { it.toDomain() } }
    }

    override suspend fun getAllRoadNamesUseCase(projectId: Int): List<String> {
        return roadDao.selectAllNamesByProjectId(projectId)
    }

    override suspend fun deleteRoadById(id: Int) {
        roadDao.deleteRoadById(id)
    }

    override suspend fun getRoadsByProjectId(projectId: Int): List<RoadDomain> {
        return roadDao.selectAllByProject(projectId).map { it.toDomain() }
    }

    override fun getByProjectIdWithAmountOfPipesFlow(projectId: Int): Flow<List<RoadWithRoadObjectCountDomain>> {
        // Both println calls run for every element, so a list of three roads prints the whole list
        // three times per emission.
        return roadDao.selectAllWithRoadObjectCountFlow(projectId).map { list ->
            list.map { roadWithPipeCount ->
                println("roadWithPipeCountList $list")
                println("roadWithPipesCount $roadWithPipeCount")
                roadWithPipeCount.toDomain()
            }
        }
    }

    override suspend fun getNumberOfRoadInProject(projectId: Int): Int {
        return roadDao.getRoadCountByProject(projectId)
    }

    override suspend fun upsert(road: RoadDomain): Long {
        return roadDao.upsert(road.toEntity())
    }

    override suspend fun selectById(id: Int): RoadDomain? {
        return roadDao.selectById(id)?.toDomain()
    }

    override suspend fun selectByExternalId(externalId: UUID): RoadDomain? {
        return roadDao.selectByExternalId(externalId)?.toDomain()
    }

    override fun selectByIdAsFlow(id: Int): Flow<RoadDomain?> {
        return roadDao.selectByIdAsFlow(id).map { it?.toDomain() }
    }

    override fun getRoadFlow(): Flow<ProjectPreferences> = roadFlow

    override fun getActiveRoadFlow(): Flow<RoadDomain?> {
        // The DAO lookup is a one-shot suspend call inside map, so edits to the active road's row
        // emit nothing until the preferences change again; an activeRoadId with no matching row
        // emits null.
        return store.data.map { preferences ->
            return@map roadDao.selectById(preferences.activeRoadId)?.toDomain()
        }
    }

    override suspend fun setRoadAsActive(startedRoadId: Int) {
        // updateData replaces the whole preferences message, so only activeRoadId changes and the
        // other fields are copied through the builder.
        store.updateData { preferences ->
            preferences.toBuilder()
                .setActiveRoadId(startedRoadId).build()
        }
    }

    /**
     * Reports failure as false instead of throwing, so callers must check the result to know
     * whether the active road was cleared.
     */
    override suspend fun deactivateRoad(): Boolean {
        return try {
            store.updateData { preferences ->
                preferences.toBuilder()
                    .clearActiveRoadId()
                    .build()
            }
            true // Успешное выполнение операции
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false // Операция не удалась
        }
    }

    override fun getRoadWithIndorNamesFlow(): Flow<List<RoadWithIndorNames>> {
        // Every preferences emission starts another names query for its activeProjectId, and
        // flatMapLatest cancels the query started by the previous emission, so only the latest
        // one emits into the flow.
        return store.data.flatMapLatest { store ->
            roadDao.selectNamesByProjectFlow(store.activeProjectId)
        }
    }

    override suspend fun linkIndorRoadId(localId: Int, indorId: Int) {
        // The read and the update below are separate DAO calls outside a transaction, and the
        // update writes the whole copied entity back.
        val localEntity = roadDao.selectById(localId)
        Log.d("localEntityInLink", localEntity?.id.toString())

        // A missing row throws a plain Exception with the local id, so callers cannot get a null
        // result from this method.
        localEntity?.copy(indorRoadId = indorId)?.also {
            roadDao.update(it)
        } ?: throw Exception("Не удалось получить локальную дорогу с id $localId")
    }

    override suspend fun setRoadFileName(roadId: Int, uri: String) {
        roadDao.setFileNameById(roadId, uri)
    }

    fun selectWithPipeSynchronizationResultFlow(projectId: Int): Flow<List<RoadWithRoadObjectsSynchronizationResultDomain>> {
        return roadDao.selectWithPipesSynchronizationResultsFlow(projectId).map { list ->
            list.map { it.toDomain() }
        }
    }
    override suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain> {
        return roadDao.selectSynchronizeByProjectId(projectId).map { it.toSyncDomain() }
    }

    override suspend fun deleteAllByIds(ids: List<Int>) {
        // Running every delete in one transaction means a failure partway rolls back the ids
        // already removed; an empty list runs an empty transaction.
        transactionProvider.runAsTransaction {
            for (id in ids) {
                roadDao.deleteRoadById(id)
            }
        }
    }

    override suspend fun selectIdRoadByIndorRoadId(indorRoadId: Int): Int? {
        return roadDao.selectIdRoadByIndorRoadId(indorRoadId)
    }

    fun selectRoadWithRoadObjectsSynchronizationResultsAsFlow(roadId: Int): Flow<RoadWithRoadObjectsSynchronizationResultDomain> {
        // mapNotNull drops null emissions, such as while the road is absent, so collectors wait
        // for the next row instead of receiving null.
        return roadDao.selectRoadWithRoadObjectsSynchronizationResultsAsFlow(roadId).mapNotNull {
            it?.toDomain()
        }
    }

    override suspend fun deleteAllByProjectId(projectId: Int) {
        roadDao.deleteAllByProjectId(projectId)
    }

    override suspend fun setKmlAxisById(roadId: Int, kmlId: Int) {
        roadDao.setKmlAxisById(roadId, kmlId)
    }

    override suspend fun getKmlAxisById(roadId: Int): Int? {
        return roadDao.getKmlAxisById(roadId)
    }
}
