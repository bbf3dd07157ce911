/*
 * Shows the license activation screen and connects it to its view model. LicenseActivationScreen
 * gets a LicenseActivationViewModel from Koin and collects its uiState. It passes that state to
 * LicenseActivationStateless, and every user action goes back to the model as a
 * LicenseActivationIntent through model.reduce. One-off results arrive on model.effect: error
 * effects show a snackbar, and the others pop back to license info or open the product page in a
 * browser. The stateless composable only lays out the screen and fires callbacks, so the previews
 * render it with its default arguments.
 */
package com.selleza.indorroad.presentation.ui.license.activation

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialogWithDismissAndConfirm
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.license.activation.components.SerialNumberInputField
import org.koin.androidx.compose.koinViewModel

@Composable
fun LicenseActivationScreen(
    popUpToLicenseInfo: () -> Unit,
    navigateBack: () -> Unit
) {
    // koinViewModel returns a view model tied to the current ViewModelStoreOwner, so the same
    // instance and its state survive recomposition and configuration changes.
    val model = koinViewModel<LicenseActivationViewModel>()
    val state = model.uiState.collectAsState()
    // The host is remembered so that snackbars queued from the effect collector and the Scaffold's
    // SnackbarHost share one instance across recompositions.
    val snackBarHostState = remember { SnackbarHostState() }

    // A Context is captured because the effect handler runs in a coroutine, where the composable
    // stringResource cannot be called, so messages are resolved with context.getString instead.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // The constant key starts this collector once when the screen enters composition and cancels
    // it when the screen leaves. A recomposition does not restart it.
    LaunchedEffect(true) {
        model.effect.collect {
            when (it) {
                LicenseActivationEffect.InvalidSerialNumber -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so the
                    // collector handles no further effect until then.
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.err_msg_activation_failed_invalid_serial_number)
                    )
                }

                LicenseActivationEffect.NumberOfLicenseUsersExceeded -> {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.err_msg_activation_failed_number_of_license_users_exceeded)
                    )
                }

                LicenseActivationEffect.UnknownError -> {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.err_msg_activation_failed)
                    )
                }

                LicenseActivationEffect.NavigateToLicenseInfo -> {
                    popUpToLicenseInfo()
                }

                LicenseActivationEffect.OpenProductPageInBrowser -> {
                    uriHandler.openUri("https://vendor.example/products/field/")
                }
            }
        }
    }

    // The dialog is drawn only while the state flag is true, and confirming or dismissing sends an
    // intent that the view model turns into a new state. Both the dismiss button and a dismiss
    // request, such as tapping outside, send the same OnDismissDialogAction.
    if (state.value.getLicenseDialogVisible) {
        CustomAlertDialogWithDismissAndConfirm(
            message = stringResource(R.string.license_activation_get_license_question),
            confirmText = stringResource(R.string.license_activation_confirm_get_license),
            onConfirm = { model.reduce(LicenseActivationIntent.OnConfirmDialogAction) },
            onDismiss = { model.reduce(LicenseActivationIntent.OnDismissDialogAction) },
            onDismissRequest = { model.reduce(LicenseActivationIntent.OnDismissDialogAction) }
        )
    }

    // Each callback wraps user input in the matching intent. For example, typing "AB1" sends
    // OnSerialNumberChange("AB1"), and the field shows it only after the model emits it back in
    // serialNumber.
    LicenseActivationStateless(
        serialNumber = state.value.serialNumber,
        isLicenseActivating = state.value.isLicenseActivating,
        snackBarHostState = snackBarHostState,
        onNewSerialNumber = { model.reduce(LicenseActivationIntent.OnSerialNumberChange(it)) },
        onActivateClick = { model.reduce(LicenseActivationIntent.OnActivate) },
        onGetLicenseClick = { model.reduce(LicenseActivationIntent.OnGetLicense) },
        onBackClick = navigateBack
    )
}

/**
 * @param serialNumber A serial number from user's input.
 * @param isLicenseActivating If true, a progress indicator is shown.
 * @param snackBarHostState If null, then snack bar will not be displayed.
 * @param onNewSerialNumber Provide a new value of `serialNumber`.
 * @param onActivateClick Activate a license button click handler.
 * @param onGetLicenseClick Get a new license button click handler.
 * @param onBackClick Arrow back click handler.
 */
@Composable
fun LicenseActivationStateless(
    serialNumber: String = "",
    isLicenseActivating: Boolean = false,
    snackBarHostState: SnackbarHostState? = null,
    onNewSerialNumber: (String) -> Unit = {},
    onActivateClick: () -> Unit = {},
    onGetLicenseClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The snackbar host slot stays empty when snackBarHostState is null, which is the case in the
    // previews.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SingleLevelAppBar(
                title = stringResource(R.string.license_activation_title),
                onBackClick = onBackClick
            )
        },
        snackbarHost = {
            snackBarHostState?.let { SnackbarHost(it) { snackbarData -> Snackbar(snackbarData) } }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ) {}
            Column(
                modifier = Modifier
                    .padding(PADDING_BIG),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This weighted spacer and the weighted inner Column split the free height
                // equally. The serial number field therefore sits between an empty upper half and
                // a lower half that holds the progress indicator.
                Spacer(modifier = Modifier.weight(1f))
                SerialNumberInputField(
                    text = serialNumber,
                    onTextChange = onNewSerialNumber
                )
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Two equal spacers center the progress indicator vertically within its half.
                    // When isLicenseActivating is false, that half stays empty, and its size does
                    // not change.
                    Spacer(modifier = Modifier.weight(1f))
                    if (isLicenseActivating) {
                        CircularProgressIndicator()
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The filled button sends onGetLicenseClick, and the outlined button below it
                // sends onActivateClick. PADDING_MEDIUM separates them.
                AccentRoundedCornerButton(
                    modifier = Modifier.fillMaxWidth(),
                    outlined = false,
                    text = stringResource(R.string.license_activation_buy_license_btn_text),
                    onClick = onGetLicenseClick
                )
                Spacer(modifier = Modifier.height(PADDING_MEDIUM))
                AccentRoundedCornerButton(
                    modifier = Modifier.fillMaxWidth(),
                    outlined = true,
                    text = stringResource(R.string.license_activation_activate_btn_text),
                    onClick = onActivateClick
                )
            }
        }
    }
}

/**
 * Renders the stateless layout with all defaults: an empty serial number, no progress indicator,
 * no snackbar host and no-op callbacks.
 */
@Preview
@Composable
private fun LicenseActivationScreenPreviewLight() {
    IndorRoadTheme {
        LicenseActivationStateless()
    }
}

/**
 * Shows the same default layout with the system night mode flag set, so IndorRoadTheme can be
 * checked in its dark appearance.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LicenseActivationScreenPreviewDark() {
    IndorRoadTheme {
        LicenseActivationStateless()
    }
}
