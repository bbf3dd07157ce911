package com.selleza.indorroad.presentation.ui.pipe.card

import android.location.Location
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.update

internal class GnssCollectionTimeout(
    private val locationFlow: Flow<Location?>,
    private val bestLocation: MutableStateFlow<Location?>,
    private val viewModel: PipeCardViewModel
) {
    suspend operator fun invoke() {
        // If the flow has not completed after ACCURATE_LOCATION_TIMEOUT ms, withTimeout throws
        // TimeoutCancellationException to the caller.
        withTimeout(ACCURATE_LOCATION_TIMEOUT) {
            locationFlow.cancellable().collect { location ->
                // Keep the most accurate fix seen so far and report it as the loading state
                var currentBestLocation = bestLocation.value
                // A smaller accuracy means a tighter fix: best 8, new 5 replaces; new 12 keeps 8.
                // Ties replace, and a null location never replaces the best.
                if (location != null && (currentBestLocation == null || currentBestLocation.accuracy >= location.accuracy)) {
                    bestLocation.update { location }
                    currentBestLocation = location
                }
                // Loading is emitted for every fix, even when the best is unchanged.
                viewModel._gnssStateFlow.update { GnssState.Loading(currentBestLocation) }
            }
        }
    }
}
