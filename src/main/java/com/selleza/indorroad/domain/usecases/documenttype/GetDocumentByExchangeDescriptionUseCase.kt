package com.selleza.indorroad.domain.usecases.documenttype

import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository

class GetDocumentByExchangeDescriptionUseCase(
    private val documentTypeRepository: DocumentTypeRepository
) {
    /**
     * Declared non-null, so callers never get null back; an unmatched description is left to the
     * repository.
     */
    operator fun invoke(exchangeDescription: String): DocumentTypeDomain = documentTypeRepository.selectByExchangeDescription(exchangeDescription)
}
