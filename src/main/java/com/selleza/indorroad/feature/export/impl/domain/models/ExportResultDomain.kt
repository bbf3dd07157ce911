/*
 * Holds one export message with an error flag, linked to a pipe, abstract mark or distance mark
 * through nullable ids that default to null.
 */
package com.selleza.indorroad.feature.export.impl.domain.models

data class ExportResultDomain(
    val id: Int,
    val pipeId: Int? = null,
    val abstractMarkId: Int? = null,
    val distanceMarkId: Int? = null,
    val message: String,
    val isError: Boolean,
)
