/*
 * Defines a fixed set of effects with no data attached: navigating back, two alert dialogs and a
 * snackbar.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.common.architecture.MVIEffect

/**
 * Because the class is sealed, a when over these effects can be checked for exhaustiveness.
 */
sealed class MapBackgroundsEffect: MVIEffect {
    data object NavigateBack : MapBackgroundsEffect()
    data object ShowMapBackgroundFileInfoAlertDialog : MapBackgroundsEffect()
    data object ShowApplyBackgroundAlertDialog : MapBackgroundsEffect()
    data object ShowFeatureInDevelopmentSnackBar : MapBackgroundsEffect()
}
