/*
 * Defines a reusable composable lambda that draws the add-project icon at 32 dp. The drawable
 * resource id comes from the current Material color scheme, so the image changes with the active
 * theme.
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
import com.selleza.indorroad.core.ui.theme.addProjectIcon

internal val ProjectListScreenLambda1 =
    @Composable() {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colors instead of
        // taking the content color.
        Icon(
            painter = painterResource(MaterialTheme.colorScheme.addProjectIcon),
            contentDescription = stringResource(R.string.icon_for_creating_new_project),
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }
