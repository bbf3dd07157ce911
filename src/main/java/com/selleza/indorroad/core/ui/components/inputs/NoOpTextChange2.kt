/*
 * A `(String) -> Unit` callback whose `invoke` ignores the given text.
 */
package com.selleza.indorroad.core.ui.components.inputs

internal object NoOpTextChange2 : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
