/*
 * Flags which road object kinds to export, convertible to and from a boolean array.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

data class RoadObjectsForExport(
    val abstractMark: Boolean = false,
    val distanceMark: Boolean = false,
    val pipe: Boolean = false,
) {
    fun toBooleanList(): BooleanArray = booleanArrayOf(pipe, distanceMark, abstractMark)

    companion object {
        // Reads indices in toBooleanList order: pipe, distance mark, abstract mark; shorter arrays
        // throw.
        fun toRoadObjects(arr: BooleanArray): RoadObjectsForExport {
            return RoadObjectsForExport(
                pipe = arr[0],
                distanceMark = arr[1],
                abstractMark = arr[2],
            )
        }
    }
}
