/*
 * Records that a JSON export run finished at the given time, through the repository's
 * finishExportWorker.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class SetJsonExportFinishWorkerInfoUseCase(
    private val jsonProtoRepository: JsonProtoRepository,
) {
    suspend operator fun invoke(time: Long) {
        jsonProtoRepository.finishExportWorker(time)
    }
}
