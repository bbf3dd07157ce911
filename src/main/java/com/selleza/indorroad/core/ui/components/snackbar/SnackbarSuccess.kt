/*
 * Shows a success snackbar in one of three styles picked by SuccessType, forwarding modifier and
 * onClick unchanged to the chosen style. Text is passed on only when it is non-empty, so null and
 * empty text take the same branch. Two previews render one list of messages inside IndorRoadTheme.
 */
package com.selleza.indorroad.core.ui.components.snackbar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun SnackbarSuccess(
    modifier: Modifier = Modifier,
    text: String? = null,
    type: SuccessType = SuccessType.Default,
    onClick: () -> Unit = {}
) {
    // isNullOrEmpty treats null and "" alike, while whitespace such as " " counts as non-empty and
    // is shown as given.
    if (!text.isNullOrEmpty()) {
        when (type) {
            SuccessType.Default -> Default.SnackBar(text, modifier, onClick)
            SuccessType.Location -> Location.SnackBar(text, modifier, onClick)
            SuccessType.Uploaded -> Uploaded.SnackBar(text, modifier, onClick)
        }
    } else {
        // No text given: each snackbar falls back to its own default text
        when (type) {
            // These calls leave text out entirely instead of passing null, so each callee's own
            // default for that parameter applies.
            SuccessType.Default -> Default.SnackBar(modifier = modifier, onClick = onClick)
            SuccessType.Location -> Location.SnackBar(modifier = modifier, onClick = onClick)
            SuccessType.Uploaded -> Uploaded.SnackBar(modifier = modifier, onClick = onClick)
        }
    }
}

@Preview
@Composable
private fun SnackbarSuccessPreviewLight() {
    IndorRoadTheme {
        // Every call keeps type at its default, so all eight rows go through Default.SnackBar and
        // only the text differs, mixing string resources with literals.
        Column {
            SnackbarSuccess(text = stringResource(R.string.successful_saved_project))
            SnackbarSuccess(text = stringResource(R.string.road_location_message))
            SnackbarSuccess(text = "Объект успешно загружен")
            SnackbarSuccess(text = stringResource(R.string.successful_saved_project))
            SnackbarSuccess(text = stringResource(R.string.road_location_success))
            SnackbarSuccess(text = "Объект успешно загружен")
            SnackbarSuccess(text = "Привязана: Участок дороги '#..'")
            SnackbarSuccess(text = "Привязана: Участок дороги '#..'")
        }
    }
}

@Preview
@Composable
private fun SnackbarSuccessPreviewDark() {
    // The body matches the light preview and passes nothing extra to IndorRoadTheme.
    IndorRoadTheme {
        Column {
            SnackbarSuccess(text = stringResource(R.string.successful_saved_project))
            SnackbarSuccess(text = stringResource(R.string.road_location_message))
            SnackbarSuccess(text = "Объект успешно загружен")
            SnackbarSuccess(text = stringResource(R.string.successful_saved_project))
            SnackbarSuccess(text = stringResource(R.string.road_location_success))
            SnackbarSuccess(text = "Объект успешно загружен")
            SnackbarSuccess(text = "Привязана: Участок дороги '#..'")
            SnackbarSuccess(text = "Привязана: Участок дороги '#..'")
        }
    }
}
