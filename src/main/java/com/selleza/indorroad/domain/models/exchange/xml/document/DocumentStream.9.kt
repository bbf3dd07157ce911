package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("Stream")
data class DocumentStream(
    val savingDate: SavingDate,
    val savingApplication: SavingApplication,
    val registeredTo: RegisteredTo,
    val application: Application,
) {
    /**
     * The default is fixed text, not the current time, so callers must pass the real saving
     * moment.
     */
    @Serializable
    data class SavingDate(
        @XmlSerialName("Value")
        val savingDate: String = "2023-12-13 12:51:31",
    )

    @Serializable
    data class SavingApplication(
        @XmlSerialName("Value")
        val savingApplication: String = "IndorField",
    )

    @Serializable
    data class RegisteredTo(
        @XmlSerialName("Value")
        val registeredTo: String = "Example Company",
    )

}
