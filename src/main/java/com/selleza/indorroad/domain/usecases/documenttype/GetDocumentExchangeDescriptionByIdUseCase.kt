/*
 * Maps a document type id to its exchange description by a direct repository query.
 */
package com.selleza.indorroad.domain.usecases.documenttype

import com.selleza.indorroad.domain.repositories.DocumentTypeRepository

class GetDocumentExchangeDescriptionByIdUseCase(
    private val documentTypeRepository: DocumentTypeRepository
) {
    /**
     * Null for an unknown id.
     */
    operator fun invoke(id: Int): String? = documentTypeRepository.selectExchangeDescriptionById(id)
}
