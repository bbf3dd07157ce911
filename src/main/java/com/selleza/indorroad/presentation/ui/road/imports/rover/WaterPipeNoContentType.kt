package com.selleza.indorroad.presentation.ui.road.imports.rover

// Default content type of the water pipe items: none.
internal object WaterPipeNoContentType : (Any?) -> Any? {
    /**
     * Null for every item, so all water pipe rows share one content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
