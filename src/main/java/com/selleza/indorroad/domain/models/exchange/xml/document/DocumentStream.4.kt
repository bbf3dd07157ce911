package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(value = "Stream")
data class DocumentStream(

    @XmlElement(true)
    val appVersion: AppVersion = AppVersion(),

    @XmlElement(true)
    val appLicenseType: AppLicenseType = AppLicenseType(),

    @XmlElement(true)
    val appStatus: AppStatus = AppStatus(),
) {
    @Serializable
    data class AppLicenseType(
        @XmlSerialName(value = "Value")
        val appLicenseType: String = "Коммерческий"
    )

    @Serializable
    data class AppStatus(
        @XmlSerialName(value = "Value")
        val appStatus: String = "{F71C8F08-B087-4142-BAA9-E0381EE30B8F}"
    )

    @Serializable
    data class AppVersion(
        @XmlSerialName(value = "Value")
        val appVersion: String = "1234",
    )

}
