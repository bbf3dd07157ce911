/*
 * Renders the checklist drawable recolored with the color scheme's onPrimary color, the content
 * color for primary-colored surfaces.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.R

@Composable
internal fun MapBackgroundsScreenLambda3() {
    // Decorative only, so no content description.
    Icon(
        painter = painterResource(id = R.drawable.ic_checklist_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}
