/*
 * Wraps content in a Surface filled with the theme's background color, which also gives child text
 * the matching content color.
 */
package com.selleza.indorroad.core.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's background surface behind a screen's content.
 */
@Composable
fun IndorBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.background, content = content)
}
