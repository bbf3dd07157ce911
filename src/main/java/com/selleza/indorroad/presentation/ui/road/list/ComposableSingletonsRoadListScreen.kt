package com.selleza.indorroad.presentation.ui.road.list

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.createNewRoadFromExcelIcon
import com.selleza.indorroad.core.ui.theme.createNewRoadIcon
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain

import java.time.ZonedDateTime

/**
 * The painter is picked from a colorScheme extension, so the icon follows the theme.
 * Color.Unspecified keeps the drawable's own colours instead of tinting it with the local content
 * colour.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painterResource(
            MaterialTheme.colorScheme.createNewRoadIcon
        ),
        stringResource(R.string.icon_for_filling_new_road_manually),
        tint = Color.Unspecified
    )
}
/**
 * Same theming rule as the manual-entry icon: the drawable comes from colorScheme and keeps its
 * own colours.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(
        painterResource(
            MaterialTheme.colorScheme.createNewRoadFromExcelIcon
        ),
        stringResource(R.string.icon_for_import_from_text_file),
        tint = Color.Unspecified
    )
}
/**
 * No tint is given, so this icon takes the current content colour.
 */
internal val lambda3: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_plus_24),
        stringResource(R.string.icon_for_adding_road)
    )
}

// Preview content with sample roads
internal val lambda4: @Composable () -> Unit = {
    RoadListStateless(
        listOf(
            RoadWithRoadObjectCountDomain(
                id = 0,
                name = "Test",
                createdAt = ZonedDateTime.now(),
                roadObjectCount = 0,
                pointCount = 1,
                lineCount = 1
            ),
            RoadWithRoadObjectCountDomain(
                id = 1,
                name = "TestTwo",
                createdAt = ZonedDateTime.now(),
                roadObjectCount = 2,
                pointCount = 3,
                lineCount = 5
            ),
            RoadWithRoadObjectCountDomain(
                id = 2,
                name = "TestTwo",
                createdAt = ZonedDateTime.now(),
                roadObjectCount = 8,
                pointCount = 13,
                lineCount = 21
            )
        ),
        null,
        null,
        "Никольско",
        {},
        { _, _ -> },
        { _, _, _ -> },
        { _, _ -> },
        {}
    )
}
