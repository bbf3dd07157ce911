/*
 * Hands picked media URIs to the media controller, tagged with a document type, its display name
 * and a pipe part.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import android.net.Uri
import androidx.compose.runtime.State

import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain

class MediaAddDocumentType(
    private val viewModel: PipeCardViewModel,
    private val documentTypes: State<List<DocumentTypeDomain>>,
) : (Int, PipePart, List<Uri>) -> Unit {
    override fun invoke(
        documentTypeId: Int,
        documentTypePart: PipePart,
        uri: List<Uri>,
    ) {
        // The name is the matching type's description, else the first type's; that fallback reads
        // index 0, so the list must then be non-empty.
        viewModel.mediaController.addDocumentType(
            pipePart = documentTypePart,
            documentTypeId = documentTypeId,
            documentTypeName = documentTypes.value
                .find { it.id == documentTypeId }
                ?.description
                ?: documentTypes.value[0].description,
            uriList = uri
        )
    }

}
