/*
 * Models an examination record exchanged as XML through kotlinx.serialization and xmlutil. Each
 * nested wrapper stores its data under the name Value, and some wrappers also carry an IsNull
 * flag. The wrappers are serialized only as parts of Examination.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project

import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Examination(
    val externalId: ExternalId?,
    val projectName: ProjectName?,
    val projectDate: ProjectDate?,
    val dateFinishFld: DateFinishFld?,
    val comment: Comment?,
    val surveyIdFld: SurveyIdFld?,
    val updateTsFld: UpdateTsFld?
) {
    /**
     * When IsNull is absent, isNull defaults to false; it is stored apart from name, which can
     * itself be null.
     */
    @Serializable
    data class ProjectName(
        @XmlSerialName(value = "IsNull") val isNull: Boolean = false,
        @XmlSerialName(value = "Value") val name: String?
    )

    /**
     * This is the only wrapper whose Value is non-null, so a present ExternalId always holds an id
     * string.
     */
    @Serializable
    data class ExternalId(
        @XmlSerialName(value = "Value") val externalId: String,
    )

    @Serializable
    data class ProjectDate(
        @XmlSerialName(value = "IsNull") val isNull: Boolean = false,
        @XmlSerialName(value = "Value") val dateStart: String?,
    )

    @Serializable
    data class DateFinishFld(
        @XmlSerialName(value = "Value") val dateFinish: String?,
    )

    @Serializable
    data class Comment(
        @XmlSerialName(value = "Value") val noteFld: String?
    )

    /**
     * Value is parsed as Int, so non-numeric text fails deserialization.
     */
    @Serializable
    data class SurveyIdFld(
        @XmlSerialName(value = "IsNull") val isNull: Boolean = false,
        @XmlSerialName(value = "Value") val surveyIdFld: Int?
    )
}
