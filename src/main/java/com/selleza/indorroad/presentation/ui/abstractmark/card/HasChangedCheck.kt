/*
 * Decides whether an edited mark card counts as changed, from two raw flags and a mark comparison.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain

object HasChangedCheck {
    operator fun invoke(
        oldState: AbstractMarkCardState,
        newAbstractMark: AbstractMarkDomain,
        rawCheckChanged: Boolean,
        rawRadioChanged: Boolean,
    ): Boolean {
        // Either flag short-circuits to true; otherwise the result rests on AbstractMarkDomain
        // equality.
        return rawCheckChanged || rawRadioChanged || oldState.abstractMark != newAbstractMark
    }
}
