/*
 * A Compose row for entering a road position as kilometers plus meters. It holds a whole-number
 * kilometer field, a plus icon and a decimal meter field, and the two fields split the width
 * equally. Each field reports its raw, nullable text through its own callback, while both share
 * one onError handler. The single readOnly flag makes both fields read-only and also disables
 * them.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.inputs.OutlinedIntField
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun KmPlusInput(
    modifier: Modifier = Modifier,
    kmText: String = "",
    onKmTextChange: (String?) -> Unit,
    mText: String,
    readOnly: Boolean = false,
    onMetersTextChange: (String?) -> Unit,
    onError: (String, String) -> Unit = { _, _ -> },
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kilometer text goes straight to onKmTextChange with no parsing here. The field takes two
        // unnamed false arguments in position, so they must stay in this order.
        OutlinedIntField(
            modifier = Modifier.weight(1f),
            onValueChange = onKmTextChange,
            false,
            false,
            restriction = 10000,
            onError = onError,
            isReq = false,
            label = stringResource(R.string.kilometers),
            value = kmText,
            readOnly = readOnly,
            enabled = !readOnly
        )

        // This icon only separates the two fields visually. Its null contentDescription makes
        // accessibility services skip it.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.outline
        )

        // The meter field shows a decimal keyboard so fractional meters can be typed. Its Done
        // action fits its place as the last field in the row.
        OutlinedDoubleFieldV2(
            modifier = Modifier.weight(1f),
            value = mText,
            label = stringResource(R.string.meters),
            restriction = 900000.0,
            onError = onError,
            onValueChange = { onMetersTextChange(it) },
            readOnly = readOnly,
            enabled = !readOnly,
            keyboardOptions =
            KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            )
        )
    }
}

/**
 * The preview supplies only the required callbacks, so readOnly stays false and onError does
 * nothing.
 */
@Preview(name = "KmPlusInput light", locale = "ru")
@Composable
private fun KmPlusInputPreviewLightTheme() {
    IndorRoadTheme {
        KmPlusInput(
            kmText = "123",
            mText = "12.4",
            onMetersTextChange = {},
            onKmTextChange = {}
        )
    }
}

/**
 * This differs from the other preview only in its kilometer value. Both are wrapped in the same
 * IndorRoadTheme call.
 */
@Preview(name = "KmPlusInput dark", locale = "ru")
@Composable
private fun KmPlusInputPreviewDarkTheme() {
    IndorRoadTheme {
        KmPlusInput(
            kmText = "555",
            mText = "12.4",
            onMetersTextChange = {},
            onKmTextChange = {}
        )
    }
}
