/*
 * Holds one mark export row as nullable strings; defaults are column titles, so a no-argument
 * instance yields the header row.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class AbstractMarkExportInfo(
    val id: String? = "Id метки",
    val longitude: String? = "Долгота",
    val latitude: String? = "Широта",
    val projectId: String? = "Id проекта",
    val roadId: String? = "Id дороги",
    val name: String? = "Наименование",
    val description: String? = "Описание",
    val externalId: String? = "EXTERNALID метки"
) {
    fun convertToListStr(): List<String> {
        val list: MutableList<String> = mutableListOf()
        // Null fields are skipped, not blanked, so a null description gives seven values with
        // externalId moved into the seventh slot.
        if (id != null) list.add(id)
        if (longitude != null) list.add(longitude)
        if (latitude != null) list.add(latitude)
        if (projectId != null) list.add(projectId)
        if (roadId != null) list.add(roadId)
        if (name != null) list.add(name)
        if (description != null) list.add(description)
        if (externalId != null) list.add(externalId)
        return list
    }
}
