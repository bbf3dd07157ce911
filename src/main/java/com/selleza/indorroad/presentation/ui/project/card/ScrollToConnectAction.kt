package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope

private class ScrollToConnectAction(
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation ends, so callers must launch it. The connect section
        // is at the end of the column, so this scrolls to the end.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
