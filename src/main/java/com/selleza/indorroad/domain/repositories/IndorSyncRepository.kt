/*
 * Starts import and export and can stop export. Import progress arrives as strings and export
 * progress as WorkManager WorkInfo.
 */
package com.selleza.indorroad.domain.repositories

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

interface IndorSyncRepository {

    fun getImportProgressFlow(): Flow<String>

    fun getExportProgressFlow(): Flow<WorkInfo>
    suspend fun startImport()
    suspend fun startExport()

    fun stopExport()
}
