/*
 * Holds one GNSS point of a distance mark as nullable strings for CSV export and flattens it into
 * an ordered list. The defaults are Russian column labels, so a no-argument instance yields the
 * label row, and distanceMarkId carries the mark's id.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class DistanceMarkPointExportInfo(
    val distanceMarkPointId: String? = "Id GNSS точки",
    val distanceMarkId: String? = "Id КМ столба",
    val distanceMarkPointString: String? = "POINTSTRING",
    val distanceMarkPointNumber: String? = "POINTNUMBER",
    val distanceMarkPointLatitude: String? = "Широта GNSS точки",
    val distanceMarkPointLongitude: String? = "Долгота GNSS точки",
    val distanceMarkPointAlitude: String? = "Высота GNSS точки, м",
    val distanceMarkPointType: String? = "Тип точки",
    val externalId: String? = "ExternalId точки",
) {
    /**
     * Returns at most nine entries, with the point id first and externalId last.
     */
    fun convertToListStr(): List<String> {
        val result = mutableListOf<String>()
        // Nulls are dropped rather than blanked: a null distanceMarkPointString moves
        // distanceMarkPointNumber from index 3 to index 2, misaligning it with the label row.
        distanceMarkPointId?.let {
            result.add(it)
        }
        distanceMarkId?.let {
            result.add(it)
        }
        distanceMarkPointString?.let {
            result.add(it)
        }
        distanceMarkPointNumber?.let {
            result.add(it)
        }
        distanceMarkPointLatitude?.let {
            result.add(it)
        }
        distanceMarkPointLongitude?.let {
            result.add(it)
        }
        distanceMarkPointAlitude?.let {
            result.add(it)
        }
        distanceMarkPointType?.let {
            result.add(it)
        }
        externalId?.let {
            result.add(it)
        }
        return result
    }
}
