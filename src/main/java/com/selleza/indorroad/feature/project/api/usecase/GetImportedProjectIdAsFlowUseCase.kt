package com.selleza.indorroad.feature.project.api.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Use case for fetching imported project ID as a flow
 */
interface GetImportedProjectIdAsFlowUseCase {
    /**
     * Get the imported project ID as a flow
     *
     * @return Flow emitting the project ID, or 0 if none is stored
     */
    operator fun invoke(): Flow<Int>
}
