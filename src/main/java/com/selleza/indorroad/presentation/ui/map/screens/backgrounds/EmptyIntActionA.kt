/*
 * Function value that takes an Int, ignores it, and does nothing.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val EmptyIntActionA = fun(int: Int) {}
