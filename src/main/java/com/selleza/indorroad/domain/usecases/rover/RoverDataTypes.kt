/*
 * Sealed type with exactly two singleton cases, PIPE and DISTANCEMARK.
 */
package com.selleza.indorroad.domain.usecases.rover

sealed class RoverDataTypes {
    object PIPE : RoverDataTypes()
    object DISTANCEMARK : RoverDataTypes()
}
