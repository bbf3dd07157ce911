package com.selleza.indorroad.domain.workers.sync.road

const val FATAL_IMPORT_ERROR = "FATAL_IMPORT_ERROR"
const val MAX_AUDIO_COUNT = 3
/**
 * A localization list of this size holds both portals.
 */
const val BOTH_PORTALS_LOCALIZATION_SIZE = 2
