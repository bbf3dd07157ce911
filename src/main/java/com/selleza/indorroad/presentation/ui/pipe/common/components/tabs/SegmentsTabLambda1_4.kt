/*
 * Singleton implementing (BodyMaterial) -> Unit; invoke takes a non-null BodyMaterial and does
 * nothing with it, so a caller gets no reaction to a selection.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.body.BodyMaterial

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object SegmentsTabLambda1_4 : Function1<BodyMaterial, Unit> {
  public override fun invoke(it: BodyMaterial): Unit {
  }
}
