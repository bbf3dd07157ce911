/*
 * Immutable snapshot of cache usage and limit; both sizes default to 0L when omitted.
 */
package com.selleza.indorroad.presentation.ui.setting.cache

data class MapCacheState(
    val usedCacheSize: Long = 0L,
    val maxCacheSize: Long = 0L,
)
