/*
 * Turns one-off map-backgrounds effects into UI actions. As a FlowCollector, it gets emit called
 * once for each effect collected from a flow. Each effect either navigates back, shows a snackbar,
 * or sets the shared dialog state that the screen reads to pick an alert dialog.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import kotlinx.coroutines.flow.FlowCollector

class MapBackgroundsEffectCollector(
    private val navigateBack: () -> Unit,
    private val context: Context,
    private val snackBarHostState: SnackbarHostState,
    private val dialogState: MutableState<DialogState?>,
) : FlowCollector<MapBackgroundsEffect> {

    override suspend fun emit(value: MapBackgroundsEffect) {
        when (value) {
            MapBackgroundsEffect.NavigateBack -> navigateBack()
            is MapBackgroundsEffect.ShowFeatureInDevelopmentSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed, so emit does not return,
                // and the next effect is not handled, until then.
                snackBarHostState.showSnackbar(
                    context.getString(
                        R.string.feature_in_development
                    )
                )
            }

            MapBackgroundsEffect.ShowApplyBackgroundAlertDialog -> {
                // Assigning the state replaces any dialog already shown, so only one dialog is
                // tracked at a time.
                dialogState.value = DialogState.APPLY_BACKGROUND
            }

            MapBackgroundsEffect.ShowMapBackgroundFileInfoAlertDialog -> {
                dialogState.value = DialogState.MAP_BACKGROUND_INFO
            }
        }
    }
}
