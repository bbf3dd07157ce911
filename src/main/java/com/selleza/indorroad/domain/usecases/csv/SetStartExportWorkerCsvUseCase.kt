/*
 * Records that a CSV export worker started by passing the start time and name, in that order, to
 * CsvProtoRepository.startExportWorker.
 */
package com.selleza.indorroad.domain.usecases.csv

import com.selleza.indorroad.domain.repositories.CsvProtoRepository

class SetStartExportWorkerCsvUseCase(
    private val csvProtoRepository: CsvProtoRepository
) {
    suspend operator fun invoke(time: Long, name: String) =
        csvProtoRepository.startExportWorker(time, name)
}
