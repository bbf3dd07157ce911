/*
 * Saves one GNSS error record for a pipe per import state and runs the inserts concurrently.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import android.util.Log
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.models.PipeGnssErrorDomain
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class InsertPipeGnssErrorUseCase(private val gnssErrorRepository: PipeGnssErrorRepository) {
    /**
     * Inserts one error per import state for the given pipe, concurrently.
     */
    suspend operator fun invoke(pipeId: Int, states: List<GnssPointImportState>) {
        // coroutineScope does not return until every async child has finished, even though the
        // list of Deferred results is discarded. If one insert fails, the others are cancelled and
        // the failure is rethrown here. An empty states list inserts nothing and returns at once.
        coroutineScope {
            states.map {
                async {
                    Log.i(
                        "TESTINSERT",
                        "gnssErrorRepository1: ${gnssErrorRepository.javaClass}"
                    )
                    gnssErrorRepository.insert(
                        PipeGnssErrorDomain(
                            pipeId = pipeId,
                            gnssImportState = it
                        )
                    )
                }
            }
        }
    }
}
