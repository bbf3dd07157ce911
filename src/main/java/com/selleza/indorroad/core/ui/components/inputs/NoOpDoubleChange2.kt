/*
 * A `(Double?) -> Unit` callback that does nothing with any value, null included.
 */
package com.selleza.indorroad.core.ui.components.inputs

internal object NoOpDoubleChange2 : (Double?) -> Unit {
  override operator fun invoke(value: Double?) {
  }
}
