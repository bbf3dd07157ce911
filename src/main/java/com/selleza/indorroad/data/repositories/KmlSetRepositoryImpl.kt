package com.selleza.indorroad.data.repositories

import androidx.datastore.core.DataStore
import com.selleza.indorroad.KmlSettingsPreferences
import com.selleza.indorroad.core.database.daos.KmlSetDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class KmlSetRepositoryImpl(
    private val dao: KmlSetDao,
    private val dataStore: DataStore<KmlSettingsPreferences>
) : KmlSetRepository {

    override suspend fun selectById(id: Int): KmlSetDomain? {
        return dao.selectById(id)?.toDomain()
    }

    override suspend fun selectAllByProjectId(projectId: Int): List<KmlSetDomain> {
        return dao.selectAllByProjectId(projectId).map { it.toDomain() }
    }

    override fun selectAllByProjectIdAsFlow(projectId: Int): Flow<List<KmlSetDomain>> {
        // The outer map is the Flow operator and the inner map converts each entity in the emitted
        // list, so every new list is fully converted again.
        return dao.selectAllByProjectIdAsFlow(projectId).map { it.map { entity -> entity.toDomain() } }
    }

    override suspend fun selectAllVisibleByProjectId(projectId: Int): List<KmlSetDomain> {
        return dao.selectAllVisibleByProjectId(projectId).map { it.toDomain() }
    }

    override fun selectAllVisibleByProjectIdAsFlow(projectId: Int): Flow<List<KmlSetDomain>> {
        return dao.selectAllVisibleByProjectIdAsFlow(projectId)
            .map { it.map { entity -> entity.toDomain() } }
    }

    override suspend fun selectAllNamesByProjectId(projectId: Int): List<String> {
        return dao.selectAllNamesByProjectId(projectId)
    }

    override suspend fun insert(kmlSet: KmlSetDomain): Int {
        // The DAO returns the new row id as a Long; toInt narrows it to the Int id type used by
        // the other methods.
        return dao.insert(kmlSet.toEntity()).toInt()
    }

    override suspend fun update(kmlSet: KmlSetDomain) {
        dao.update(kmlSet.toEntity())
    }

    /**
     * Changes one field by id, so the caller does not need to load and convert the whole set
     * first.
     */
    override suspend fun setVisibility(id: Int, visible: Boolean) {
        dao.setVisibility(id = id, visible = visible)
    }

    override suspend fun setColor(id: Int, color: Int) {
        dao.setColor(id = id, color = color)
    }

    override suspend fun delete(kmlSet: KmlSetDomain) {
        dao.delete(kmlSet.toEntity())
    }

    override suspend fun deleteById(id: Int) {
        dao.deleteById(id)
    }

    override suspend fun deleteAllByProjectId(projectId: Int) {
        dao.deleteAllByProjectId(projectId)
    }

    override suspend fun getSettings(): KmlSettings {
        // first() suspends until DataStore gives its current value and then stops collecting, so
        // the caller gets one snapshot.
        return dataStore.data.first().let {
            KmlSettings(
                showExtendedInfo = it.settingsPrefShowExtendedData,
                defaultVisibility = it.settingsPrefDefaultKmlVisibility
            )
        }
    }

    override fun getSettingsAsFlow(): Flow<KmlSettings> {
        // Emits a new KmlSettings each time the stored preferences change.
        return dataStore.data.map {
            KmlSettings(
                showExtendedInfo = it.settingsPrefShowExtendedData,
                defaultVisibility = it.settingsPrefDefaultKmlVisibility
            )
        }
    }

    override suspend fun saveSettings(settings: KmlSettings) {
        // updateData runs as one atomic read-modify-write. clear() resets every field of the
        // stored message before the two settings are set again, so any other fields are lost.
        dataStore.updateData {
            it.toBuilder()
                .clear()
                .setSettingsPrefShowExtendedData(settings.showExtendedInfo)
                .setSettingsPrefDefaultKmlVisibility(settings.defaultVisibility)
                .build()
        }
    }

}
