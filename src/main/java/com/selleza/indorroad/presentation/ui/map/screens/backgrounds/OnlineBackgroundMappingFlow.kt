/*
 * Exposes a mapped view of a library online background flow in which every emitted list is
 * converted to presentation online backgrounds.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlineBackgroundMappingFlow(val flow: Flow<List<MapBackground.OnlineMapBackground>>) {

    val mappingFlow = object : Flow<List<OnlineBackground>> {
        private val flow = this@OnlineBackgroundMappingFlow.flow
        // Each collect call starts a new collection of the source flow and sends the converted
        // lists to the given collector as they arrive.
        override suspend fun collect(collector: FlowCollector<List<OnlineBackground>>) {
            flow.collect(OnlineBackgroundMappingCollector(collector))

        }
    }
}
