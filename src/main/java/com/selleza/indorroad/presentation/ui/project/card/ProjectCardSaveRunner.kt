/*
 * Sends a save intent and does not wait for it to finish.
 */
package com.selleza.indorroad.presentation.ui.project.card

internal class ProjectCardSaveRunner(
    private val viewModel: ProjectCardViewModel,
) {
    fun run() {
        viewModel.reduce(ProjectCardIntent.Save)
    }
}
