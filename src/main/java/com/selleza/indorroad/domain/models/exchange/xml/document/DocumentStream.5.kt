package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(value = "Stream")
data class DocumentStream(

    @XmlElement(value = true)
    val appVersionHigh: AppVersionHigh,

    @XmlElement(value = true)
    val appVersionBuild: AppVersionBuild,

    @XmlElement(value = true)
    val appVersionDate: AppVersionDate
) {
    @Serializable
    data class AppVersionHigh(
        @XmlSerialName(value = "Value")
        val appVersionHigh: String = "12"
    )

    @Serializable
    data class AppVersionBuild(
        @XmlSerialName(value = "Value")
        val appVersionBuild: String = "1232"
    )

    /**
     * The date is plain text, so its format is never parsed or checked.
     */
    @Serializable
    data class AppVersionDate(
        @XmlSerialName(value = "Value")
        val appVersionDate: String = "2023-12-13, 12:51:31"
    )
}
