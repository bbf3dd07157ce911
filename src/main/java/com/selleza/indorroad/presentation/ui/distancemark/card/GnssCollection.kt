package com.selleza.indorroad.presentation.ui.distancemark.card

import android.location.Location
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable

/**
 * The view model comes in as the receiver, so the collector can update its state.
 */
internal suspend fun DistanceMarkCardViewModel.collectGnssLocations(
    locationFlow: Flow<Location>,
    bestLocation: MutableStateFlow<Location?>
) {
    // After 15 000 ms withTimeout cancels collection with TimeoutCancellationException, so
    // location updates stop however good the best fix is.
    withTimeout(15_000) {
        // cancellable() checks for cancellation before each emission, so the timeout takes effect
        // between fixes.
        locationFlow
            .cancellable()
            .collect(LaunchGnssCollector(bestLocation, this@collectGnssLocations))
    }
}
