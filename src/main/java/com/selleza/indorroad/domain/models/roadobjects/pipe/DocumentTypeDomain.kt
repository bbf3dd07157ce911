package com.selleza.indorroad.domain.models.roadobjects.pipe

import com.selleza.indorroad.core.model.PipePart

data class DocumentTypeDomain(
    val id: Int = 0,
    val part: PipePart?,
    val description: String,
    val exchangeDescription: String
)

/**
 * Returns the id of the paired document type: 1..4 and 5..8 map onto each other,
 * 9 and 10 map to themselves, any other id yields null.
 */
fun DocumentTypeDomain.getOppositeId(): Int? {
    /**
     * Pairs are symmetric, so applying this twice returns the starting id (2 -> 6 -> 2); the
     * default id 0 yields null.
     */
    return when (id) {
        1 -> 5
        2 -> 6
        3 -> 7
        4 -> 8
        5 -> 1
        6 -> 2
        7 -> 3
        8 -> 4
        9 -> 9
        10 -> 10
        else -> return null
    }
}
