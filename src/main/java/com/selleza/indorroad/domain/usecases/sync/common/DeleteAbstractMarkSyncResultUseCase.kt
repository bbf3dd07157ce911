/*
 * Passes a project id to the abstract mark repository so it deletes that project's stored
 * synchronization result.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class DeleteAbstractMarkSyncResultUseCase(
    private val abstractMarkRepository: AbstractMarkRepository
) {

    suspend operator fun invoke(projectId: Int) {
        abstractMarkRepository.deleteSynchronizationResult(projectId)
    }
}
