/*
 * Adapts a path-only callback to onOpenGallery, sending the edit-mode flag fixed at construction
 * with each path.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class OpenGalleryPathCallback(
    private val onOpenGallery: (Boolean, String) -> Unit,
    private val isEditModeEnabled: Boolean,
) : (String) -> Unit {

    override fun invoke(path: String) {
        onOpenGallery(isEditModeEnabled, path)
    }
}
