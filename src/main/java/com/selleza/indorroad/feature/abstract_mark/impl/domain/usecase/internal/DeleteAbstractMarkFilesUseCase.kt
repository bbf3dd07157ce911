/*
 * Delegates deletion of an abstract mark's files to the repository. The mark record itself is
 * removed separately, by DeleteAbstractMarkUseCase.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class DeleteAbstractMarkFilesUseCase(
    private val abstractMarkRepository: AbstractMarkRepository
) {

    suspend operator fun invoke(abstractMarkId: Int) {
        abstractMarkRepository.deleteFilesFromDbAndInternalStorageAbstractMarkId(abstractMarkId)
    }
}
