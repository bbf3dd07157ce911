/*
 * Sorts a used-memory fraction into three bands by fixed thresholds.
 */
package com.selleza.indorroad.presentation.ui.setting.cache.components

enum class UsedMemoryType(val percent: Float) {
    MINIMUM(0f),
    MEDIUM(0.4f),
    MAXIMUM(0.9f);

    companion object {
        /**
         * Boundaries fall to the lower band, so 0.4 is MINIMUM; values outside 0..0.9, even
         * negative ones, are MAXIMUM.
         */
        fun getUsedMemoryType(percent: Float): UsedMemoryType {
            return if (percent in MINIMUM.percent..(MEDIUM.percent))
                MINIMUM
            else if (percent in (MEDIUM.percent)..MAXIMUM.percent)
                MEDIUM
            else
                MAXIMUM
        }
    }
}
