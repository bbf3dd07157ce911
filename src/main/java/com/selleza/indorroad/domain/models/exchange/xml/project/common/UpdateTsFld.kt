/*
 * Carries a single Long, which xmlutil serialization maps to the XML name Value instead of
 * updateTs.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class UpdateTsFld(
    @XmlSerialName(value = "Value")
    val updateTs: Long,
)
