package com.selleza.indorroad.feature.project.api.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Use case for fetching active project URL
 */
interface GetActiveProjectUrlUseCase {
    /**
     * Get the server URL of the active project as a flow
     *
     * @return Flow emitting the active project URL
     */
    operator fun invoke(): Flow<String?>
}
