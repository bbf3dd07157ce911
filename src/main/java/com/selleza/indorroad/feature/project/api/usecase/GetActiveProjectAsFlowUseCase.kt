package com.selleza.indorroad.feature.project.api.usecase

import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import kotlinx.coroutines.flow.Flow

/**
 * Use case for fetching the currently active project as a flow.
 */
interface GetActiveProjectAsFlowUseCase {
    /**
     * Get a flow of the currently active project
     *
     * @return Flow emitting the active project domain model or null if none is active.
     */
    operator fun invoke(): Flow<ProjectDomain?>
}
