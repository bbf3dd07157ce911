/*
 * Deletes the pipe through the view model, waits for that job to finish, then goes back.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

class DeletePipeAndBack(
    private val viewModel: PipeCardViewModel,
    private val onBackClicked: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.deletePipe().join()
        onBackClicked()
    }
}
