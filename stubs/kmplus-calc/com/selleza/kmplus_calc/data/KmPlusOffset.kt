// Stand-in for the kmplus_calc library (not served by any registry): the km+ of a point along a
// road axis and its distance from the axis.
package com.selleza.kmplus_calc.data

/**
 * @param km kilometre of the point's projection on the axis; null when the point projects past
 * either end of the axis
 * @param meter metres past that kilometre
 * @param offset distance in metres from the point to the axis
 */
data class KmPlusOffset(
    val km: Int?,
    val meter: Double,
    val offset: Double,
)
