package com.selleza.indorroad.feature.project.api.usecase

/**
 * Use case for fetching the ID of the last project
 */
interface GetLastProjectIdUseCase {
    /**
     * Get the ID of the last project
     *
     * @return the ID of the last project or null
     */
    operator fun invoke(): Int?
}
