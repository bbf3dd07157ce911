/*
 * Holds optional lower and upper bounds, minKm and maxKm; either may be null.
 */
package com.selleza.indorroad.core.database.subsets

data class WaterPipeFilterSetting(
    val minKm: Int?,
    val maxKm: Int?
)
