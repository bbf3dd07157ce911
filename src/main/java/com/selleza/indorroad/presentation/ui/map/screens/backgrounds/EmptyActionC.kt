/*
 * No-argument function value with an empty body, so calling it does nothing.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

internal val EmptyActionC = fun() {}
