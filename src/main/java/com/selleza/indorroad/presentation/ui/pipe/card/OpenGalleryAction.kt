/*
 * Opens the gallery with the current edit mode, the photo paths for the active portal and for the
 * body, and the ids of the document types that apply.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.runtime.State

import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain

class OpenGalleryAction(
    private val onOpenGallery: (Boolean, String, String, List<Int>) -> Unit,
    private val currentPortal: State<PipePart>,
    private val isEditModeEnabled: State<Boolean>,
    private val documentTypes: State<List<DocumentTypeDomain>>,
) : () -> Unit {
    override fun invoke() {
        // Any part other than LEFT_PORTAL maps to the right portal path; for example, LEFT_PORTAL
        // gives photo/left_portal.
        val portal = if (currentPortal.value == PipePart.LEFT_PORTAL) "left_portal" else "right_portal"
        val isEditMode = isEditModeEnabled.value
        val typeIds = documentTypes.value
            .filter { it.part == currentPortal.value || it.part == PipePart.BODY  }
            .map { it.id }

        onOpenGallery(
            isEditMode,
            "photo/${portal}",
            "photo/body",
            typeIds
        )
    }
}
