/*
 * Holds one common export row as nullable strings whose defaults are column titles, flattened in
 * declaration order by convertToListStr.
 */
package com.selleza.indorroad.domain.models.worker.csv

data class CommonExportInfo(
    val projectId: String? = "Id проекта",
    val projectName: String? = "Название проекта",
    val roadId: String? = "Id дороги",
    val roadName: String? = "Название дороги",
    val pipeId: String? = "Id трубы",
    val distanceMarkId: String? = "Id км столба",
    val abstractMarkId: String? = "Id абстрактной метки"
) {
    fun convertToListStr(): List<String> {
        val list: MutableList<String> = mutableListOf()
        // Nulls are omitted rather than emitted empty, so with pipeId null the list has six
        // entries and distanceMarkId lands fifth.
        if (projectId != null) list.add(projectId)
        if (projectName != null) list.add(projectName)
        if (roadId != null) list.add(roadId)
        if (roadName != null) list.add(roadName)
        if (pipeId != null) list.add(pipeId)
        if (distanceMarkId != null) list.add(distanceMarkId)
        if (abstractMarkId != null) list.add(abstractMarkId)
        return list
    }
}
