/*
 * Lists the GNSS import states recorded as errors for a pipe. It queries the error repository by
 * the pipe's id and keeps only each record's state, dropping the rest of the record.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository

class SelectListErrorsByPipeUseCase(
    private val gnssErrorRepository: PipeGnssErrorRepository
) {
    suspend operator fun invoke(pipe: PipeDomain): List<GnssPointImportState> {
        return gnssErrorRepository.selectListPipeErrorsByRoadObject(pipe.id)
            .map { it.gnssImportState }
    }
}
