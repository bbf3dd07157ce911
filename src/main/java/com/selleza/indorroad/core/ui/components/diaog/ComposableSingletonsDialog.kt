/*
 * Top-level composable lambdas: save and cancel labels for RowScope button content, and a preview
 * rendering DialogWithTextField with fixed sample arguments and no-op callbacks, which a second
 * lambda wraps in a Surface.
 */
package com.selleza.indorroad.core.ui.components.diaog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this lambda be passed directly as a Material3 button's content slot.
 */
internal val saveButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сохранить",
        style = MaterialTheme.typography.bodyMedium,
    )
}

internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Отмена",
        style = MaterialTheme.typography.bodyMedium,
    )
}

internal val dialogWithTextFieldPreview: @Composable () -> Unit = {
    DialogWithTextField(
        "Name",
        "123",
        "|2232",
        {},
        {},
        {},
    )
}

/**
 * Passing the preview lambda as Surface content draws the dialog over the theme's surface color.
 */
internal val surfaceWithDialogPreview: @Composable () -> Unit = {
    Surface(content = dialogWithTextFieldPreview)
}
