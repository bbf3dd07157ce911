/*
 * Shows the license status and license details, and lets the user deactivate the license, using a
 * view model that Koin injects. LicenseMainScreen collects two state flows from the view model and
 * passes plain values and callbacks down to LicenseMainStateless. User actions go back to the view
 * model as LicenseMainIntent values through reduce. One-shot LicenseMainEffect events arrive on a
 * separate flow and are turned into a snackbar or a navigation callback. Every parameter of the
 * stateless layout has a default, so the previews can render it with no view model.
 */
package com.selleza.indorroad.presentation.ui.license.main

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialogWithDismissAndConfirm
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.license.main.components.DeactivateLicenseButton
import com.selleza.indorroad.presentation.ui.license.main.components.LicenseDataCard
import com.selleza.indorroad.presentation.ui.license.main.components.LicenseStatusCard
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseDataRow
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseStatusData
import org.koin.androidx.compose.koinViewModel

@Composable
fun LicenseMainScreen(
    popUpToToLicenseActivation: () -> Unit,
    navigateBack: () -> Unit
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition and
    // configuration changes reuse the same view model and its state.
    val viewModel = koinViewModel<LicenseMainViewModel>()

    val licenseDataState by viewModel.licenseDataState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }

    // The Context is read here because LocalContext can only be read in composable scope; the
    // effect block below uses it to resolve the error string.
    val context: Context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. showSnackbar suspends until the snackbar is dismissed, so effects that
    // follow a DeactivationFailed are handled only after that.
    LaunchedEffect(Unit) {
        viewModel
            .effect
            .collect {
                when (it) {
                    LicenseMainEffect.DeactivationFailed -> {
                        snackBarHostState.showSnackbar(
                            context.getString(R.string.err_msg_deactivation_failed)
                        )
                    }

                    LicenseMainEffect.NavigateBack -> navigateBack()
                    LicenseMainEffect.NavigateToLicenseActivation -> popUpToToLicenseActivation()
                }
            }
    }

    // Диалоговое окно для подтверждения деактивации

    if (uiState.isDialogDisplayed) {
        // The dismiss action and the trailing lambda both send HideDialog, and only confirming
        // sends ConfirmDeactivation. The dialog is drawn whenever uiState.isDialogDisplayed is
        // true, so it closes only when the view model clears that flag.
        CustomAlertDialogWithDismissAndConfirm(
            title = stringResource(R.string.license_main_deactivate_license_question),
            message = stringResource(R.string.license_main_confirm_license_deactivation),
            onConfirmAction = {
                viewModel.reduce(LicenseMainIntent.ConfirmDeactivation)
            },
            onDismissAction = {
                viewModel.reduce(LicenseMainIntent.HideDialog)
            },
            {
                viewModel.reduce(LicenseMainIntent.HideDialog)
            }
        )
    }

    // status may be null, and LicenseMainStateless uses null to skip the status card and the
    // deactivate area.
    val status = licenseDataState.status
    val data = licenseDataState.data
    val loading = uiState.isLoading
    // isLicenseDeactivated is not passed, so it keeps its default of false here and the content is
    // always drawn.
    LicenseMainStateless(
        licenseStatus = status,
        licenseData = data,
        isLoading = loading,
        snackBarHostState = snackBarHostState,
        onDeactivateClick = {
            viewModel.reduce(LicenseMainIntent.Deactivate)
        },
        onBackClick = {
            viewModel.reduce(LicenseMainIntent.NavigateBack)
        }
    )
}

/**
 * Draws purely from its arguments and holds no state of its own apart from the scroll position.
 */
@Composable
fun LicenseMainStateless(
    licenseStatus: LicenseStatusData? = null,
    licenseData: List<LicenseDataRow> = emptyList(),
    isLoading: Boolean = false,
    isLicenseDeactivated: Boolean = false,
    snackBarHostState: SnackbarHostState? = null,
    onDeactivateClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            SingleLevelAppBar(
                title = stringResource(R.string.license_main_title),
                onBackClick = onBackClick
            )
        },
        content = { paddingValues ->
            if (!isLicenseDeactivated) {
                // fillMaxSize comes before verticalScroll, so the column is at least as tall as
                // the viewport. SpaceBetween then keeps the cards at the top and the button at the
                // bottom when the content is short. When the content is taller, the column scrolls
                // instead.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .padding(PADDING_BIG),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The status card and its spacer appear only for a non-null status. The
                        // data card is always drawn, even for an empty list.
                        licenseStatus?.let {
                            LicenseStatusCard(licenseStatus)
                            Spacer(Modifier.height(PADDING_MEDIUM))
                        }
                        LicenseDataCard(data = licenseData)
                    }

                    // With a null licenseStatus, each safe call yields null and matches none of
                    // the three statuses, so neither the button nor the progress text appears. For
                    // example, EXPIRED shows the button, and any status outside these three shows
                    // nothing.
                    if (
                        licenseStatus?.status == LicenseStatus.ACTIVATED ||
                        licenseStatus?.status == LicenseStatus.EXPIRED ||
                        licenseStatus?.status == LicenseStatus.INVALID_PRODUCT_NAME
                    ) {
                        // While loading, the progress message replaces the button, so deactivation
                        // cannot be tapped again until isLoading turns false.
                        if (isLoading) {
                            CircularProgressWithMessage(
                                text = stringResource(R.string.license_main_deactivation_progress_text)
                            )
                        } else {
                            DeactivateLicenseButton(onClick = onDeactivateClick)
                        }
                    }
                }
            }
        },
        snackbarHost = {
            if (snackBarHostState != null) {
                // A host is created only when a SnackbarHostState is supplied. The previews pass
                // none, so they show no snackbar host.
                SnackbarHost(hostState = snackBarHostState) {
                    Snackbar(snackbarData = it)
                }
            }
        }
    )
}

// Предварительные просмотры
@Preview(name = "Light")
@Composable
private fun LicenseInfoScreenPreviewLight() {
    // Uses all defaults, so the preview shows only the top bar and an empty data card, with no
    // status card and no button.
    IndorRoadTheme {
        LicenseMainStateless()
    }
}

@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LicenseInfoScreenPreviewDark() {
    IndorRoadTheme {
        LicenseMainStateless()
    }
}
