/*
 * Wraps one version string that xmlutil serializes under the name Value.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Input lacking Value decodes to the default string.
 */
@Serializable
data class Version(
    @XmlSerialName("Value")
    val version: String = "{00000000-0000-0000-0000-000000000000}",
)
