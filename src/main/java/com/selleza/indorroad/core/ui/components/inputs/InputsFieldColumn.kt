/*
 * Stacks four InputField entries and one SearchField from top to bottom in a start-aligned Column,
 * as a fixed sample of field states. Each field gets its own callback from the FieldChange files,
 * and each of those callbacks discards the text, so nothing typed here is kept. The first field
 * alone gets a leading icon, the third passes isEnabled explicitly, and the fourth sets isError to
 * true.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A composable lambda, so other code can pass it directly as a content slot.
 */
val InputsFieldColumn: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        InputField(
            modifier = Modifier
                .fillMaxWidth(),
            onValueChange = FieldChange1,
            label = "URL подключения",
            placeholder = "https://connection.example",
            isError = false,
            leadingIcon = InputsFieldLeadingIcon
        )

        InputField(
            modifier = Modifier
                .fillMaxWidth(),
            onValueChange = FieldChange2,
            label = "URL подключения",
            placeholder = "https://connection.example",
            isError = false
        )

        // Only the later fields are separated by 5.dp spacers, so the first two fields sit
        // directly against each other.
        Spacer(modifier = Modifier.height(5.dp))

        InputField(
            modifier = Modifier
                .fillMaxWidth(),
            onValueChange = FieldChange3,
            isEnabled = true,
            label = "URL подключения",
            placeholder = "https://connection.example",
            isError = false
        )

        Spacer(modifier = Modifier.height(5.dp))

        InputField(
            modifier = Modifier
                .fillMaxWidth(),
            onValueChange = FieldChange4,
            label = "Комментарий",
            placeholder = "Очень длинный комментарий в большом полюшке",
            isError = true
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Clearing is wired to FieldClear, whose empty body changes no state.
        SearchField(
            onValueChange = FieldChange5,
            onClearValue = FieldClear,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
