/*
 * Deletes an abstract mark by its numeric id through the repository.
 * DeleteAbstractMarkWithFilesUseCase calls it after the mark's files are removed.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class DeleteAbstractMarkUseCase(
    private val abstractMarkRepository: AbstractMarkRepository
) {

    suspend operator fun invoke(abstractMarkId: Int) {
        abstractMarkRepository.deleteAbstractMarkById(abstractMarkId)
    }
}
