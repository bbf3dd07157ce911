/*
 * Records a failed export run, with its error text and time, in the exchange preferences through
 * ExchangePreferenceRepository.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class SetExportFailWorkerInfoUseCase(
    private val exchangePreferenceRepository: ExchangePreferenceRepository
) {
    suspend operator fun invoke(err: String, time: Long) {
        exchangePreferenceRepository.failExportWorker(err, time)
    }
}
