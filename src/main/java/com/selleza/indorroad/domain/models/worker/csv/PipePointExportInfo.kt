/*
 * Holds one row of the pipe-point CSV export as nullable strings. A default-constructed instance
 * carries the column header labels, so the same type produces both the header row and the data
 * rows.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class PipePointExportInfo(
    val pipePointId: String? = "Id GNSS точки",
    val pipeId: String? = "Id трубы",
    val pipePointString: String? = "PIPEPOINTSTRING",
    val pipePointNumber: String? = "PIPEPOINTNUMBER",
    val pipePointLatitude: String? = "Широта GNSS точки",
    val pipePointLongitude: String? = "Долгота GNSS точки",
    val pipePointAlitude: String? = "Высота GNSS точки, м",
    val pipePointType: String? = "Тип точки",
    val externalId: String? = "ExternalId",
) {
    /**
     * Adds fields in declaration order and skips nulls. A null field therefore shortens the list
     * and shifts later values one column left instead of leaving an empty cell.
     */
    fun convertToListStr(): MutableList<String> {
        val returnList = mutableListOf<String>()
        pipePointId?.let { returnList.add(it) }
        pipeId?.let { returnList.add(it) }
        pipePointString?.let { returnList.add(it) }
        pipePointNumber?.let { returnList.add(it) }
        pipePointLatitude?.let { returnList.add(it) }
        pipePointLongitude?.let { returnList.add(it) }
        pipePointAlitude?.let { returnList.add(it) }
        pipePointType?.let { returnList.add(it) }
        externalId?.let { returnList.add(it) }
        return returnList
    }
}
