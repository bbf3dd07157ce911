/*
 * Cancels the unique export work and returns WorkManager's Operation, so callers can await or
 * observe the cancellation.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.work.Operation
import androidx.work.WorkManager

class StopExportUseCase(
    private val workManager: WorkManager,
) {
    operator fun invoke(): Operation {
        val cancelOperation: Operation =
            workManager.cancelUniqueWork("INDOR_EXPORT_WORKER_TAG")
        return cancelOperation
    }
}
