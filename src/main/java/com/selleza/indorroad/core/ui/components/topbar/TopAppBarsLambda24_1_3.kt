/*
 * Singleton zero-argument callback; invoke does nothing and returns Unit immediately.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal object TopAppBarsLambda24_1_3 : Function0<Unit> {
  override fun invoke() {
  }
}
