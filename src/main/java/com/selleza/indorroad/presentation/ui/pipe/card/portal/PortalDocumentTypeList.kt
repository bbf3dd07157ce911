/*
 * Builds the lazy-list rows for choosing the document type of a portal photo. The
 * documentTypeItems extension creates a PortalDocumentTypeList from the given list, part and
 * callbacks and runs it at once against the receiving LazyListScope. Each index gets an item slot,
 * but only types that belong to the current part or to the pipe body draw a row and a divider.
 * Tapping a row first hands the type to the setter and then opens the gallery.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain

private class PortalDocumentTypeList(
    private val documentTypes: List<DocumentTypeDomain>,
    private val portal: PipePart,
    private val changeDocumentType: (DocumentTypeDomain) -> Unit,
    private val onOpenGallery: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items are registered for every index, so filtered-out types still take an empty item
        // slot, and no key is supplied.
        lazyListScope.items(documentTypes.size) { index ->
            val documentType = documentTypes[index]

            // Only document types of this portal or of the pipe body are listed
            if (documentType.part == portal || documentType.part == PipePart.BODY) {
                // The whole row is the tap target; a tap passes the type on before the gallery
                // opens.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                changeDocumentType(documentType)
                                onOpenGallery()
                            },
                        ),
                ) {
                    Text(
                        text = documentType.description,
                        modifier = Modifier.padding(
                            horizontal = PADDING_SMALL,
                            vertical = PADDING_MEDIUM,
                        ),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // The divider sits inside the filter, so hidden types add no stray separator
                // lines.
                HorizontalDivider()
            }
        }
    }
}

/**
 * Adds the rows of the document types that a photo of currentPipePart can take.
 */
internal fun LazyListScope.documentTypeItems(
    documentTypes: List<DocumentTypeDomain>,
    currentPipePart: PipePart,
    setDocumentTypeId: (DocumentTypeDomain) -> Unit,
    onOpenGallery: () -> Unit,
) = PortalDocumentTypeList(documentTypes, currentPipePart, setDocumentTypeId, onOpenGallery).invoke(this)
