/*
 * Defines the one-time effects that the project card screen sends to its UI: navigating back,
 * after a deletion or to import, and showing a dialog or a snackbar.
 */
package com.selleza.indorroad.presentation.ui.project.card

import com.selleza.indorroad.common.architecture.MVIEffect
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class ProjectCardEffect : MVIEffect {

    data object NavigateBack : ProjectCardEffect()
    data object NavigateAfterDelete : ProjectCardEffect()
    data class ShowDialog(val dialogState: DialogState) : ProjectCardEffect()
    data class ShowSnackbar(
        val message: UiText,
        val snackbarState: SnackbarStateV2
    ) : ProjectCardEffect()

    /**
     * Carries the project id and title that the import destination needs.
     */
    data class NavigateImport(val projectId: Int, val title: String) : ProjectCardEffect()
}
