/*
 * Wraps a GNSS banner as AnimatedVisibilityScope content, showing it only when a state is present
 * and forwarding its apply click to the set-location callback.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssBanner
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState

private class AnimatedGnssBanner(
    private val gnssState: GnssState?,
    private val onSetLocationClicked: () -> Unit,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // A null state draws nothing.
        gnssState?.let {
            GnssBanner(state = it, onApplyClicked = { onSetLocationClicked() })
        }
    }
}
