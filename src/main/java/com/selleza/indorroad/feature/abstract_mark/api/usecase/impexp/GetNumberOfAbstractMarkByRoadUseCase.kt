/*
 * Suspending count of marks on one road, keyed by road id only.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp

interface GetNumberOfAbstractMarkByRoadUseCase {
    suspend operator fun invoke(roadId: Int): Int
}
