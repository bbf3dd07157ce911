/*
 * Road object kinds that the import worker passes along when it syncs object documents.
 */
package com.selleza.indorroad.domain.workers.sync.road

enum class RoadObjectType {
    PIPE,
    ABSTRACT_MARK,
    DISTANCE_MARK,
}
