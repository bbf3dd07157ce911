package com.selleza.indorroad.domain.models.exchange.xml

import com.selleza.indorroad.domain.models.exchange.xml.document.DocumentStream
import com.selleza.indorroad.domain.models.exchange.xml.project.ProjectStream
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlNamespaceDeclSpec
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/** The namespace of the depot:index / depot:name attributes of each Stream. */
const val DEPOT_NAMESPACE = "https://www.selleza.ru/depot"

/**
 * Root of an exchange document: the document header stream and the project stream. Both are
 * elements named Stream, told apart by depot:name; GetInfoFromExchangeUseCase reads them one by
 * one, since the generated deserializer rejects two children of the same name.
 */
@Serializable
@XmlSerialName(value = "IndorExchange-Project")
@XmlNamespaceDeclSpec("depot=$DEPOT_NAMESPACE")
data class IndorExchange(
    @XmlSerialName("Version")
    val version: Double = 1.0,
    @XmlSerialName("Vendor")
    val vendor: String = DEFAULT_VENDOR,
    @XmlElement(true)
    val document: DocumentStream = DocumentStream(index = "0", nameOfStream = "Document"),
    @XmlElement(true)
    val project: ProjectStream,
) {
    companion object {
        const val DEFAULT_VENDOR = "ExampleVendor"
    }
}
