/*
 * Records the start of a JSON export run, with its time and project name, through the repository's
 * startExportWorker.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class SetJsonExportStartWorkerInfoUseCase(
    private val jsonProtoRepository: JsonProtoRepository,
) {
    suspend operator fun invoke(time: Long, projectName: String) {
        jsonProtoRepository.startExportWorker(time, projectName)
    }
}
