/*
 * Contract for a suspending count of marks, keyed by project id only.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase

interface GetNumberOfAbstractMarkUseCase {
    suspend operator fun invoke(projectId: Int): Int
}
