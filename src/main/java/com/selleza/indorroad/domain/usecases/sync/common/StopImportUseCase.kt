/*
 * Cancels the unique import work, the same name that GetImportStatusUseCase watches, and returns
 * WorkManager's Operation for tracking.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.work.Operation
import androidx.work.WorkManager

class StopImportUseCase(
    private val workManager: WorkManager,
) {
    operator fun invoke(): Operation {
        val cancelOperation: Operation =
            workManager.cancelUniqueWork("INDOR_IMPORT_WORKER_TAG")
        return cancelOperation
    }
}
