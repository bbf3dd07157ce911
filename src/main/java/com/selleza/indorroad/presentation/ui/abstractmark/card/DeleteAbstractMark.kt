package com.selleza.indorroad.presentation.ui.abstractmark.card

import kotlinx.coroutines.Job

/**
 * The delete intent is dispatched before navigating back, and the screen is left once it has
 * finished.
 */
internal suspend fun deleteAbstractMarkAndExit(
    viewModel: AbstractMarkCardViewModel,
    onBackClicked: () -> Unit,
) {
    (viewModel.reduce(AbstractMarkCardIntent.DeleteAbstractMark) as? Job)?.join()
    onBackClicked()
}
