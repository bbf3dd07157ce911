/*
 * Holds immutable state for an abstract-mark card: the mark itself, its road name, edit and
 * new-mark flags, dialog visibility, optional GNSS data and an error text.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState

/**
 * Every field has a default, so AbstractMarkCardState() gives an empty state with a blank road
 * name and error, edit mode off, the dialog hidden and no GNSS data.
 */
data class AbstractMarkCardState(
    val roadName: String = "",
    val abstractMark: AbstractMarkDomain = AbstractMarkDomain(),
    val isEditModeEnabled: Boolean = false,
    val isNewAbstractMark: Boolean = false,
    val dialogState: DialogState = DialogState.HIDDEN,
    val gnssState: GnssState? = null,
    val isLocationChanged: Boolean = false,
    val error: String = "",
)
