/*
 * Records the finish time of an export run in the exchange preferences through
 * ExchangePreferenceRepository.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class SetExportFinishWorkerInfoUseCase(
    private val exchangePreferenceRepository: ExchangePreferenceRepository
) {
    suspend operator fun invoke(time: Long) {
        exchangePreferenceRepository.finishExportWorker(time)
    }
}
