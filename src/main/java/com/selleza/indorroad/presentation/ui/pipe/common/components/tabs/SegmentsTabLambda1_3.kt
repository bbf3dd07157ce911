/*
 * Singleton implementing (Section) -> Unit; invoke takes a non-null Section and ignores it, so
 * passing it anywhere leaves all state unchanged.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.body.Section

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_3 : Function1<Section, Unit> {
  public override fun invoke(it: Section): Unit {
  }
}
