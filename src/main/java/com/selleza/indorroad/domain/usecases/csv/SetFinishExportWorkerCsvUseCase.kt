/*
 * Records that the CSV export worker finished by passing the finish time straight to
 * CsvProtoRepository.finishExportWorker.
 */
package com.selleza.indorroad.domain.usecases.csv

import com.selleza.indorroad.domain.repositories.CsvProtoRepository

class SetFinishExportWorkerCsvUseCase(
    private val csvProtoRepository: CsvProtoRepository
) {
    suspend operator fun invoke(time: Long) =
        csvProtoRepository.finishExportWorker(time)
}
