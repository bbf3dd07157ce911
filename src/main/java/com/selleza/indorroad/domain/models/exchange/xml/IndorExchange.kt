package com.selleza.indorroad.domain.models.exchange.xml

import com.selleza.indorroad.domain.models.exchange.xml.document.DocumentStream
import com.selleza.indorroad.domain.models.exchange.xml.project.ProjectStream
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlNamespaceDeclSpec
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Root of an exchange document: the document header stream and the project stream.
 */
@Serializable
@XmlSerialName(value = "IndorExchange-Project")
@XmlNamespaceDeclSpec("depot=https://www.selleza.ru/depot")
data class IndorExchange(
    @XmlSerialName("Version")
    val version: Double = 1.0,
    @XmlSerialName("Vendor")
    val vendor: String = "ExampleVendor",
    @XmlElement(true)
    val document: DocumentStream = DocumentStream(),
    @XmlElement(true)
    val project: ProjectStream,
)
