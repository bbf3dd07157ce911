/*
 * Suspending write of one mark that hands a Long result back to the caller.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain

interface UpsertAbstractMarkUseCase {
    suspend operator fun invoke(abstractMarkDomain: AbstractMarkDomain): Long
}
