/*
 * Renders the GNSS banner only while a GNSS state is present, passing a PipeCardSetLocationAction
 * as its apply handler.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssBanner
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState

class PipeCardGnssBanner(
    private val gnssState: State<GnssState?>,
    private val viewModel: PipeCardViewModel,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        gnssState.value?.let {
            // remember keyed on the view model keeps the same action across recompositions until
            // the view model changes.
            val onAction = remember(viewModel) { PipeCardSetLocationAction(viewModel) }
            GnssBanner(
                state = it,
                onApplyClicked = onAction,
            )
        }
    }
}
