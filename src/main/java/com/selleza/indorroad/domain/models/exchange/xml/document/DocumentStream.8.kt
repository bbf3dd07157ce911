package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every field has a default, so DocumentStream() alone yields a complete Stream element.
 */
@Serializable
@XmlSerialName("Stream")
data class DocumentStream(
    val licenseValidTo: LicenseValidTo = LicenseValidTo(),

    val licenseUpdatesTo: LicenseUpdatesTo = LicenseUpdatesTo(),

    ) {
    /**
     * The string is written unparsed under the name Value; its format is never checked.
     */
    @Serializable
    data class LicenseValidTo(
        @XmlSerialName("Value")
        val licenseValidTo: String = "31.12.2023",
    )

    @Serializable
    data class LicenseUpdatesTo(
        @XmlSerialName("Value")
        val licenseUpdatesTo: String = "31.12.2023",
    )
}
