package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// Stream header of an exchange document: license identifier, license type and
// document type, each written as a nested element with a "Value" child.
@Serializable
@XmlSerialName("Stream")
data class DocumentStream(
    @XmlElement val licenseID: LicenseID,
    @XmlElement val docLicenseType: DocLicenseType,
    @XmlElement val documentType: DocumentType,

    ) {

    /**
     * Each wrapper holds one String serialized under the name "Value", so every stream field nests
     * one level deeper; the two classes below follow the same pattern.
     */
    @Serializable
    data class LicenseID(
        @XmlSerialName("Value")
        val licenseID: String = "{00000000-0000-0000-0000-000000000000}"
    )

    /**
     * Any instance created without an explicit argument takes this exact text as its value.
     */
    @Serializable
    data class DocLicenseType(
        @XmlSerialName("Value")
        val docLicenseType: String = "Коммерческий"
    )

    @Serializable
    data class DocumentType(
        @XmlSerialName("Value")
        val documentType: String = "ExchangeProject"
    )
}
