/*
 * Singleton implementing (String?) -> Unit; its empty invoke accepts null or text and produces no
 * effect at all.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_7 : Function1<String?, Unit> {
  public override fun invoke(value: String?): Unit {
  }
}
