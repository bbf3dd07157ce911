/*
 * A function value taking no arguments whose body does nothing.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val EmptyActionA = fun() {}
