/*
 * Fetches one abstract mark by its numeric id from the repository and passes on its nullable
 * result. The external-UUID lookup is in GetAbstractMarkByUUIDUseCaseImpl.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class GetAbstractMarkByIdUseCase(
    private val abstractMarkRepository: AbstractMarkRepository
) {

    suspend operator fun invoke(abstractMarkId: Int): AbstractMarkDomain? {
        return abstractMarkRepository.selectAbstractMarkById(abstractMarkId)
    }
}
