/*
 * Draws the pipe section header as a big list item followed by a medium spacer; the caller keeps
 * the expanded flag and gets back its negation on click.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.ListItemBig

/**
 * Header of the pipe section; a click reports the toggled flag.
 */
@Composable
internal fun PipesHeader(expanded: Boolean, onExpandedChange: (Boolean) -> Unit) {
    ListItemBig(text = "Трубы", expanded = expanded, onClick = { onExpandedChange(!expanded) })
    // Adds a medium vertical gap after the header row.
    Spacer(modifier = Modifier.height(SPACE_MEDIUM))
}
