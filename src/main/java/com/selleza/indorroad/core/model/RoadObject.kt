package com.selleza.indorroad.core.model

/**
 * Sealed, so subclasses stay in this package and module; coordinates may be null.
 */
sealed class RoadObject {
    abstract val id: Int
    abstract val longitude: Double?
    abstract val latitude: Double?
}
