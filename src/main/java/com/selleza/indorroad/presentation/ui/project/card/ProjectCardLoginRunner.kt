package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.MutableState

private class ProjectCardLoginRunner(
    private val viewModel: ProjectCardViewModel,
    private val isRequestingToken: MutableState<Boolean>,
) {
    /**
     * The flag stays set until the login that reduce launches ends.
     */
    fun run() {
        isRequestingToken.value = true
        viewModel.reduce(ProjectCardIntent.Login).invokeOnCompletion { isRequestingToken.value = false }
    }
}
