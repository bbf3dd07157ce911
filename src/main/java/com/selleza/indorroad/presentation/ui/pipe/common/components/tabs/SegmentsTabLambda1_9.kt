/*
 * Stateless singleton for a (String?) -> Unit slot; invoke does nothing with the value, whether
 * null or text, and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_9 : Function1<String?, Unit> {
  public override fun invoke(value: String?): Unit {
  }
}
