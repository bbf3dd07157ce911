/*
 * Holds composable lambdas for the road list screen: three icons for the create-road actions, and
 * a preview that renders RoadListStateless with fixed data. Each is a top-level internal value, so
 * one lambda instance is shared by every caller in the module. The preview passes three sample
 * roads with no-op callbacks. Two of the roads are both named TestTwo and differ only by id, and
 * their timestamps come from ZonedDateTime.now() each time the lambda runs.
 */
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
 * The drawable id is read from the current color scheme, so the manual-creation icon can change
 * with the theme. Color.Unspecified turns off tinting, so the drawable keeps its own colors.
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
 * Follows the same pattern as the manual icon, using the file-import drawable and its own
 * description.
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
 * Keeps the default tint, so unlike the two icons above, this vector follows the surrounding
 * content color.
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
                roadId = 0,
                roadName = "Test",
                updateTs = ZonedDateTime.now(),
                pipesCount = 0,
                distanceMarkCount = 1,
                abstractMarkCount = 1
            ),
            RoadWithRoadObjectCountDomain(
                roadId = 1,
                roadName = "TestTwo",
                updateTs = ZonedDateTime.now(),
                pipesCount = 2,
                distanceMarkCount = 3,
                abstractMarkCount = 5
            ),
            RoadWithRoadObjectCountDomain(
                roadId = 2,
                roadName = "TestTwo",
                updateTs = ZonedDateTime.now(),
                pipesCount = 8,
                distanceMarkCount = 13,
                abstractMarkCount = 21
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
