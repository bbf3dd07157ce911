/*
 * Holds a row's defect cells; the defaults are column titles, so a default instance gives header
 * cells.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class DefectExportInfo (
    val defectId: String? = "ID дефекта",
    val defectName: String? = "Наименование дефекта",
    val defectPortalPositionType: String? = "Расположение дефекта",
) {
    /**
     * Null fields are skipped, not written as empty cells: defectName = null gives [defectId,
     * defectPortalPositionType].
     */
    fun convertToListStr(): List<String> {
        val list = mutableListOf<String>()

        defectId?.let {
            list.add(defectId)
        }
        defectName?.let {
            list.add(defectName)
        }
        defectPortalPositionType?.let {
            list.add(defectPortalPositionType)
        }
        return list
    }
}
