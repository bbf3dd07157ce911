/*
 * Maps road categories to fixed integer ids and display names so they can be stored as numbers and
 * shown by name. The companion converts both ways: fromId returns the constant for a stored id,
 * and fromName returns the id for an exact name.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

/**
 * Ids run from 1 to 25 in declaration order with no repeats.
 */
enum class RoadCategory(val id: Int, val categoryName: String) {
    IА(1, "I\u0410"),
    IБ(2, "I\u0411"),
    IВ(3, "I\u0412"),
    II(4, "II"),
    III(5, "III"),
    IV(6, "IV"),
    IVА(7, "IV\u0410"),
    IVБ(8, "IV\u0411"),
    VА(9, "V\u0410"),
    VБ(10, "V\u0411"),
    LOCAL_ROADS(11, "Местные дороги сельского поселения"),
    LOCAL_STREETS(12, "Местные улицы сельского поселения"),
    MAIN_STREETS(13, "Основные улицы сельского поселения"),
    DRIVEWAYS(14, "Проезды"),
    PARK_ROADS(15, "Парковые дороги"),
    HIGHWAY_HIGH_SPEED_1(16, "Магистральные городские дороги 1-го класса скоростного движения"),
    HIGHWAY_HIGH_SPEED_2(17, "Магистральные городские дороги 2-го класса регулируемого движения"),
    HIGHWAY_CONTINUOUS_1(18, "Магистральные улицы общегородского значения 1-го класса непрерывного движения"),
    HIGHWAY_CONTINUOUS_2(19, "Магистральные улицы общегородского значения 2-го класса регулируемого движения"),
    HIGHWAY_CONTINUOUS_3(20, "Магистральные улицы общегородского значения 3-го класса регулируемого движения"),
    HIGHWAY_REGIONAL_SIGNIFICANCE(21, "Магистральные улицы районного значения"),
    RESIDENTIAL_DEVELOPMENT(22, "Улицы в зонах жилой застройки"),
    SHOPPING_AREA(23, "Улицы в общественно-деловых и торговых зонах"),
    PRODUCTION_AREA(24, "Улицы и дороги в производственных зонах"),
    CATTLE_PROG(25, "Хозяйственный проезд, скотопрогон");


    companion object {
        @JvmStatic
        fun fromId(id: Int): RoadCategory? {
            // Scans every entry in turn, so any id outside 1..25 gives null.
            return entries.firstOrNull { it.id == id }
        }

        /**
         * The match is exact and case-sensitive. It returns the id rather than the constant, or
         * null when no name matches.
         */
        fun fromName(name: String): Int? {
            return entries.find { it.categoryName == name }?.id
        }
    }
}
