/*
 * Outcome codes for importing GNSS points from a rover onto pipes stored on the phone. There is
 * one success state, and the failures cover missing objects, missing rover or local coordinates,
 * too few geometry points, and coordinates too far apart. Each code carries a number and a short
 * Russian message; description is empty except where a longer explanation is given.
 */
package com.selleza.indorroad.core.model

// Состояние импорты точек
enum class GnssPointImportState(val number: Int, val message: String, val description: String) {
    PIPE_NOT_FOUND(1, "Труба не найдена на телефоне", ""),
    LAT_ROVER_NOT_FOUND(2, "Не найдена широта в ровере", ""),
    LON_ROVER_NOT_FOUND(3, "Не найдена долгота в ровере", ""),
    LAT_LOCAL_NOT_FOUND(4, "Не найдена широта объекта на телефоне", ""),
    LON_LOCAL_NOT_FOUND(5, "Не найдена долгота объекта на телефоне", ""),
    /**
     * This is the only entry with a non-empty description, which gives the user a fuller
     * explanation of the mismatch.
     */
    COORDINATES_DISTANCE_INVALID(6, "Значительное расхождение координат", "Координаты дорожного объекта в приложении не соответствуют загружаемым координатам"),
    SUCCESS(7, "Координаты загружены", ""),
    AXIS_PIPE_ROVER_NOT_FOUND(8, "Найдено менее двух точек оси трубы", ""),
    AXIS_ROAD_ROVER_NOT_FOUND(9, "Не найдена ось дороги", ""),
    EDGE_ROVER_NOT_FOUND(10, "Найдено менее двух точек бровки", ""),
    TRUMPET_ROVER_NOT_FOUND(11, "Найдено менее двух точек раструба/портала", ""),
    AXIS_BODY_ROVER_NOT_FOUND(13, "Не найдено достаточное количество осей тела трубы", ""),
    BED_ROVER_NOT_FOUND(13, "Подошва, лоток или поперечник содержат только одну точку", ""),
    LOCAL_COORD_NOT_FOUND(14, "Не найдены координаты дорожного объекта на телефоне", ""),
    ROVER_COORD_NOT_FOUND(15, "Не найдены координаты в ровере", ""),
    DISTANCE_MARK_NOT_FOUND(16, "Километровый столб не найден на телефоне", ""),
}
