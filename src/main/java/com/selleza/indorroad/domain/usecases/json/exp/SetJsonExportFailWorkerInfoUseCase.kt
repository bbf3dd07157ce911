/*
 * Records a failed JSON export run, with its error message and time, through the repository's
 * failExportWorker.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class SetJsonExportFailWorkerInfoUseCase(
    private val jsonProtoRepository: JsonProtoRepository,
) {
    suspend operator fun invoke(errMsg: String, time: Long) {
        jsonProtoRepository.failExportWorker(errMsg, time)
    }
}
