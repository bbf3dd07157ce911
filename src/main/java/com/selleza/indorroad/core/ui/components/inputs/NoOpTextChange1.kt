/*
 * A `(String) -> Unit` callback that accepts any text and does nothing.
 */
package com.selleza.indorroad.core.ui.components.inputs

internal object NoOpTextChange1 : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
