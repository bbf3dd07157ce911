/*
 * Enumerates every known pipe defect, each carrying four separate identifiers: an internal id, the
 * FeatureType id of the part it affects, a string for the exchange format and a REST id. The
 * companion object translates between these keys. Lookups by internal id, by REST id and by
 * exchange string all scan entries linearly and return the first match. Internal id and REST id
 * agree for most pipe-body and portal entries but differ elsewhere, so a value from one key space
 * must never be looked up in another.
 */
package com.selleza.indorroad.core.model.pipe.defect

/**
 * In every entry the type string repeats the label of the FeatureType named by featureTypeId, so
 * changing a FeatureType description does not update it.
 */
enum class Defect(
    val id: Int,
    val featureTypeId: Int,
    val type: String,
    val description: String,
    val exchangeFormatDescription: String,
    val restId: Int
) {
    BODY_UNDER_WATER(
        id = 5000,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Заиливание тела трубы",
        exchangeFormatDescription = "BodyUnderWater",
        restId = 5000
    ),
    BODYWITHWASTE(
        id = 5001,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Наличие мусора или других препятствий для свободного прохождения воды в теле трубы",
        exchangeFormatDescription = "BodyWithWaste",
        restId = 5001
    ),

    /**
     * fromExchangeDescription matches exchangeFormatDescription exactly and case-sensitively, so
     * spellings such as this lower-case "j" must stay as they are for values to round-trip.
     */
    BODYWITHJOINTDAMAGE(
        id = 5002,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Раскрытие швов между звеньями тела трубы (нарушение герметичности стыков между звеньями)",
        exchangeFormatDescription = "BodyWithjointDamage",
        restId = 5002
    ),

    BODYWITHLINKTDAMAGE(
        id = 5003,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Локальные повреждения звеньев (трещины, частичное разрушение, отслоение слоя бетона от арматуры)",
        exchangeFormatDescription = "BodyWithLinktDamage",
        restId = 5003
    ),

    BODYWITHDEFORMATION(
        id = 5004,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Деформация тела трубы",
        exchangeFormatDescription = "BodyWithDeformation",
        restId = 5004
    ),

    BODYWITHCORROSION(
        id = 5005,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Коррозия тела трубы",
        exchangeFormatDescription = "BodyWithCorrosion",
        restId = 5005
    ),

    BODYWITHROLL(
        id = 5006,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Крен звеньев тела трубы",
        exchangeFormatDescription = "BodyWithRoll",
        restId = 5006
    ),

    BODYWITHDRAFT(
        id = 5007,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Осадка звеньев тела трубы",
        exchangeFormatDescription = "BodyWithDraft",
        restId = 5007
    ),

    BODY_WITH_INSUFFICIENT_DIAMETER(
        id = 5008,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Недостаточный диаметр трубы",
        exchangeFormatDescription = "BodyWithInsufficient_Diameter",
        restId = 5008
    ),
    /**
     * Here the keys diverge: id is 5009 but restId is 5061, while the next entry takes restId
     * 5009. So getDefectById(5009) yields EARTHDENUDATION, but getDefectTypeByRestId(5009) yields
     * OTHERPIPEELEMENTOFFSET.
     */
    EARTHDENUDATION(
        id = 5009,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Оголение верхней части тела трубы",
        exchangeFormatDescription = "EarthDenudation",
        restId = 5061
    ),
    OTHERPIPEELEMENTOFFSET(
        id = 5010,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Смещение элементов трубы",
        exchangeFormatDescription = "OtherPipeElementOffset",
        restId = 5009
    ),
    OTHERNOELEMENT(
        id = 10314,
        featureTypeId = FeatureType.PIPE_BODY.id,
        type = "Тело трубы",
        description = "Отсутствие элемента трубы",
        exchangeFormatDescription = "OtherNoElement",
        restId = 5090
    ),


    PORTALWITHWATER(
        id = 5020,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Застой воды у оголовка",
        exchangeFormatDescription = "PortalWithWater",
        restId = 5020
    ),

    PORTALUNDEGROUND(
        id = 5021,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Заиливание или осыпание грунта у оголовка",
        exchangeFormatDescription = "PortalUndeground",
        restId = 5021
    ),

    PORTALWITHGRASS(
        id = 5022,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Трава и древесно-кустарниковая растительность высотой более 25см у оголовка",
        exchangeFormatDescription = "PortalWithGrass",
        restId = 5022
    ),

    PORTALWITHDAMAGE(
        id = 5023,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Локальные повреждения оголовка (сколы, трещины, частичное разрушение)",
        exchangeFormatDescription = "PortalWithDamage",
        restId = 5023
    ),

    PORTALWITHCRITICALDAMAGE(
        id = 5024,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Критическое\\полное разрушение оголовка",
        exchangeFormatDescription = "PortalWithCriticalDamage",
        restId = 5024
    ),

    PORTALWITHROLL(
        id = 5025,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Локальные повреждения оголовка с оголением арматуры (сколы, частичное разрушение)",
        exchangeFormatDescription = "PortalWithRoll",
        restId = 5025
    ),

    PORTALWITHDRAFT(
        id = 5026,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Крен оголовка",
        exchangeFormatDescription = "PortalWithDraft",
        restId = 5026
    ),

    PORTALTEAROFF(
        id = 5027,
        featureTypeId = FeatureType.PORTAL.id,
        type = "Оголовок",
        description = "Отрыв оголовка от тела трубы",
        exchangeFormatDescription = "PortalTearOff",
        restId = 5027
    ),


    /**
     * Bed and slope entries use internal ids in the 2000 range and REST ids in the 5000 range; for
     * example, BEDWITHGRASS is 2040 internally and 5040 over REST.
     */
    BEDWITHGRASS(
        id = 2040,
        featureTypeId = FeatureType.BED.id,
        type = "Русло",
        description = "Трава и древесно-кустарниковая растительность высотой более 25см в русле",
        exchangeFormatDescription = "BedWithGrass",
        restId = 5040
    ),

    BEDWITHWATER(
        id = 2041,
        featureTypeId = FeatureType.BED.id,
        type = "Русло",
        description = "Размыв русел водотоков у оголовков",
        exchangeFormatDescription = "BedWithWater",
        restId = 5041
    ),


    SLOPEWITHDAMAGE(
        id = 2050,
        featureTypeId = FeatureType.SLOPE.id,
        type = "Откос",
        description = "Локальные разрушения укрепления откоса насыпи",
        exchangeFormatDescription = "SlopeWithDamage",
        restId = 5050
    ),

    SLOPEWITHGRASS(
        id = 2051,
        featureTypeId = FeatureType.SLOPE.id,
        type = "Откос",
        description = "Трава и древесно-кустарниковая растительность высотой более 25см",
        exchangeFormatDescription = "SlopeWithGrass",
        restId = 5051
    ),

    SLOPEWITHWATERDAMAGE(
        id = 2052,
        featureTypeId = FeatureType.SLOPE.id,
        type = "Откос",
        description = "Размыв откоса насыпи",
        exchangeFormatDescription = "SlopeWithWaterDamage",
        restId = 5052
    ),


    /**
     * These entries map to EARTH (id 4); no entry uses the TRAY or OTHER feature types, including
     * this one, whose exchange string is TrayWithDamage.
     */
    OTHERDAMAGEPORTAL(
        id = 10310,
        featureTypeId = FeatureType.EARTH.id,
        type = "Земляное полотно",
        description = "Разрушение лотка",
        exchangeFormatDescription = "TrayWithDamage",
        restId = 5070
    ),

    SOILSUBSIDENCE(
        id = 10316,
        featureTypeId = FeatureType.EARTH.id,
        type = "Земляное полотно",
        description = "Просадки грунта на обочине",
        exchangeFormatDescription = "SoilSubsidence",
        restId = 5060
    ),

    OTHER (
        id = 10315,
        featureTypeId = FeatureType.EARTH.id,
        type = "Земляное полотно",
        description = "Прочее",
        exchangeFormatDescription = "Other",
        restId = 10315
    );


    companion object {
        /**
         * For an unknown id this throws a plain Exception with a Russian message, unlike the other
         * lookups here, which return null or an empty string; callers must catch it or pass only
         * ids taken from entries.
         */
        fun getDefectById(id: Int): Defect {
            // Ids are unique across entries, so find returns the only match; a new entry that
            // reused an existing id would be hidden behind the earlier one in every id lookup.
            return Defect.entries.find { it.id == id }
                ?: throw Exception("Дефекта с таким id: $id не существует")
        }

        /**
         * Every description is non-empty, so an empty return means the id matched no entry.
         */
        fun getDescriptionById(id: Int): String {
            for (defect in Defect.entries) {
                if (defect.id == id) {
                    return defect.description
                }
            }
            return ""
        }

        /**
         * Collects the distinct feature type ids used by defects; with the current entries this is
         * {0, 1, 2, 3, 4}, leaving out TRAY (5) and FeatureType.OTHER (6).
         */
        fun getAllTypeIds(): Set<Int> {
            return Defect.entries.map { it.featureTypeId }.toSet()
        }

        /**
         * Converts an internal id to its REST id and returns null when the id is unknown; for
         * example, 5010 gives 5009 and 2050 gives 5050.
         */
        fun getRestIdByDefectId(defectId: Int): Int? {
            return entries.find { it.id == defectId }?.restId
        }

        /**
         * Reverses getRestIdByDefectId but returns the enum constant rather than its internal id;
         * it returns null when no entry has that REST id.
         */
        fun getDefectTypeByRestId(restId: Int): Defect? {
            return entries.find { it.restId == restId }
        }

        /**
         * Maps an exchange string to the internal id, not the REST id; for example,
         * EarthDenudation gives 5009. A null argument matches no entry, because every exchange
         * string is non-null, so it yields null.
         */
        fun fromExchangeDescription(description: String?): Int? {
            return entries.find { it.exchangeFormatDescription == description }?.id
        }
    }
}
