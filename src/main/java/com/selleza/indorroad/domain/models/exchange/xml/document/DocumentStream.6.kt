package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Each field is a child element, so DocumentStream() writes all three with their default values.
 */
@Serializable
@XmlSerialName("Stream")
data class DocumentStream(
    @XmlElement(true)
    @XmlSerialName("AppVersionMiddle")
    private val appVersionMiddle: AppVersionMiddle = AppVersionMiddle(),
    @XmlElement(true)
    @XmlSerialName("AppVersionLow")
    private val appVersionLow: AppVersionLow = AppVersionLow(),
    @XmlElement(true)
    @XmlSerialName("Application")
    private val application: Application = Application(),
) {
    /**
     * Value lacks XmlElement, so xmlutil writes it as an attribute: <AppVersionMiddle
     * Value="12"/>.
     */
    @Serializable
    data class AppVersionMiddle(
        @XmlSerialName("Value")
        val appVersionMiddle: String = "12",
    )

    @Serializable
    data class AppVersionLow(
        @XmlSerialName("Value")
        val appVersionLow: String = "21",
    )

    @Serializable
    data class Application(
        @XmlSerialName("Value")
        val application: String = "IndorField",
    )
}
