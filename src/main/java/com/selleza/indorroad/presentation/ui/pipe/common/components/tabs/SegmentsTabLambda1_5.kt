/*
 * Singleton implementing (String?) -> Unit; invoke returns at once, ignoring its argument whether
 * it is null or text.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_5 : Function1<String?, Unit> {
  public override fun invoke(value: String?): Unit {
  }
}
