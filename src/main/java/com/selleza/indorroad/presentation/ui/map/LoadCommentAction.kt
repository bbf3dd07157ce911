/*
 * Asks the view model to load a comment by wrapping the given integer in a LoadComment intent.
 */
package com.selleza.indorroad.presentation.ui.map

internal class LoadCommentAction(
    private val viewModel: MapViewModel,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        viewModel.reduce(MapIntent.LoadComment(it))
    }
}
