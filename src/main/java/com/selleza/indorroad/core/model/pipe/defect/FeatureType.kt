/*
 * Defines ids 0 to 6 and Russian labels for the pipe structure parts that Defect.featureTypeId
 * points at. Both lookups scan entries linearly; when no id matches, one returns null and the
 * other an empty string.
 */
package com.selleza.indorroad.core.model.pipe.defect

enum class FeatureType(val id: Int, val description: String) {
    PIPE_BODY(id = 0, description = "Тело трубы"),
    PORTAL(id = 1, description = "Оголовок"),
    BED(id = 2, description = "Русло"),
    SLOPE(id = 3, description = "Откос"),
    EARTH(id = 4, description = "Земляное полотно"),
    TRAY(id = 5, description = "Лоток"),
    OTHER(id = 6, description = "Другие");

    companion object {
        fun getFeatureTypeById(id: Int): FeatureType? {
            return entries.find { it.id == id }
        }

        fun getDescriptionById(id: Int): String {
            for (type in FeatureType.entries) {
                if (type.id == id) {
                    return type.description
                }
            }
            return ""
        }
    }
}
