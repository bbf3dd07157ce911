package com.selleza.indorroad.core.ui.components.list

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG

/**
 * Универсальный индикатор загрузки с сообщением
 */
@Composable
fun CircularProgressWithMessage(
    message: String = "Идёт поиск…"
) {
    // Only the width is filled and items start at the top, so the indicator sits near the top edge
    // rather than mid-screen.
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
        )
        // The 0.8 alpha dims onBackground so the message reads as secondary text.
        Text(
            text = message,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Универсальный компонент отображения сообщения о том, что список пуст
 */
@Composable
fun EmptyListMessage(
    message: String = "Список пуст",
    actionMessage: String? = null,
    onActionClick: (() -> Unit)? = null
) {
    // fillMaxSize with Center arrangement places the message in the middle of all available space.
    // Each child's align(CenterHorizontally) overrides the Column's Start alignment.
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = message,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
            style = MaterialTheme.typography.headlineSmall
        )
        // The button appears only when both actionMessage and onActionClick are non-null. Passing
        // just one of them shows the message alone, with no error.
        if (actionMessage != null && onActionClick != null) {
            Button(
                onClick = onActionClick,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(actionMessage)
            }
        }
    }
}

// region: Previews
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CircularProgressWithMessagePreview() {
    // This preview is not wrapped in IndorRoadTheme, so MaterialTheme's default colors and
    // typography apply.
    CircularProgressWithMessage()
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun EmptyListMessagePreview() {
    EmptyListMessage(actionMessage = "Исправить", onActionClick = {})
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CircularProgressWithMessageDarkPreview() {
    IndorRoadTheme(darkTheme = true) {
        CircularProgressWithMessage()
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun EmptyListMessageDarkPreview() {
    IndorRoadTheme(darkTheme = true) {
        EmptyListMessage(actionMessage = "Исправить", onActionClick = {})
    }
}
// endregion
