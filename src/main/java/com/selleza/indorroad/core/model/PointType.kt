/*
 * Classifies survey points, pairing a lowercase Russian description with an exchange-format name.
 * Both lookups scan entries in declaration order, take the first match and fall back to OTHER, so
 * they never return null and the order of entries decides overlapping matches.
 */
package com.selleza.indorroad.core.model

enum class PointType(val description: String, val exchangeFormatDescription: String) {

    ROAD_AXIS_POINT(
        description = "ось дороги",
        exchangeFormatDescription = "RoadAxis"
    ),

    PIPE_AXIS_POINT(
        description = "ось трубы",
        exchangeFormatDescription = "PipeAxis"
    ),

    PIPE_AXIS_BODY_POINT(
        description = "ось тела трубы",
        exchangeFormatDescription = "PipeAxisBody"
    ),

    ROAD_BED_POINT(
        description = "бровка",
        exchangeFormatDescription = "RoadBed"
    ),

    PORTAL_POINT(
        description = "раструб/портал",
        exchangeFormatDescription = "Portal"
    ),

    SLOPE_FORTIFICATION_POINT(
        description = "укреп. откоса",
        exchangeFormatDescription = "SlopeFortification"
    ),

    BED_BOTTOM_FORTIFICATION_POINT(
        description = "укреп. русла",
        exchangeFormatDescription = "BedBottomFortification"
    ),

    TRAY_CLEAR_POINT(
        description = "лоток чистый",
        exchangeFormatDescription = "TrayClear"
    ),

    TRAY_CLEAR_POINT_BED(
        description = "лоток заиленный",
        exchangeFormatDescription = "TrayBed"
    ),

    SLOPE_BOTTOM_POINT(
        description = "подошва откоса",
        exchangeFormatDescription = "SlopeBottom"
    ),

    TRANSVERSE_POINT(
        description = "поперечный профиль",
        exchangeFormatDescription = "Transverse"
    ),

    KM_POINT(
        description = "км",
        exchangeFormatDescription = "Km"
    ),

    OTHER(
        description = "другое",
        exchangeFormatDescription = "Other"
    ),

    /**
     * Shares its description with POINT_1 and comes first, so findByIndoRoadName returns POINT_2
     * for that text and never POINT_1.
     */
    POINT_2(
        description = "точка оси трубы из обменного",
        exchangeFormatDescription = "point2"
    ),

    POINT_1(
        description = "точка оси трубы из обменного",
        exchangeFormatDescription = "point1"
    );

    companion object {
        fun fromExchangeDescription(description: String?): PointType {
            // Exact, case-sensitive match; null or "roadaxis" gives OTHER.
            return entries.firstOrNull { it.exchangeFormatDescription == description }
                ?: OTHER
        }

        fun findByIndoRoadName(indorRoadName: String): PointType {
            return entries.firstOrNull {
                // Matches when the lowercased input equals or contains a description: "Ось трубы
                // слева" becomes "ось трубы слева", which contains "ось трубы", so PIPE_AXIS_POINT
                // wins; any unmatched input containing the short "км" lands on KM_POINT.
                it.description == indorRoadName.lowercase() || indorRoadName
                    .lowercase()
                    .contains(it.description)
            }
                ?: OTHER
        }
    }
}
