/*
 * Forwards each comment string to the view model as a ChangeComment intent.
 */
package com.selleza.indorroad.presentation.ui.map

class ChangeCommentAction(
    private val viewModel: MapViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.reduce(
            MapIntent.ChangeComment(it)
        )
    }
}
