/*
 * Composable lambdas are held as top-level values, so each is one shared instance that renders on
 * every call. The first three draw icons for creating a pipe, creating one from templates, and
 * adding a road, each reading its image and description from resources during composition; the
 * fourth renders the stateless pipes screen with sample data.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.theme.createNewPipeFromTemplateIcon
import com.selleza.indorroad.core.ui.theme.createNewPipeIcon
import com.selleza.indorroad.data.examples.testRoad255

/**
 * The drawable id comes from the current color scheme, so the icon follows the active theme;
 * Color.Unspecified leaves the drawable's own colors untinted.
 */
@Suppress("FunctionName")
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = MaterialTheme.colorScheme.createNewPipeIcon),
        contentDescription = stringResource(id = R.string.icon_for_creating_new_road),
        tint = Color.Unspecified
    )
}

/**
 * Same theme-based lookup and untinted drawing as the new-pipe icon.
 */
@Suppress("FunctionName")
internal val lambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = MaterialTheme.colorScheme.createNewPipeFromTemplateIcon),
        contentDescription = stringResource(id = R.string.icon_for_choosing_from_templates),
        tint = Color.Unspecified
    )
}

/**
 * No tint is given, so Icon's default content-color tint applies.
 */
@Suppress("FunctionName")
internal val lambda3: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_24),
        contentDescription = stringResource(id = R.string.icon_for_adding_road)
    )
}

// Preview content: the pipe list for a sample road with no pipes and no-op callbacks
@Suppress("FunctionName")
internal val lambda4: @Composable () -> Unit = {
    PipesScreenStateless(
        testRoad255.name,
        true,
        listOf(),
        SortDir.NONE,
        SortDir.NONE,
        SortDir.NONE,
        { _: Int -> },
        {},
        {},
        {},
        {},
        { _: SortDir -> },
        { _: SortDir -> },
        { _: SortDir -> }
    )
}
