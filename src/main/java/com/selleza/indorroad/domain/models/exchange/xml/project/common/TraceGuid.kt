/*
 * Holds one string, which xmlutil serialization maps to the XML name Value instead of traceGuid.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class TraceGuid(
    @XmlSerialName(value = "Value")
    val traceGuid: String,
)
