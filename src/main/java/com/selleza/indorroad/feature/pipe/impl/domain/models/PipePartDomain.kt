/*
 * Pairs a required number with a description; neither may be null.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.models

data class PipePartDomain(
    val number: Int,
    val description: String
)
