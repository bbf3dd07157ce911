/*
 * Adapts a collector of presentation online backgrounds so that it can receive library online
 * backgrounds, converting each list on the way through.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.fromLibModel
import kotlinx.coroutines.flow.FlowCollector

class OnlineBackgroundMappingCollector(
    private val collector: FlowCollector<List<OnlineBackground>>
) : FlowCollector<List<MapBackground.OnlineMapBackground>> {
    override suspend fun emit(value: List<MapBackground.OnlineMapBackground>) {
        // Each item is converted with fromLibModel, the list order is kept, and the whole
        // converted list is emitted at once.
        collector.emit(value.map(MapBackground.OnlineMapBackground::fromLibModel))
    }
}
