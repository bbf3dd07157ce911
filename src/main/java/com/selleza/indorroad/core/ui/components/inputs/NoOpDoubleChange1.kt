/*
 * A `(Double?) -> Unit` callback that ignores every value, including null.
 */
package com.selleza.indorroad.core.ui.components.inputs

internal object NoOpDoubleChange1 : (Double?) -> Unit {
  override operator fun invoke(value: Double?) {
  }
}
