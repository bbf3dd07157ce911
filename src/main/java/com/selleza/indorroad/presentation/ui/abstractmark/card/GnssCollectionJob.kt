package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.location.Location
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.update

class GnssCollectionJob(
    private val locationFlow: Flow<Location?>,
    private val bestLocation: MutableStateFlow<Location?>,
    private val viewModel: AbstractMarkCardViewModel
) {

    // Collects locations for up to 15 seconds, keeping the most accurate one in the loading state.
    suspend operator fun invoke(scope: CoroutineScope) {
        // withTimeout throws TimeoutCancellationException after 15 s, so callers must catch it.
        withTimeout(15_000) {
            locationFlow.cancellable().collect { raw ->
                var newBest = bestLocation.value
                // A null fix is skipped and keeps the best; equal accuracy
                // replaces the best.
                if (raw != null && (newBest == null || newBest.accuracy >= raw.accuracy)) {
                    bestLocation.update { raw }
                    newBest = raw
                }
                viewModel._abstractMarkUiState.update {
                    it.copy(gnssState = GnssState.Loading(newBest))
                }
            }
        }
    }

}
