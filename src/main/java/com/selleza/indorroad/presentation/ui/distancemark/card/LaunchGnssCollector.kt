/*
 * Keeps the most accurate GNSS fix seen so far in the shared bestLocation flow and shows it in the
 * card's banner as a loading state. Each emission either replaces or keeps the stored fix, then
 * the banner state is rewritten on the view model.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.location.Location
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class LaunchGnssCollector(
    private val bestLocation: MutableStateFlow<Location?>,
    private val model: DistanceMarkCardViewModel,
) : FlowCollector<Location?> {

    override suspend fun emit(value: Location?) {
        // Keep the stored location unless the new one is at least as accurate
        val currentBest = bestLocation.value
        // A lower accuracy value is a tighter fix. A stored 5 m against a new 3 m gives 5 >= 3, so
        // the new fix wins. A null value counts as 0, so it also replaces the stored fix.
        val newLocation = if (currentBest == null || currentBest.accuracy >= (value?.accuracy ?: 0f)) {
            bestLocation.update { value }
            value
        } else {
            currentBest
        }
        model.setState(
            model._distanceMarkCardState.value.copy(
                gnssBannerState = GnssState.Loading(newLocation)
            )
        )
    }
}
