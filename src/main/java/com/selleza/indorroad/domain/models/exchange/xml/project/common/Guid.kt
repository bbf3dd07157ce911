/*
 * Holds the guid text as a single string, which xmlutil serializes under the XML name Value
 * instead of the property name.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Guid(
    @XmlSerialName(value = "Value")
    val guid: String,
)
