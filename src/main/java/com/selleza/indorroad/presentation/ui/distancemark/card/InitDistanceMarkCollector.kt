/*
 * Hands each media list emitted by the collected flow to the view model's initMedia, one emission
 * at a time.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import com.selleza.indorroad.core.model.MediaFileDomain
import kotlinx.coroutines.flow.FlowCollector

internal class InitDistanceMarkCollector(
    private val model: DistanceMarkCardViewModel,
) : FlowCollector<List<MediaFileDomain>> {
    override suspend fun emit(value: List<MediaFileDomain>) {
        model.initMedia(value)
    }
}
