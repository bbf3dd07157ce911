/*
 * Lists where a distance mark stands relative to the road, each with a numeric id, a Russian
 * description and an exchange-format name, and looks entries up by any of the three.
 */
package com.selleza.indorroad.core.model

enum class PlacementDistanceMark(
    val id: Int,
    val description: String,
    val exchangeDescription: String
) {
    ONRIGHT(0, "Справа", "Right"),
    ONLEFT(1, "Слева", "Left"),
    ONLANEDIVIDER(2, "На разделительной полосе", "LineDivider"),
    ABOVETHEROAD(3, "Над дорогой", "AboveTheRoad"),
    ONRIGHTEXIT(4, "На правом съезде", "OnRightExit"),
    ONLEFTEXIT(5, "На левом съезде", "OnLeftExit");

    companion object {
        fun findById(id: Int): PlacementDistanceMark? {
            return entries.firstOrNull { it.id == id }
        }

        fun fromExchangeDescription(description: String?): PlacementDistanceMark? {
            // Matching is exact and case-sensitive, so "right" or null returns null.
            return PlacementDistanceMark.entries.firstOrNull { it.exchangeDescription == description }
        }

        fun findByDescription(description: String): PlacementDistanceMark? {
            return entries.firstOrNull { it.description == description }
        }
    }

    /**
     * Returns the Russian description, which findByDescription maps back to the same entry.
     */
    override fun toString(): String {
        return description
    }
}
