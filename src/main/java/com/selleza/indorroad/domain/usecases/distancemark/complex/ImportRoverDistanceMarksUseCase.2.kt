package com.selleza.indorroad.domain.usecases.distancemark.complex

private const val DATE_PATTERN = "yyyy-MM-dd hh:mm:ss.s"

private const val MINIMAL_VALIDATION_DISTANCE = 100.0

private const val ROVER_PIPE_DEFINITION = "km"

/**
 * File-private constants, visible only to code in this file.
 */
private const val NUMBER_OF_COLUMNS = 6
