/*
 * Describes a pipe template as one required segment plus an optional left portal, right portal and
 * main part.
 */
package com.selleza.indorroad.domain.models.template

import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain

/**
 * Every field has a default, so a no-argument instance has id 0.
 */
data class PipeTemplateDomain(
    val id: Int = 0,
    val name: String = "",
    val segment: SegmentDomain = SegmentDomain(),
    val leftPortal: PortalDomain? = null,
    val rightPortal: PortalDomain? = null,
    val mainPart: MainPartDomain? = null
)
