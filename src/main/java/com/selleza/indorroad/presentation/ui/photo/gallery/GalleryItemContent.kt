/*
 * Draws one photo cell of a lazy grid, taken from items by index, and routes taps according to
 * whether select mode is on. In select mode, a tap on the card or a change of the checkbox reports
 * the photo along with the checked state it should have. Otherwise a tap opens the photo with its
 * creation time formatted as readable text. A long press always reports the photo, whatever the
 * mode.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.checkbox
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import com.selleza.indorroad.presentation.ui.photo.gallery.components.PhotoCard
import com.selleza.indorroad.utils.extensions.convertToReadableDateWithTime

internal class GalleryItemContent(
    private val items: List<GalleryPhotoInfo>,
    private val isSelectMode: Boolean,
    private val selectedPhotos: List<GalleryPhotoInfo>,
    private val onPhotoClicked: (GalleryPhotoInfo, Boolean) -> Unit,
    private val onOpenPhotoClicked: (Uri, String) -> Unit,
    private val onPhotoLongClicked: (GalleryPhotoInfo) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, because an out-of-range index throws here.
        val photoInfo = items[index]
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            PhotoCard(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(15.dp),
                photo = photoInfo,
                height = 128.dp,
                onPhotoClicked = {
                    if (isSelectMode) {
                        // Passes the toggled state. A photo not yet in selectedPhotos is reported
                        // with true, and one already in it with false. contains compares by
                        // equals, so an equal copy counts as selected.
                        onPhotoClicked(photoInfo, !selectedPhotos.contains(photoInfo))
                    } else {
                        onOpenPhotoClicked(
                            photoInfo.uri,
                            photoInfo.createdTs.convertToReadableDateWithTime()
                        )
                    }
                },
                onPhotoLongClicked = {
                    onPhotoLongClicked(photoInfo)
                }
            )
            // The checkbox appears only in select mode, at the top end corner over the card. Its
            // new state goes through the same onPhotoClicked callback as a tap.
            if (isSelectMode) {
                Checkbox(
                    checked = selectedPhotos.contains(photoInfo),
                    onCheckedChange = {
                        onPhotoClicked(photoInfo, it)
                    },
                    modifier = Modifier.align(Alignment.TopEnd),
                    colors = MaterialTheme.colorScheme.checkbox,
                )
            }
        }
    }
}
