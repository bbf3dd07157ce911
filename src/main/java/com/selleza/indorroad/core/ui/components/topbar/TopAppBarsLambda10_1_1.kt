/*
 * Plain no-op callback of type () -> Unit; invoking it does nothing.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal val TopAppBarsLambda10_1_1 = {}
