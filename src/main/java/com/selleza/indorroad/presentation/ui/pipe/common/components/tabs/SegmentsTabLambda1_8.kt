/*
 * Singleton implementing (String) -> Unit; unlike the String? variants its parameter is non-null,
 * and invoke still ignores it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_8 : Function1<String, Unit> {
  public override fun invoke(it: String): Unit {
  }
}
