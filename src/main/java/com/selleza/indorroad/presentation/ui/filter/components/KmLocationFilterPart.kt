/*
 * Renders a titled row of two numeric text inputs for the start and end of a km location filter.
 * The component keeps no state of its own. Both strings come from the caller, and each edit
 * reported by InputField goes back through that field's own callback. The caller must therefore
 * store the new value and pass it back in before the field shows it. A preview renders it with
 * sample values.
 */
package com.selleza.indorroad.presentation.ui.filter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

/**
 * Both strings default to empty, so a caller that omits them gets two blank fields. Both callbacks
 * must still be supplied.
 */
@Composable
fun KmLocationFilterPart(
    modifier: Modifier = Modifier,
    startKmString: String = "",
    onStartKmChange: (String) -> Unit,
    finishKmString: String = "",
    onFinishKmChange: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.location_km),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(modifier = Modifier.height(PADDING_MEDIUM))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Both fields use weight(1f), so they split the row width left after the PADDING_BIG
            // spacer equally, each taking half of it.
            InputField(
                text = startKmString,
                onTextChange = { onStartKmChange(it) },
                label = stringResource(id = R.string.start),
                modifier = Modifier
                    .weight(1f),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
            )

            Spacer(modifier = Modifier.width(PADDING_BIG))

            // ImeAction.Done here, after Next on the start field, marks this end field as the last
            // input of the pair.
            InputField(
                text = finishKmString,
                onTextChange = { onFinishKmChange(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                label = stringResource(id = R.string.end),
                modifier = Modifier
                    .weight(1f),
            )
        }
    }
}

@Preview
@Composable
private fun KmLocationFilterPartPreview() {
    IndorRoadTheme {
        // The callbacks do nothing, so edits made in the preview never change the fixed "58" and
        // "62" shown.
        KmLocationFilterPart(
            startKmString = "58",
            finishKmString = "62",
            onStartKmChange = {},
            onFinishKmChange = {},
        )
    }
}
