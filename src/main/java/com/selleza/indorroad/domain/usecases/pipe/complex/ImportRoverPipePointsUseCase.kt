package com.selleza.indorroad.domain.usecases.pipe.complex

/**
 * These constants are private to this file, so only its own code can use them.
 */
private const val MINIMAL_VALIDATION_DISTANCE = 100.0
private const val ROVER_PIPE_DEFINITION = "tr"
private const val NUMBER_OF_COLUMNS = 6


private const val DATE_PATTERN = "yyyy-MM-dd hh:mm:ss.s"
