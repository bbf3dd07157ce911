/*
 * Stateless singleton for a (String?) -> Unit slot; invoke has an empty body, so any value, null
 * included, is dropped.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_6 : Function1<String?, Unit> {
  public override fun invoke(value: String?): Unit {
  }
}
