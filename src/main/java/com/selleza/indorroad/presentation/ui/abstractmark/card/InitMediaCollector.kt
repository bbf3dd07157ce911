/*
 * Forwards each emitted media list to the view model's initMedia, so every emission of a collected
 * flow reaches it.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import com.selleza.indorroad.core.model.MediaFileDomain
import kotlinx.coroutines.flow.FlowCollector

class InitMediaCollector(private val viewModel: AbstractMarkCardViewModel) :
    FlowCollector<List<MediaFileDomain>> {
    override suspend fun emit(value: List<MediaFileDomain>) {
        viewModel.initMedia(value)
    }
}
