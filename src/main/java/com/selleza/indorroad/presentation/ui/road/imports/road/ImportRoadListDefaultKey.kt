package com.selleza.indorroad.presentation.ui.road.imports.road

/**
 * Default provider for lazy list items that returns null for every item.
 * This is used when no explicit value is provided for lazy list items.
 */
internal data object ImportRoadListDefaultKey : (Any?) -> Any? {
    /**
     * Returns null whatever the item, so callers get no per-item value.
     */
    override fun invoke(p1: Any?): Any? = null
}
