/*
 * Singleton implementing (String?) -> Unit whose empty invoke discards the value, null or not, so
 * calls have no effect.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_2 : Function1<String?, Unit> {
  public override fun invoke(value: String?): Unit {
  }
}
