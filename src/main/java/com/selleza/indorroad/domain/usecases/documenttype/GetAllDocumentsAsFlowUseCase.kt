/*
 * Exposes the repository's document-type list as a Flow, for callers that observe changes rather
 * than read once.
 */
package com.selleza.indorroad.domain.usecases.documenttype

import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import kotlinx.coroutines.flow.Flow

class GetAllDocumentsAsFlowUseCase(
    private val documentTypeRepository: DocumentTypeRepository
) {
    operator fun invoke(): Flow<List<DocumentTypeDomain>> = documentTypeRepository.selectAllAsFlow()
}
