/*
 * Records that an import run finished by passing the given timestamp to
 * ExchangePreferenceRepository.finishImportWorker from a coroutine.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class SetImportFinishWorkerInfoUseCase(
    private val exchangePreferenceRepository: ExchangePreferenceRepository
) {
    suspend operator fun invoke(time: Long){
        exchangePreferenceRepository.finishImportWorker(time)
    }
}
