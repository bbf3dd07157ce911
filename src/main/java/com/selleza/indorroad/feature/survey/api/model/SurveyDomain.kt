/*
 * Holds one survey's id and name together with a set of Boolean flags, one per field, each
 * defaulting to true; the overridden toString makes the object print as just its name.
 */
package com.selleza.indorroad.feature.survey.api.model

/**
 * Every parameter has a default, so SurveyDomain() builds a survey with every flag true and id and
 * name at their defaults.
 */
data class SurveyDomain(
    val id: Int = 0,
    val name: String = "",
    val displayNameOfRiver: Boolean = true,
    val displayTonnage: Boolean = true,
    val displayIsolation: Boolean = true,
    val displayFoundationType: Boolean = true,
    val displayFoundationMaterial: Boolean = true,
    val displaySegmentBottomFortification: Boolean = true,
    val displaySegmentEarthType: Boolean = true,
    val displaySegmentBaseType: Boolean = true,
    val displaySegmentBasisDepth: Boolean = true,
    val displayPipeScheme: Boolean = true,
    val displaySideThickness: Boolean = true,
    val displayGap: Boolean = true,
    val displayHeightBeforeHole: Boolean = true,
    val displayPortalThickness: Boolean = true,
    val displayOpenersThickness: Boolean = true,
    val displayPortalTrumpetWidth: Boolean = true,
    val displayPortalTrumpetDepth: Boolean = true,
    val displayPlacement: Boolean = true,
    val displayInstallationHeight: Boolean = true,
    val displayBacksideKm: Boolean = true,

    ) {
    /**
     * Replaces the data-class toString, so two surveys with the same name print identically even
     * when their ids or flags differ.
     */
    override fun toString(): String = name
}
