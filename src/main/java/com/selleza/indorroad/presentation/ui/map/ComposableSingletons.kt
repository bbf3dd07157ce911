/*
 * Holds fixed composable lambdas for the map screen. Seven of them draw a 32 dp icon whose
 * drawable resource id comes from the theme's color scheme, and two show the road axis bottom
 * sheet with sample data. The lambdas are created once, when the object is first used, so every
 * caller shares the same instances. lambda_9 reads lambda_8, so lambda_8 must stay declared above
 * it.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.abstractMarkIcon
import com.selleza.indorroad.core.ui.theme.createDistanceMarkFromTemplateIcon
import com.selleza.indorroad.core.ui.theme.createDistanceMarkIcon
import com.selleza.indorroad.core.ui.theme.createNewPipeFromTemplateIcon
import com.selleza.indorroad.core.ui.theme.createNewPipeIcon
import com.selleza.indorroad.core.ui.theme.distanceMarkIcon
import com.selleza.indorroad.core.ui.theme.pipeIcon
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint

/**
 * Properties are set in declaration order when the object is first accessed, which is why
 * reordering lambda_8 below lambda_9 would hand Surface a null content.
 */
object `ComposableSingletons$MapScreenKt` {

    /**
     * A null contentDescription marks the icon as decorative for accessibility, and
     * Color.Unspecified keeps the drawable's own colors instead of tinting it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.pipeIcon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.distanceMarkIcon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.abstractMarkIcon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * The icon id is looked up on MaterialTheme.colorScheme, so each theme can supply its own
     * drawable for the same slot.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.createNewPipeIcon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.createNewPipeFromTemplateIcon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Unlike the icons above, this one gets an accessibility label, resolved through
     * stringResource during composition so it follows the current locale.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.createDistanceMarkIcon),
            contentDescription = stringResource(id = R.string.icon_for_creating_new_distance_mark),
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = MaterialTheme.colorScheme.createDistanceMarkFromTemplateIcon),
            contentDescription = stringResource(id = R.string.icon_for_choosing_from_templates),
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Uses a fixed sample point, and all three handlers ignore their arguments and do nothing, so
     * interacting with the sheet changes no state.
     */
    internal val lambda_8: @Composable () -> Unit = {
        RoadAxisBottomSheetContent(
            RoadAxisPoint("Точка A"),
            { _: RoadAxisPoint, _: String? -> },
            { _: RoadAxisPoint, _: String? -> },
            { _: RoadAxisPoint, _: Boolean -> },
        )
    }

    /**
     * The Surface gives the sheet content the theme's background and content colors.
     */
    internal val lambda_9: @Composable () -> Unit = {
        Surface(content = lambda_8)
    }
}
