package com.selleza.indorroad.core.ui.components.list

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private val UniversalListComponents1 = @Composable {
    // All slots and onClick get empty lambdas; only the title carries content.
    ListItem(
        title = "title",
        onClick = {},
        endContent = {},
        helperContent = {},
        supportingContent = {}
    )
}

private val UniversalListComponents2 = @Composable {
    AppColoredHorizontalMarker(AppColor.RED)
}

private val UniversalListComponents3 = @Composable {
    AppColoredVerticalMarker(AppColor.RED)
}

private val UniversalListComponents4 = @Composable {
    // Surface supplies the theme's background and content color behind the marker.
    Surface {
        UniversalListComponents3()
    }
}
