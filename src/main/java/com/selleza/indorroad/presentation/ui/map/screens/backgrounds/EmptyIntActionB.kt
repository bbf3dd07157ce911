/*
 * Function value accepting an Int argument; its body is empty and unused.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val EmptyIntActionB = fun(int: Int) {}
