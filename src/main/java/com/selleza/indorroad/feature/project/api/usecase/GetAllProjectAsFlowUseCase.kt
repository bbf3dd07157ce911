package com.selleza.indorroad.feature.project.api.usecase

import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import kotlinx.coroutines.flow.Flow

/**
 * Use case for fetching all projects as a flow.
 */
interface GetAllProjectAsFlowUseCase {
    /**
     * Get a flow of all projects
     *
     * @return Flow emitting list of all project domain models
     */
    operator fun invoke(): Flow<List<ProjectDomain>>
}
