/*
 * Serializable model of a path collection; each path requires a guid and externalId, and may carry
 * a name, a version and traces that list further guids.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.road

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import kotlinx.serialization.Serializable

/**
 * Since path defaults to an empty list, decoding input without it yields no paths rather than
 * failing.
 */
@Serializable
data class Paths(
    val path: List<Path> = emptyList()
) {
    @Serializable
    data class Path(
        val guid: Guid,
        val externalId: ExternalId,
        val name: Name?,
        val traces: Traces?,
        val version: Version?
    ) {
        /**
         * guid has no default, so traces, when present, must supply the list.
         */
        @Serializable
        data class Traces(
            val guid: List<Guid>
        )
    }
}
