/*
 * Serializable XML models of pipe defects, each with optional placement and type strings wrapped
 * in classes.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Defects(
    val defectList: List<Defect> = emptyList()
) {
    @Serializable
    data class Defect(
        val defectPlacement: DefectPlacement?,
        val defectType: DefectType?
    ) {
        @Serializable
        data class DefectPlacement(
            @XmlSerialName(value = "Value")
            val defectPlacement: String?
        )

        @Serializable
        data class DefectType(
            @XmlSerialName(value = "Value")
            val defectType: String?
        )
    }
}
