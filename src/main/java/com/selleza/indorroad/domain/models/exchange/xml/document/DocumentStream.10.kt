package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// Each nested class wraps one string that is written as a "Value" element and has a default value.
@Serializable
@XmlSerialName("Stream")
data class DocumentStream(
    @get:XmlSerialName("СерийныйНомер")
    val serialNumber: SerialNumber,
    @get:XmlSerialName("ПодписьПриемки")
    val sign: Sign,
    @get:XmlSerialName("ВремяСохранения")
    val savingTime: SavingTime,
) {
    /**
     * SerialNumber() without an argument gives every such document the same serial number.
     */
    @Serializable
    data class SerialNumber(
        @XmlSerialName("Value")
        val serialNumber: String = "STS-0023-4236-xxx9-xxx8-xxx6-xxx2-xxx1",
    )
    @Serializable
    data class Sign(
        @XmlSerialName("Value")
        val sign: String = "{FF6CAB44-A51D-B97E-DC77-65AA27BC18B1}",
    )
    /**
     * The default is fixed text, not the current clock, so every SavingTime() records the same
     * moment.
     */
    @Serializable
    data class SavingTime(
        @XmlSerialName("Value")
        val savingTime: String = "2023-12-13, 12:51:31",
    )
}
