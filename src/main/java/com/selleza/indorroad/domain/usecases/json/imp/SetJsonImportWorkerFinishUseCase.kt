/*
 * Records that the import worker finished at the given time by delegating directly to the
 * repository.
 */
package com.selleza.indorroad.domain.usecases.json.imp

import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class SetJsonImportWorkerFinishUseCase(
    private val jsonProtoRepository: JsonProtoRepository
) {
    suspend operator fun invoke(time: Long) =
        jsonProtoRepository.finishImportWorker(time)
}
