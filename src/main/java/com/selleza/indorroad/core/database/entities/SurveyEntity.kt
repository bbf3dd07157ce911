package com.selleza.indorroad.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because every flag has a default, a survey can be built from its name alone with all flags true,
 * and leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "surveys")
data class SurveyEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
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
    val displayBacksideKm: Boolean = true
)
