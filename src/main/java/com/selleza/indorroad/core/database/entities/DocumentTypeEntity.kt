/*
 * Holds one document type with its description, exchange description and an optional pipe part.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.PipePart

/**
 * The id defaults to 0 and part to null.
 */
data class DocumentTypeEntity(
    val id: Int = 0,
    val part: PipePart? = null,
    val description: String,
    val exchangeDescription: String,
)
