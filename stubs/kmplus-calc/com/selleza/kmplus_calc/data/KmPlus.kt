// Stand-in for the kmplus_calc library (not served by any registry): a position on a road
// given as kilometre and metres past that kilometre.
package com.selleza.kmplus_calc.data

data class KmPlus(
    val km: Int,
    val meter: Double,
)
