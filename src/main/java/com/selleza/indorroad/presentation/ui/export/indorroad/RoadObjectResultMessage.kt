/*
 * Holds one message for a road object result: its text and an isError flag that defaults to false,
 * so a message counts as an error only when the flag is set. Each variant matches one
 * RoadObjectResult variant.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad

sealed class RoadObjectResultMessage(
    open val isError: Boolean = false,
    open val message: String
) {
    data class DistanceMarkResultMessage(
        override val isError: Boolean = false,
        override val message: String
    ) : RoadObjectResultMessage(isError, message)

    data class PipeResultMessage(
        override val isError: Boolean = false,
        override val message: String
    ) : RoadObjectResultMessage(isError, message)

    data class AbstractMarkResultMessage(
        override val isError: Boolean = false,
        override val message: String
    ) : RoadObjectResultMessage(isError, message)
}
