package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.MutableState

private class ProjectCardLoginRunner(
    private val viewModel: ProjectCardViewModel,
    private val isRequestingToken: MutableState<Boolean>,
) {
    /**
     * The flag stays set only while reduce runs and is cleared when it returns.
     */
    fun run() {
        isRequestingToken.value = true
        viewModel.reduce(ProjectCardIntent.Login)
        isRequestingToken.value = false
    }
}
