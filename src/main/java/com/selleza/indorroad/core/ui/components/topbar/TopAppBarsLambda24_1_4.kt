/*
 * Singleton one-argument callback that accepts a String and ignores it.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal object TopAppBarsLambda24_1_4 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
