/*
 * Records a failed import run by passing the error message and time straight to the repository.
 */
package com.selleza.indorroad.domain.usecases.json.imp

import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class SetJsonImportWorkerFailUseCase(
    private val jsonProtoRepository: JsonProtoRepository
) {
    suspend operator fun invoke(errMsg: String, time: Long) {
        return jsonProtoRepository.failImportWorker(errMsg, time)
    }
}
