/*
 * Declares one shared timeout constant.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

/**
 * Milliseconds for withTimeout: 15000 is fifteen seconds.
 */
const val ACCURATE_LOCATION_TIMEOUT = 15000L
