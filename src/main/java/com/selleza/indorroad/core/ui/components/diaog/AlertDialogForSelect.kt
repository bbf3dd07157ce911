/*
 * Provides a selection dialog that wraps the Material3 AlertDialog with a title, one accent-styled
 * cancel button and a caller-supplied content slot, plus two previews that fill that slot with
 * sample document types. The dialog has no confirm button, so any choice must be made inside the
 * content the caller passes as scope. The previews build eight DocumentTypeEntity samples, wrap
 * the dialog in a Surface and IndorRoadTheme, and list the descriptions in a Column.
 */
package com.selleza.indorroad.core.ui.components.diaog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.database.entities.DocumentTypeEntity
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

/**
 * Puts the title in the dialog's title slot and scope in its text slot. The dialog stays on screen
 * as long as it is composed, so the caller must stop composing it in both callbacks.
 * dismissButtonAction runs when the cancel button is tapped. onDismissRequest runs when the user
 * taps outside the dialog or presses back.
 */
@Composable
fun AlertDialogForSelect(
    modifier: Modifier = Modifier,
    title: String,
    dismissButtonText: String,
    dismissButtonAction: () -> Unit,
    onDismissRequest: () -> Unit,
    scope: @Composable () -> Unit,
) {
    // confirmButton is an empty lambda, so the cancel button is the only action row. The cancel
    // button fills the dialog's width with medium side padding and big bottom padding. It draws
    // error-colored text on surfaceContainerLow. The dialog container uses colorScheme.background
    // in place of AlertDialog's default container color.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        dismissButton = {
            AccentRoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = PADDING_MEDIUM,
                        end = PADDING_MEDIUM,
                        bottom = PADDING_BIG,
                    ),
                text = dismissButtonText,
                onClick = dismissButtonAction,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    contentColor = MaterialTheme.colorScheme.error,
                ),
            )
        },
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        text = scope,
        containerColor = MaterialTheme.colorScheme.background,
    )
}

/**
 * Shows the dialog with eight sample entries: ids 1 to 4 are LEFT_PORTAL and ids 5 to 8 are
 * RIGHT_PORTAL.
 */
@Preview
@Composable
private fun AlertDialogForSelectLightThemePreview() {
    // These are sample entries for the preview. exchangeDescription is left empty because only description is rendered.
    val items = listOf(
        DocumentTypeEntity(
            id = 1,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 2,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок - вид сверху",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 3,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок - тело трубы",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 4,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок - дефект",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 5,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 6,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок - вид сверху",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 7,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок - тело трубы",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 8,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок - дефект",
            exchangeDescription = "",
        ),
    )
    // The Surface modifier reads MaterialTheme before IndorRoadTheme is entered. Its background
    // therefore comes from whatever theme surrounds the preview, and only the dialog uses the app
    // theme.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
    ) {
        IndorRoadTheme {
            // The trailing lambda is the scope slot, so the Column below is drawn in the dialog's
            // text area under the title.
            AlertDialogForSelect(
                title = "Выберите тип",
                dismissButtonText = "Отмена",
                dismissButtonAction = {},
                onDismissRequest = {},
            ) {
                // Each entry becomes a plain Text with no click handler, so this preview shows
                // only the layout and not selection.
                Column {
                    // Entries appear in list order, so the four LEFT_PORTAL descriptions come
                    // before the four RIGHT_PORTAL ones.
                    items.forEach { item ->
                        Text(text = item.description)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun AlertDialogForSelectDarkThemePreview() {
    // Same eight entries as the preceding preview, with ids 1 to 8 split evenly between
    // LEFT_PORTAL and RIGHT_PORTAL.
    val items = listOf(
        DocumentTypeEntity(
            id = 1,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 2,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок - вид сверху",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 3,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок - тело трубы",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 4,
            part = PipePart.LEFT_PORTAL,
            description = "Входной оголовок - дефект",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 5,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 6,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок - вид сверху",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 7,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок - тело трубы",
            exchangeDescription = "",
        ),
        DocumentTypeEntity(
            id = 8,
            part = PipePart.RIGHT_PORTAL,
            description = "Выходной оголовок - дефект",
            exchangeDescription = "",
        ),
    )
    // As in the preceding preview, the Surface takes its background from the theme outside
    // IndorRoadTheme.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
    ) {
        IndorRoadTheme {
            // The title and button label match the preceding preview, and both callbacks are
            // empty, so tapping cancel or outside the dialog changes nothing.
            AlertDialogForSelect(
                title = "Выберите тип",
                dismissButtonText = "Отмена",
                dismissButtonAction = {},
                onDismissRequest = {},
            ) {
                // Lists only each description, so entries that share a description would show up
                // as repeated lines.
                Column {
                    items.forEach { item ->
                        Text(text = item.description)
                    }
                }
            }
        }
    }
}
