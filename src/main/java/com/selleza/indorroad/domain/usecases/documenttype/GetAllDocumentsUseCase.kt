/*
 * Reads the document-type list once through the repository's selectAll, returning a plain list
 * rather than a Flow.
 */
package com.selleza.indorroad.domain.usecases.documenttype

import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository

class GetAllDocumentsUseCase(
    private val documentTypeRepository: DocumentTypeRepository
) {
    operator fun invoke(): List<DocumentTypeDomain> = documentTypeRepository.selectAll()
}
