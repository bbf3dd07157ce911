/*
 * Looks up a document type by its exchange description, passing the string straight to the
 * repository without checking or trimming it.
 */
package com.selleza.indorroad.domain.usecases.documenttype

import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository

class GetDocumentByExchangeDescriptionUseCase(
    private val documentTypeRepository: DocumentTypeRepository
) {
    /**
     * Null when no document type has this exchange description.
     */
    operator fun invoke(exchangeDescription: String): DocumentTypeDomain? = documentTypeRepository.selectByExchangeDescription(exchangeDescription)
}
