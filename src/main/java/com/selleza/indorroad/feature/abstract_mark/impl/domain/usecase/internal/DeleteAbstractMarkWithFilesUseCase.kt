/*
 * Removes an abstract mark together with its files on the IO dispatcher, with the files first and
 * the mark second.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAbstractMarkWithFilesUseCase(
    private val deleteAbstractMarkFilesUseCase: DeleteAbstractMarkFilesUseCase,
    private val deleteAbstractMarkUseCase: DeleteAbstractMarkUseCase
) {

    suspend operator fun invoke(abstractMarkId: Int) {
        withContext(Dispatchers.IO) {
            // If this call throws, the mark deletion below is skipped and the mark stays in place.
            deleteAbstractMarkFilesUseCase(abstractMarkId)

            deleteAbstractMarkUseCase(abstractMarkId)
        }
    }
}
