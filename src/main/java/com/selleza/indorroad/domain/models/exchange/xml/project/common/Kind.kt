/*
 * Carries the kind as one string that XML serialization maps to the name Value, so the Kotlin
 * property name never appears in the XML.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Kind(
    @XmlSerialName(value = "Value")
    val kind: String,
)
