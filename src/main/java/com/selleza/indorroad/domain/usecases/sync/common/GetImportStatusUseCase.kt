/*
 * Exposes the status of the unique import work in WorkManager as a coroutine Flow of WorkInfo.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GetImportStatusUseCase(
    private val workManager: WorkManager,
) {
    operator fun invoke(): Flow<WorkInfo> =
        workManager.getWorkInfosForUniqueWorkLiveData("INDOR_IMPORT_WORKER_TAG")
            .asFlow()
            .mapNotNull { it.lastOrNull() }
}
