/*
 * Renders the row part of a search top bar, switching between a search action and a search text
 * field through one shared expanded flag. Tapping the action sets the flag to true, which hides
 * the action and shows the field. The field's close callback sets the flag back to false. The
 * caller holds the query text and receives edits through onQueryChange.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.selleza.indorroad.core.ui.components.parts.SearchTextField
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL

private class TopBarWithSearchRowContent(
    private val expanded: MutableState<Boolean>,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val hint: String,
    private val focusRequest: MutableState<FocusRequester>,
) {
    @Composable
    operator fun RowScope.invoke() {
        AnimatedVisibility(visible = !expanded.value) {
            SearchAction {
                expanded.value = true
            }
        }

        // Both blocks read the same flag, so only one of action and field is targeted visible at a
        // time.
        AnimatedVisibility(visible = expanded.value) {
            SearchTextField(
                query = query,
                onCloseClick = { expanded.value = false },
                onQueryChange = onQueryChange,
                hint = hint,
                modifier = Modifier
                    .padding(start = PADDING_SMALL)
                    .focusRequester(focusRequest.value)
            )
        }
    }
}
