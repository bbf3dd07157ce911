package com.selleza.indorroad.domain.usecases.sync.common

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GetExportProgressAsFlowUseCase(
    private val workManager: WorkManager,
) {

    // Emits the latest work info of the unique work, skipping empty lists.
    operator fun invoke(tag: String): Flow<WorkInfo> {
        // The argument is looked up as a unique work name, not as a WorkRequest tag.
        return workManager
            .getWorkInfosForUniqueWorkLiveData(tag)
            .asFlow()
            .mapNotNull { it.lastOrNull() }
    }
}
