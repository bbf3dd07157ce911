/*
 * Holds one distance-mark record as nullable strings for CSV export and flattens it into a list in
 * a fixed column order. Every property defaults to a Russian column label, so calling
 * convertToListStr on an instance built with no arguments returns the label row.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class DistanceMarkExportInfo(
    val id: String? = "Id км столба",
    val longitude: String? = "Долгота",
    val latitude: String? = "Широта",
    val projectId: String? = "Id проекта",
    val roadId: String? = "Id дороги",
    val kmValue: String? = "Номер КМ столба",
    val placement: String? = "Расположение",
    val distance: String? = "Расстояние от кромки, м",
    val locationType: String? = "Способ размещения",
    val height: String? = "Высота установки, м",
    val kmValueBack: String? = "КМ на обратной стороне",
    val comment: String? = "Комментарий",
    val externalId: String? = "ExternalID км столба"
) {
    /**
     * Returns at most 13 entries in declaration order, with longitude placed before latitude.
     */
    fun convertToListStr(): List<String> {
        val result = mutableListOf<String>()
        // A null field is skipped, not written as empty, so with id null the longitude value lands
        // at index 0 and every later column shifts one place left.
        id?.let {
            result.add(it)
        }
        longitude?.let {
            result.add(it)
        }
        latitude?.let {
            result.add(it)
        }
        projectId?.let {
            result.add(it)
        }
        roadId?.let {
            result.add(it)
        }
        kmValue?.let {
            result.add(it)
        }
        placement?.let {
            result.add(it)
        }
        distance?.let {
            result.add(it)
        }
        locationType?.let {
            result.add(it)
        }
        height?.let {
            result.add(it)
        }
        kmValueBack?.let {
            result.add(it)
        }
        comment?.let {
            result.add(it)
        }
        externalId?.let {
            result.add(it)
        }
        return result
    }
}
