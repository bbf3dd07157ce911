/*
 * Shows the active road as a two-line card, with a fixed label above either the road's name or a
 * not-selected placeholder when no name is given. It builds on ActiveMenuItemSurface, which
 * supplies the card styling and click handling. Two previews cover the null and named states.
 */
package com.selleza.indorroad.presentation.ui.start.menu.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

@Composable
fun ActiveRoadListItem(
    modifier: Modifier = Modifier,
    roadName: String? = null,
    onClick: () -> Unit
) {
    // The modifier and onClick go straight to the surface, so the whole card is the tap target,
    // not just the text.
    ActiveMenuItemSurface(modifier = modifier, onClick = onClick) {
        Column(
            modifier = Modifier
                .padding(horizontal = PADDING_BIG, vertical = PADDING_MEDIUM)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.active_road),
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A non-null name, such as the second preview's, is drawn at weight W500 to set it
            // apart from the placeholder. A null name falls back to road_not_selected at the
            // style's own weight.
            Text(
                text = roadName ?: stringResource(R.string.road_not_selected),
                fontWeight = if(roadName != null) FontWeight.W500 else null,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Preview of the placeholder state, with no road selected.
 */
@Preview
@Composable
private fun ActiveRoadListItemPreviewLight() {
    IndorRoadTheme {
        ActiveRoadListItem(roadName = null, onClick = {})
    }
}

@Preview
@Composable
private fun ActiveRoadListItemPreviewDark() {
    IndorRoadTheme {
        ActiveRoadListItem(roadName = "Российская...", onClick = {})
    }
}
