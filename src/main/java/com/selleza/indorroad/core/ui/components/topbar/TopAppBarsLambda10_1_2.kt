/*
 * Another plain no-op () -> Unit callback, not composable, with no effect.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal val TopAppBarsLambda10_1_2 = {}
