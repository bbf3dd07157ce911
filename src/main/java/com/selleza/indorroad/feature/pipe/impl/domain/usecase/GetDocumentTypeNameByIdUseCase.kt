/*
 * Looks up a document type's name by its id, running the DAO call on the IO dispatcher so a caller
 * on the main thread is not blocked.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.core.database.daos.DocumentTypeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDocumentTypeNameByIdUseCase(
    private val documentTypeDao: DocumentTypeDao,
) {
    suspend operator fun invoke(
        id: Int
    ): String =
        withContext(Dispatchers.IO) {
            documentTypeDao.selectNameById(id)
        }
}
