/*
 * Lambda that returns its Int times two, with wraparound on overflow, for example 1_500_000_000
 * gives -1_294_967_296.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val mapBackgroundsDoubleSecond: (Int) -> Int = { it * 2 }
