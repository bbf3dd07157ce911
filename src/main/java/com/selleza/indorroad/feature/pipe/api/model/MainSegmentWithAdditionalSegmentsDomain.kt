/*
 * Groups one main SegmentDomain with a list of additional SegmentDomain values, which may be
 * empty.
 */
package com.selleza.indorroad.feature.pipe.api.model

import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain

data class MainSegmentWithAdditionalSegmentsDomain(
    val mainSegment: SegmentDomain,
    val additionalSegments: List<SegmentDomain>
)
