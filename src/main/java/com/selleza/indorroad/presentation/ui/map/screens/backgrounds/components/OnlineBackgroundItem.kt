/*
 * Shows a selectable background thumbnail: a rounded image with a text label below it, whose frame
 * grows and changes colour when selected. The caller owns the selection state and handles taps
 * through the onClick callback, so nothing is stored here.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun OnlineBackgroundItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    text: String,
    imageId: Int,
    onClick: () -> Unit,
) {
    // When isSelected changes, the thumbnail size animates smoothly between 48 dp and 52 dp
    // instead of jumping.
    val itemSize by animateDpAsState(
        targetValue = if (isSelected) 52.dp else 48.dp,
        label = ""
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The frame is two stacked rings: an outer 1 dp ring in primary or onSurface with a 9.5 dp
        // corner radius, then 1 dp of padding, then a 1 dp ring in the background colour with an
        // 8.5 dp radius. The radius shrinks by exactly the 1 dp inset, so the corners stay
        // concentric.
        Column(
            modifier = Modifier
                .size(itemSize)
                .border(
                    width = 1.dp,
                    color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    shape = RoundedCornerShape(6.dp + 3.5.dp)
                )
                .padding(1.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(6.dp + 2.5.dp)
                )
                .clip(RoundedCornerShape(6.dp + 2.5.dp))
        ) {
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        onClick = { onClick() }
                    ),
                contentScale = ContentScale.Crop
            )
        }

        Text(
            text = text,
            modifier = Modifier,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The theme wrapper has no content, so the preview draws only the background.
    IndorRoadTheme {
    }
}
