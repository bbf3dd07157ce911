/*
 * Serializable facilities record in which the guid, external id and version accompany a Lists
 * value holding culvert, abstract mark and distance mark entries.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.abstractmark.AbstractMark
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.distacemark.DistanceMark
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.Culvert
import kotlinx.serialization.Serializable

@Serializable
data class Facilities(
    val guid: Guid,
    val externalId: ExternalId,
    val lists: Lists,
    val version: Version
) {
    /**
     * Each entry is nullable, so any facility kind may be null; having no default, its key is
     * still expected when kotlinx.serialization decodes.
     */
    @Serializable
    data class Lists(
        val culvert: Culvert?,
        val abstractMark: AbstractMark?,
        val distanceMark: DistanceMark?
    )
}
