/*
 * Records the start of an import run by handing the time and project name to the repository.
 */
package com.selleza.indorroad.domain.usecases.json.imp

import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class SetJsonImportWorkerStartUseCase(
    private val jsonProtoRepository: JsonProtoRepository
) {
    suspend operator fun invoke(time: Long, projectName: String) =
        jsonProtoRepository.startImportWorker(time, projectName)
}
