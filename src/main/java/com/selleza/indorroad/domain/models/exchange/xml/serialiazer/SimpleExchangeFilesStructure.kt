/*
 * Maps a depot exchange project onto XML through xmlutil, with a root element that declares the
 * depot namespace prefix. Version and vendor are plain values with defaults, which xmlutil writes
 * as attributes, while the optional document and the required project are nested child elements;
 * the project appears under the name Stream.
 */
package com.selleza.indorroad.domain.models.exchange.xml.serialiazer

import com.selleza.indorroad.domain.models.exchange.xml.document.DocumentStream
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlNamespaceDeclSpec
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// Data model for depot exchange format

    @Serializable
    @XmlSerialName(value = "IndorExchange-Project")
    @XmlNamespaceDeclSpec("depot=https://www.vendor.example/depot")
    data class SimpleExchangeFilesStructure(
        @XmlSerialName("Version")
        val version: Double = 1.0,
        @XmlSerialName("Vendor")
        val vendor: String = "ExampleVendor",
        @XmlElement(true)
        val document: DocumentStream? = null,
        @XmlElement(true)
        @XmlSerialName("Stream")
        val project: Project
    ) {
        /**
         * Index and name are qualified with the depot namespace; guid and externalId are nullable
         * but have no defaults, so callers must pass them.
         */
        @Serializable
        data class Project(
        @XmlSerialName( "index", "https://www.vendor.example/depot", "depot")
        val index: Int = 1,
        @XmlSerialName( "name", "https://www.vendor.example/depot", "depot")
        val nameOfStream: String = "Project",
        val guid: Guid?,
        val externalId: ExternalId?,

        ) {
            /**
             * Class-typed, so xmlutil writes it as a child element holding its string in a Value
             * attribute.
             */
            @Serializable
            data class Guid(
                @XmlSerialName("Value")
                val guid: String
            )

            /**
             * Follows the same Value-attribute layout as Guid.
             */
            @Serializable
            data class ExternalId(
                @XmlSerialName("Value")
                val externalId: String
            )
        }
    }
