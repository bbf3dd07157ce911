/*
 * Records the start of an import run, forwarding its timestamp and name to
 * ExchangePreferenceRepository.startImportWorker in a suspending call.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class SetImportStartWorkerInfoUseCase(
    private val exchangePreferenceRepository: ExchangePreferenceRepository
) {
    suspend operator fun invoke(time: Long, name: String){
        exchangePreferenceRepository.startImportWorker(time, name)
    }
}
