package com.selleza.indorroad.domain.usecases.documenttype

import com.selleza.indorroad.domain.repositories.DocumentTypeRepository

class GetDocumentExchangeDescriptionByIdUseCase(
    private val documentTypeRepository: DocumentTypeRepository
) {
    /**
     * Non-null String result; unknown ids are handled inside the repository.
     */
    operator fun invoke(id: Int): String = documentTypeRepository.selectExchangeDescriptionById(id)
}
