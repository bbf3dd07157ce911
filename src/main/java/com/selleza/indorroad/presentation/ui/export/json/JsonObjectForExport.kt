/*
 * Holds seven export switches, all on by default, and turns them into a BooleanArray and back, so
 * toBooleanArr and arrayToJsonObjectForExport must list the fields in the same order.
 */
package com.selleza.indorroad.presentation.ui.export.json

data class JsonObjectForExport (
    val project: Boolean = true,
    val road: Boolean = true,
    val pipe: Boolean = true,
    val survey: Boolean = true,
    val template: Boolean = true,
    val distanceMark: Boolean = true,
    val abstractMark: Boolean = true
){
    fun isAllDisabled() = !(project || road || pipe || survey || template || distanceMark || abstractMark)
    fun isEnabledOnlySurveyAndTemplate() =
        !project && !road && !pipe && !abstractMark && !distanceMark && (survey || template)
    fun toBooleanArr(): BooleanArray {
        return booleanArrayOf(project, road, pipe, survey, template, distanceMark, abstractMark)
    }

    companion object{
        /**
         * Reads indices 0 to 6 in toBooleanArr's order; fewer than seven entries throws
         * IndexOutOfBoundsException, and extra entries are ignored.
         */
        fun arrayToJsonObjectForExport(arr: BooleanArray): JsonObjectForExport =
            JsonObjectForExport(
                arr[0],
                arr[1],
                arr[2],
                arr[3],
                arr[4],
                arr[5],
                arr[6],
            )
    }
}
