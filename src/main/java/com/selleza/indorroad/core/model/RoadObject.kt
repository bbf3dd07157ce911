package com.selleza.indorroad.core.model

/**
 * Base of the objects placed on a road (entities and domain models); coordinates may be null.
 */
abstract class RoadObject {
    abstract val id: Int
    abstract val longitude: Double?
    abstract val latitude: Double?
}
