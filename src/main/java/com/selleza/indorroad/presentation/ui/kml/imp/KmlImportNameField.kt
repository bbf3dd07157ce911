/*
 * Shows the editable name field as a list item at the top of the KML import list. Its top padding
 * grows by the top inset from the given padding values, and the field is highlighted while the
 * name is empty.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

@Composable
internal fun LazyItemScope.KmlImportNameItem(
    paddingValues: PaddingValues,
    name: String,
    onNameChanged: (String) -> Unit
) {
        run {
            // Only the top edge adds the inset. For example, if PADDING_MEDIUM were 8 dp and the
            // inset 64 dp, the top padding would be 72 dp and the bottom padding 8 dp.
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = PADDING_BIG,
                        top = PADDING_MEDIUM + paddingValues.calculateTopPadding(),
                        end = PADDING_BIG,
                        bottom = PADDING_MEDIUM,
                    ),
                onTextChange = onNameChanged,
                isHighlighted = name.isEmpty(),
                text = name,
                label = stringResource(id = R.string.kml_set_name),
            )
        }
}
