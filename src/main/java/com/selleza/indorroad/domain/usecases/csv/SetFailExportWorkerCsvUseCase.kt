/*
 * Records a failed CSV export through CsvProtoRepository.failExportWorker, which takes the error
 * text first and the time second, the reverse of invoke's order.
 */
package com.selleza.indorroad.domain.usecases.csv

import com.selleza.indorroad.domain.repositories.CsvProtoRepository

class SetFailExportWorkerCsvUseCase(
    private val csvProtoRepository: CsvProtoRepository
) {
    suspend operator fun invoke(time: Long, err: String) =
        csvProtoRepository.failExportWorker(err, time)
}
