/*
 * Renders EmptyListMessage with a fixed button label, and a click runs the no-op
 * UniversalListEmptyActionClick.
 */
package com.selleza.indorroad.core.ui.components.list

import androidx.compose.runtime.Composable

internal object UniversalListEmptyMessageContent {
    @Composable
    operator fun invoke() {
        EmptyListMessage(
            actionButtonName = "Исправить",
            onActionButtonClick = { UniversalListEmptyActionClick() }
        )
    }
}
