/*
 * Third no-op () -> Unit callback; calling it changes no state.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal val TopAppBarsLambda10_1_3 = {}
