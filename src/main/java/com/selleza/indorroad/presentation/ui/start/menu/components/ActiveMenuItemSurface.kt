/*
 * Draws a full-width, rounded, clickable card in the theme's low surface-container color. It wraps
 * any composable content and passes taps to the caller's onClick. A preview renders it inside
 * IndorRoadTheme.
 */
package com.selleza.indorroad.presentation.ui.start.menu.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.shadowModifier

@Composable
fun ActiveMenuItemSurface(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so its settings apply before the full width, the theme's
    // shadow modifier and the clip. The clip comes before clickable so the press ripple stays
    // inside the 15 dp rounded corners.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(MaterialTheme.colorScheme.shadowModifier)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick() }
        ,
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        contentColor = MaterialTheme.colorScheme.onSurface,
        content = content
    )
}

@Preview
@Composable
private fun Preview(){
    IndorRoadTheme {
        ActiveMenuItemSurface(onClick = {}){
            Text(text = "Depending on item theme")
        }
    }
}
