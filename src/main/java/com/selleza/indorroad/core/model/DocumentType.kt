/*
 * Classifies pipe documents by the part of the pipe they show, each with a numeric id, a display
 * description and an alternative IndorRoad wording; the companion lookups resolve either text to a
 * constant. Each portal has four kinds (general, top view, body, defect), and for the same portal
 * the display text says left or right while the IndorRoad text says inlet or outlet.
 */
package com.selleza.indorroad.core.model

enum class DocumentType(
    val id: Int,
    val description: String,
    val pipePart: PipePart? = null,
    val indorRoadDescription: String = "",
) {
    /**
     * LEFT_PORTAL documents use ids 1 to 4 and RIGHT_PORTAL documents ids 5 to 8, listing the same
     * four views in the same order.
     */
    INLET_PORTAL(
        id = 1,
        description = "Левый оголовок",
        indorRoadDescription = "Входной оголовок",
        pipePart = PipePart.LEFT_PORTAL
    ),
    INLET_PORTAL_ABOVE(
        id = 2,
        description = "Левый оголовок - вид сверху",
        indorRoadDescription = "Входной оголовок - вид сверху",
        pipePart = PipePart.LEFT_PORTAL
    ),
    INLET_PORTAL_BODY(
        id = 3,
        description = "Левый оголовок - тело трубы",
        indorRoadDescription = "Входной оголовок - тело трубы",
        pipePart = PipePart.LEFT_PORTAL
    ),
    INLET_PORTAL_DEFECT(
        id = 4,
        description = "Левый оголовок - дефект",
        indorRoadDescription = "Входной оголовок - дефект",
        pipePart = PipePart.LEFT_PORTAL
    ),
    OUT_PORTAL(
        id = 5,
        description = "Правый оголовок",
        indorRoadDescription = "Выходной оголовок",
        pipePart = PipePart.RIGHT_PORTAL
    ),
    OUT_PORTAL_ABOVE(
        id = 6,
        description = "Правый оголовок - вид сверху",
        indorRoadDescription = "Выходной оголовок - вид сверху",
        pipePart = PipePart.RIGHT_PORTAL
    ),
    OUT_PORTAL_BODY(
        id = 7,
        description = "Правый оголовок - тело трубы",
        indorRoadDescription = "Выходной оголовок - тело трубы",
        pipePart = PipePart.RIGHT_PORTAL
    ),
    OUT_PORTAL_DEFECT(
        id = 8,
        description = "Правый оголовок - дефект",
        indorRoadDescription = "Выходной оголовок - дефект",
        pipePart = PipePart.RIGHT_PORTAL
    ),
    /**
     * ABOVE_PIPE and OTHER both belong to BODY and do not set indorRoadDescription, so they keep
     * its default.
     */
    ABOVE_PIPE(
        id = 9,
        description = "ПЧ над трубой",
        pipePart = PipePart.BODY
    ),
    OTHER(
        id = 10,
        description = "Прочее",
        pipePart = PipePart.BODY
    );

    companion object {
        /**
         * Scans the entries in order and returns the first whose display text matches exactly, or
         * null; the descriptions all differ, so at most one can match.
         */
        fun findByDescription(description: String): DocumentType? {
            return entries.firstOrNull { it.description == description }
        }

        fun findByIndorRoadDescription(indorRoadDescription: String): DocumentType? {
            return entries.firstOrNull { it.indorRoadDescription == indorRoadDescription }
        }
    }
}
