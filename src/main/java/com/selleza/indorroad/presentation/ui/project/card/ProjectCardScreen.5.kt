package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

import java.time.ZonedDateTime

@Suppress("LongMethod")
@Composable
private fun LoginPasswordRequestPart(
    authLogin: String,
    authPass: String,
    isPasswordHidden: Boolean,
    authError: String,
    onLoginChange: (String) -> Unit,
    onPassChange: (String) -> Unit,
    onPasswordVisibilityChange: () -> Unit,
    onLoginClick: () -> Unit,
    onFocusChange: () -> Unit,
    enabled: Boolean,
) {
    // Both fields call onFocusChange on every focus change, both gaining and losing focus, so it
    // can fire several times as focus moves from login to password.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChange() },
        onValueChange = onLoginChange,
        label = stringResource(id = R.string.login),
        value = authLogin,
        placeholder = {},
        enabled = enabled,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    )
    Spacer()
    // The keyboard shows Done here, while the login field shows Next.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChange() },
        onValueChange = onPassChange,
        label = stringResource(id = R.string.password),
        value = authPass,
        placeholder = {},
        trailingIcon = {
            if (authPass.isNotEmpty()) {
                // The visibility toggle is shown only while the password field holds text, so an
                // empty field has no trailing icon.
                IconButton(onClick = { onPasswordVisibilityChange() }) {
                    PasswordVisibilityIcon(isPasswordHidden)
                }
            }
        },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        visualTransformation = if (isPasswordHidden) PasswordVisualTransformation() else VisualTransformation.None,
    )
    // The error text and its surrounding spacers are laid out only for a non-empty error, so an
    // empty string leaves no gap.
    if (!authError.isNullOrEmpty()) {
        Spacer()
        Text(
            modifier = Modifier.padding(bottom = PADDING_MEDIUM),
            text = authError,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.error,
        )
        Spacer()
    }
    SpacerBig()
    AccentRoundedCornerButton(
        Modifier.fillMaxWidth(),
        enabled = true,
        title = stringResource(id = R.string.connect),
        onClick = onLoginClick,
    )
}

/**
 * Previews the edit form with empty name and comment on a foldable device.
 */
@Preview(device = Devices.FOLDABLE)
@Composable
private fun ProjectEditScreenPreview() {
    IndorRoadTheme {
        ProjectEdit(
            name = "",
            comment = "",
            onNameChange = {},
            onCommentChange = {},
            onClearNameField = {},
            onClearCommentField = {},
        )
    }
}

@Preview
@Composable
private fun ProjectCardScreenPreview() {
    // The time is taken from the current clock, so the rendered preview changes between renders.
    val project = ProjectCardUi(
        name = "geo.example: Организация",
        comment = "Комментарий",
        url = "https://geo.example/rest.Demo/1.0/",
        time = ZonedDateTime.now(),
    )
    IndorRoadTheme {
        // Arguments are passed by position, so their order must match the parameter list of
        // ProjectCardScreenStateless. The lambdas do nothing.
        ProjectCardScreenStateless(
            project,
            "Расширенное",
            false,
            {},
            {},
            {},
            {},
            {},
            SnackbarHostState(),
        )
    }
}
