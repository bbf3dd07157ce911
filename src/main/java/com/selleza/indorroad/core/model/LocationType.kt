/*
 * Maps each location kind to a numeric id, a display description, an IndorRoad id and an exchange
 * code. Lookups scan the entries in declaration order and return the first match, or null when
 * nothing matches.
 */
package com.selleza.indorroad.core.model

enum class LocationType(
    val id: Int,
    val description: String,
    val indorRoadId: Int,
    val exchangeDescription: String,
) {
    ON_RACK(0, "На стойке", 1, "OnRack"),
    ON_BUILD_BRACKET(1, "На кронштейне здания", 2, "OnBuildBracket"),
    ON_LIGHTING_SUPPORT(2, "На опоре освещения", 3, "OnLightSupport"),
    ON_OVERPASS(3, "На путепроводе", 4, "OnOverpass"),
    ON_TRAFFIC_LIGHT_RACK(10, "На стойке светофора", 5, "OnTrafficLightRack"),
    ON_ISSO(11, "На опоре ИССО", 6, "OnISSO"),
    TRAFFIC_LIGHT_BRACKET(4, "Кронштейн светофора", 7, "TrafficLightBracket"),
    ON_CANTILEVER_SUP(5, "На консольной опоре", 8, "OnCantileverSup"),
    ON_STRETCH(6, "На растяжке", 9, "OnStretch"),
    ON_FRAME_SUPPORT(12, "На рамной опоре", 10, "OnFrameSupport"),
    /**
     * BUS_PAVILION and ON_POWERLINE_SUP share IndorRoad id 11 and the code "OnObject", so
     * fromExchangeDescription("OnObject") always resolves to BUS_PAVILION, the one declared first.
     */
    BUS_PAVILION(7, "Автобусный павильон", 11, "OnObject"),
    ON_POWERLINE_SUP(9, "На опоре ЛЭП", 11, "OnObject"),
    ;

    /**
     * Lets an entry be shown directly as its description text, for example "На стойке" for
     * ON_RACK.
     */
    override fun toString(): String = description

    companion object {
        /**
         * A null argument matches no entry, because every exchange code is non-null, so it yields
         * null.
         */
        fun fromExchangeDescription(description: String?): LocationType? {
            return entries.firstOrNull { it.exchangeDescription == description }
        }

        fun findById(id: Int): LocationType? {
            return entries.firstOrNull { it.id == id }
        }

        fun findByDescription(description: String): LocationType? {
            return entries.firstOrNull { it.description == description }
        }
    }
}
