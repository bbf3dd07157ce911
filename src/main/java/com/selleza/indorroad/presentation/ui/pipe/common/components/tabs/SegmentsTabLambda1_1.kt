/*
 * Shared singleton usable wherever a (String, String) -> Unit is expected; invoke ignores both
 * strings, has no effect and keeps no state.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_1 : Function2<String, String, Unit> {
  public override fun invoke(first: String, second: String): Unit {
  }
}
