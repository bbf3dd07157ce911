/*
 * Defect position relative to a pipe's portals, keyed both by a numeric id and by an exchange-file
 * token; the companion lookups turn either key back into a constant.
 */
package com.selleza.indorroad.core.model

enum class DefectPortalPositionType(
    val id: Int,
    val description: String,
    val exchangeFormatDescription: String
) {
    LEFT_PORTAL(1, "Левый оголовок", "Left"),
    RIGHT_PORTAL(2, "Правый оголовок", "Right"),
    BOTH_PORTALS(3, "На всех оголовках", "Both"),
    NO_PORTAL(4, "Вне оголовка", "OutOfPortal");

    companion object {
        fun fromExchangeDescription(description: String?): DefectPortalPositionType {
            // Null or unknown tokens fall back to NO_PORTAL, unlike fromId, which returns null.
            return entries.find { it.exchangeFormatDescription == description } ?: NO_PORTAL
        }

        fun fromId(id: Int): DefectPortalPositionType? {
            return entries.find { it.id == id }
        }
    }
}
