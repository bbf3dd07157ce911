/*
 * Function object that runs the given backClickPressed callback when invoked.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

internal class BackClickAction(
    private val backClickPressed: () -> Unit
) : () -> Unit {
    override operator fun invoke() = backClickPressed()
}
