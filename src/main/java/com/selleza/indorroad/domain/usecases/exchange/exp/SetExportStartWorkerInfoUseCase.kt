/*
 * Records the start time of an export run and its project name in the exchange preferences through
 * ExchangePreferenceRepository.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class SetExportStartWorkerInfoUseCase(
    private val exchangePreferenceRepository: ExchangePreferenceRepository
) {
    suspend operator fun invoke(time: Long, name: String) {
        exchangePreferenceRepository.startExportWorker(time = time, projectName = name)
    }
}
