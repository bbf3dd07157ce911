package com.selleza.indorroad.presentation.ui.road.imports.rover

// Default content type of the distance mark items: none.
internal object DistanceMarkNoContentType : (Any?) -> Any? {
    /**
     * Null for every item, so all distance mark rows share one content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
