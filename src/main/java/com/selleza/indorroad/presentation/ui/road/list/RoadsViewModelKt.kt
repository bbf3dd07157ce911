/*
 * Declares a file-private search delay of 200 milliseconds.
 */
package com.selleza.indorroad.presentation.ui.road.list

private const val SEARCH_DELAY_MS = 200L
