/*
 * Draws a gallery icon button with a small rounded badge in its top-end corner that shows the
 * photo count, plus a preview of it. Taps go to onClick, and enabled is passed straight to
 * IconButton.
 */
package com.selleza.indorroad.core.ui.components.media.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.curatorBlueL40
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun CountOfPhotosInGalleryIconButton(
    countOfPhotos: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // remember keyed on onClick keeps the same wrapper lambda across recompositions until the
    // caller passes a different onClick.
    IconButton(
        onClick = remember(onClick) { { onClick() } },
        enabled = enabled,
    ) {
        // The icon and this Box are both 36dp, so a badge aligned TopEnd sits over the icon's
        // corner rather than beside it.
        Box(modifier = Modifier.size(36.dp)) {
            Icon(
                painter = painterResource(R.drawable.ic_gallery_24),
                contentDescription = stringResource(R.string.icon_for_go_to_gallery),
                tint = curatorBlueL40,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp),
            )
            // Badge with the number of photos, capped at "99+"
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.background)
                    .align(Alignment.TopEnd),
            ) {
                // For example, 99 shows "99" and 100 shows "99+". Zero and negative counts are not
                // filtered, so 0 shows "0" and -1 shows "-1".
                Text(
                    text = if (countOfPhotos > 99) "99+" else countOfPhotos.toString(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = PADDING_SMALL),
                    color = curatorBlueL40,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Preview
@Composable
private fun CountOfPhotosInGalleryIconButtonPreviewLightTheme() {
    IndorRoadTheme {
        // A count of 5 previews the plain-number branch of the badge, not the "99+" one.
        CountOfPhotosInGalleryIconButton(
            countOfPhotos = 5,
            enabled = true,
            onClick = {},
        )
    }
}
