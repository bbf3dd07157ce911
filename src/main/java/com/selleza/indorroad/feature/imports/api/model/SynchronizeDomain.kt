/*
 * Holds an id and an infoObjectId, the items ImportsRepository returns.
 */
package com.selleza.indorroad.feature.imports.api.model

data class SynchronizeDomain(
    val id: Int,
    val infoObjectId: Int,
)
