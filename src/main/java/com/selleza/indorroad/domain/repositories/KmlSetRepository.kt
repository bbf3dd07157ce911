/*
 * Declares storage for KML sets scoped by project id, plus one KmlSettings value. One-shot suspend
 * reads sit beside Flow variants that callers collect to keep receiving updates.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.models.kml.KmlSettings
import kotlinx.coroutines.flow.Flow

interface KmlSetRepository {

    suspend fun saveSettings(settings: KmlSettings)

    suspend fun getSettings(): KmlSettings

    /**
     * Flow counterpart of getSettings, collected rather than called once.
     */
    fun getSettingsAsFlow(): Flow<KmlSettings>

    suspend fun selectAllVisibleByProjectId(
        projectId: Int
    ): List<KmlSetDomain>

    suspend fun selectAllNamesByProjectId(
        projectId: Int
    ): List<String>

    suspend fun setVisibility(id: Int, visible: Boolean)

    suspend fun update(kmlSet: KmlSetDomain)

    suspend fun setColor(id: Int, color: Int)

    /**
     * Insert returns an Int, while the other write methods here return nothing.
     */
    suspend fun insert(kmlSet: KmlSetDomain): Int

    /**
     * The nullable result means callers must handle an id with no matching set.
     */
    suspend fun selectById(id: Int): KmlSetDomain?

    suspend fun selectAllByProjectId(projectId: Int): List<KmlSetDomain>

    fun selectAllByProjectIdAsFlow(projectId: Int): Flow<List<KmlSetDomain>>

    suspend fun deleteById(id: Int)

    suspend fun delete(kmlSet: KmlSetDomain)

    /**
     * Flow counterpart of selectAllVisibleByProjectId.
     */
    fun selectAllVisibleByProjectIdAsFlow(projectId: Int): Flow<List<KmlSetDomain>>

    suspend fun deleteAllByProjectId(projectId: Int)
}
