/*
 * Fills a lazy list with one clickable row per document type, each followed by a divider. Tapping
 * a row first hides the dialog and then sends a ChooseDocumentType intent carrying that type's id
 * to the gallery view model. The types come from a State read on each invocation.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryIntent

internal class DocumentTypeList(
    private val documentTypes: State<List<DocumentTypeDomain>>,
    private val viewModel: GalleryViewModel,
    private val hideDialog: () -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
      // The snapshot is read once per list build. An empty list produces no rows and no dividers.
      val current: List<DocumentTypeDomain> = this.documentTypes.value
      // No key is given, so rows are identified by their position in the list.
      scope.items(current) { documentType ->
          val onItemClick = {
              hideDialog()
              viewModel.reduce(
                  GalleryIntent.ChooseDocumentType(documentType.id),
              )
          }
          // The whole row width is the click target because fillMaxWidth comes before clickable.
          Row(
              modifier = Modifier
                  .fillMaxWidth()
                  .clickable(
                      onClick = { onItemClick() },
                  ),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top,
          ) {
              Text(
                  text = documentType.description,
                  modifier = Modifier.padding(
                      horizontal = PADDING_SMALL,
                      vertical = PADDING_MEDIUM,
                  ),
                  color = MaterialTheme.colorScheme.onBackground,
              )
          }
          // Every row gets a divider, including the last one.
          HorizontalDivider()
      }
  }
}
