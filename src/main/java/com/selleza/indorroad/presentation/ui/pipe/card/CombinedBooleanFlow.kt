package com.selleza.indorroad.presentation.ui.pipe.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedBooleanFlow(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    /**
     * Nothing is emitted until every source flow has emitted at least once.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits true while any of the source flows holds true
        combine(*flows) { array -> array.contains(true) }.collect(collector)
    }
}
