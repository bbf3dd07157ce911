/*
 * Describes the outcome for one road object as its id, a name, whether coordinates exist and a
 * list of messages. The sealed hierarchy has three data-class variants, so a `when` over it can be
 * exhaustive. Each variant narrows `messages` to its matching message subtype.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad

/**
 * T is the type of `name`; the subclasses override every property and pass the same values up to
 * this constructor.
 */
sealed class RoadObjectResult<T>(
    open val id: Int,
    open val name: T,
    open val isCoordinatesExist: Boolean,
    open val messages: List<RoadObjectResultMessage>
) {
    data class DistanceMarkResult(
        override val id: Int,
        override val name: Int,
        override val isCoordinatesExist: Boolean,
        override val messages: List<RoadObjectResultMessage.DistanceMarkResultMessage>
    ) : RoadObjectResult<Int>(id, name, isCoordinatesExist, messages)

    data class PipeResult(
        override val id: Int,
        override val name: Int,
        override val isCoordinatesExist: Boolean,
        override val messages: List<RoadObjectResultMessage.PipeResultMessage>
    ) : RoadObjectResult<Int>(id, name, isCoordinatesExist, messages)

    /**
     * This is the only variant whose name is a String, so it extends RoadObjectResult<String>.
     */
    data class AbstractMarkResult(
        override val id: Int,
        override val name: String,
        override val isCoordinatesExist: Boolean,
        override val messages: List<RoadObjectResultMessage.AbstractMarkResultMessage>
    ) : RoadObjectResult<String>(id, name, isCoordinatesExist, messages)
}
