/*
 * Another no-argument function value; invoking it has no effect at all.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val EmptyActionB = fun() {}
