/*
 * Records a failed import run by handing the error text and its timestamp to
 * ExchangePreferenceRepository.failImportWorker in a suspending call.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class SetImportFailWorkerInfoUseCase(
    private val exchangePreferenceRepository: ExchangePreferenceRepository
) {
    suspend operator fun invoke(err: String, time: Long){
        exchangePreferenceRepository.failImportWorker(err, time)
    }
}
