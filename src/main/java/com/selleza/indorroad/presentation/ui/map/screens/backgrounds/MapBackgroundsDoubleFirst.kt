/*
 * Lambda that doubles an Int; results past the Int range wrap, so Int.MAX_VALUE gives -2.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val mapBackgroundsDoubleFirst: (Int) -> Int = { it * 2 }
