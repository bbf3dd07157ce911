/*
 * Wraps one external identifier string so that kotlinx serialization with xmlutil reads and writes
 * it under the XML name Value.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class ExternalId(
    @XmlSerialName(value = "Value")
    val externalId: String,
)
