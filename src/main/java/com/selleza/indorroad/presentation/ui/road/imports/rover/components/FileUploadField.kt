package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.core.ui.theme.textField

/**
 * Read-only field with the name of the file a screen loaded from ("Загружено из"), with a folder
 * button that picks another file. With isEnable = false (the KML card) it only shows the name.
 */
@Composable
fun FileUploadField(
    modifier: Modifier = Modifier,
    value: String,
    isEnable: Boolean = true,
    onClick: () -> Unit = {},
) {
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        enabled = isEnable,
        singleLine = true,
        label = { Text(text = stringResource(R.string.uploaded_from), style = MaterialTheme.typography.bodyMedium) },
        trailingIcon = if (isEnable) {
            {
                IconButton(onClick = onClick) {
                    Icon(
                        painter = painterResource(R.drawable.ic_folder_24),
                        contentDescription = stringResource(R.string.upload_from_device),
                    )
                }
            }
        } else null,
        shape = shapes.large,
        colors = MaterialTheme.colorScheme.textField,
    )
}
