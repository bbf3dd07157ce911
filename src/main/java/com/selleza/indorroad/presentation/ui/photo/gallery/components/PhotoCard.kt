/*
 * Renders one gallery photo as a clickable card: the image loads from the photo's URI and is
 * cropped to fill the card, and a translucent black strip along the bottom shows when the photo
 * was created. A shimmer placeholder covers the card on its first frame, and a one-time effect
 * turns it off after the card enters the composition. Taps and long presses go straight to the
 * caller's callbacks through combinedClickable, which needs the experimental foundation opt-in.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Alpha of the black caption background; at 0.4 the photo stays partly visible beneath the date
 * text.
 */
private const val alphaCaptionBox = 0.4F
/**
 * The caption box gets z-index 1, above the image box's default of 0, so the caption draws over
 * the photo.
 */
private const val zIndexCaptionBox = 1F

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoCard(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    photo: GalleryPhotoInfo,
    height: Dp,
    onPhotoClicked: () -> Unit,
    onPhotoLongClicked: () -> Unit,
) {
    // Starting at true means the first frame draws the placeholder; remember keeps the flag across
    // recompositions, but a card that leaves and re-enters the composition starts at true again.
    var isPlaceholderMode by remember { mutableStateOf(true) }

    // Hide the placeholder once the card has entered the composition
    LaunchedEffect(true) {
        // The effect's key is the constant true, so it runs once per entry into the composition,
        // and the flag is never set back to true.
        isPlaceholderMode = false
    }

    // The shimmer takes its colour from the theme's outline colour, so it follows light and dark
    // schemes.
    val highlight = PlaceholderHighlight.shimmer(MaterialTheme.colorScheme.outline)

    // Modifier order matters here: clip comes before combinedClickable, so the press ripple is cut
    // to the card's shape rather than its bounding rectangle.
    Card(
        shape = shape,
        modifier = modifier
            .height(height)
            .placeholder(
                isPlaceholderMode,
                color = MaterialTheme.colorScheme.surfaceVariant,
                highlight = highlight
            )
            .clip(shape)
            .combinedClickable(
                onClick = onPhotoClicked,
                onLongClick = onPhotoLongClicked
            ),
    ) {
        // Bottom-centre alignment places the caption strip at the card's bottom edge; the image
        // box fills the whole area, so alignment does not move it.
        Box(
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Crop scales the image until it covers the box and cuts off the overflow;
                // crossfade fades the image in once it has loaded.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(photo.uri)
                        .crossfade(true).build(),
                    contentDescription = photo.name,
                    contentScale = ContentScale.Crop,
                )
            }

            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = alphaCaptionBox))
                    .zIndex(zIndexCaptionBox)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The timestamp is moved into the device's default time zone and formatted in the
                // localized short date-time style, so the same photo can show different text on
                // devices with other zones or locales.
                Text(
                    text = photo.createdTs
                        .toInstant()
                        .atZone(ZoneId.systemDefault())
                        .format(
                            DateTimeFormatter
                                .ofLocalizedDateTime(FormatStyle.SHORT)
                        ),
                    modifier = Modifier.padding(
                        horizontal = PADDING_MEDIUM,
                        vertical = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
