/*
 * Composable content that shows the GNSS banner only when a state exists, and routes the banner's
 * apply action to onSetLocation.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssBanner
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState

// Content of the AnimatedVisibility that shows the GNSS banner.
@Composable
internal fun AnimatedVisibilityScope.GnssBannerLambda(
    gnssState: GnssState?,
    onSetLocation: () -> Unit
) {
    // A null state draws nothing inside the visible block.
    gnssState?.let {
        GnssBanner(
            state = it,
            onApplyClicked = remember(onSetLocation) {
                OnSetLocationLambda(onSetLocation = onSetLocation)
            },
        )
    }
}
