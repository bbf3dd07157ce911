/*
 * Builds one CSV row as a flat list of strings by concatenating the cells of each export-info
 * section that is set. Sections default to null and a null section adds no cells, so callers
 * choose the column groups by which sections they pass.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class CsvExportColumn(
    val commonExportInfo: CommonExportInfo? = null,
    val pipeExportInfo: PipeExportInfo? = null,
    val portalExportInfo: PortalExportInfo? = null,
    val segmentExportInfo: SegmentExportInfo? = null,
    val defectExportInfo: DefectExportInfo? = null,
    val pipePointExportInfo: PipePointExportInfo? = null,
    val distanceMarkExportInfo: DistanceMarkExportInfo? = null,
    val distanceMarkPointExportInfo: DistanceMarkPointExportInfo? = null,
    val abstractMarkExportInfo: AbstractMarkExportInfo? = null
) {
    /**
     * Sections are appended in a fixed order, common first and abstract mark last, which sets the
     * column order; with only common and defect set, the row is common's cells then defect's.
     */
    fun convertToListStr(): List<String> {
        val list: MutableList<String> = mutableListOf<String>()
        commonExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        pipeExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        portalExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        segmentExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        defectExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        pipePointExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        distanceMarkExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        distanceMarkPointExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        abstractMarkExportInfo?.convertToListStr()?.let {
            list.addAll(it)
        }
        return list
    }
}
