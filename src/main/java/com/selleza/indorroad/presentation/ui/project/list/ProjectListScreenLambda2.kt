/*
 * Holds a composable lambda with the same layout as the other list icons: a 32 dp, untinted Icon.
 * Its painter takes a resource id from the color scheme, read on each composition, so a theme
 * change swaps the drawable.
 */
package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.archiveImportIcon

/**
 * Icon from archiveImportIcon for the current color scheme, described by the
 * choose-from-templates string.
 */
internal val ProjectListScreenLambda2 =
    @Composable() {
        // Size and tint match the sibling icon lambdas. Color.Unspecified leaves the drawable's
        // colors exactly as drawn.
        Icon(
            painter = painterResource(MaterialTheme.colorScheme.archiveImportIcon),
            contentDescription = stringResource(R.string.icon_for_choosing_from_templates),
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }
