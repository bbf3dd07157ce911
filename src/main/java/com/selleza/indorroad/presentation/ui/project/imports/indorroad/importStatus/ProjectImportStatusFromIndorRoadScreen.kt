/*
 * Shows the progress and outcome of an import that runs as background work, with the work's state
 * choosing between a loading view and a result summary. The stateful screen gets its view model
 * from Koin, collects its UI state and one-off effects, and turns each user action into an intent
 * passed to reduce. It then hands plain values and callbacks to the stateless composable, which
 * draws the Scaffold, top bar and snackbar host. A snackbar warns the user when the state reports
 * duplicate imported objects.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.work.WorkInfo
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarCopy
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.components.ImportFromIndorRoadInfoList
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.components.ImportIsLoading
import org.koin.androidx.compose.koinViewModel
import java.util.Date

@Composable
fun ProjectImportStatusFromIndorRoadScreen(
    title: String,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit,
) {
    // Every redraw is driven by uiState through collectAsState, so the stateless part never reads
    // the view model directly.
    val model = koinViewModel<ProjectImportStatusFromIndorRoadViewModel>()
    val state by model.uiState.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition. NavigateBack is the only effect handled, and it calls
    // onBackClick.
    LaunchedEffect(Unit) {
        model.effect.collect {
            when (it) {
                ProjectImportStatusFromIndorRoadEffect.NavigateBack -> {
                    onBackClick()
                }
            }
        }
    }

    // Restarts each time hasDuplicates changes. A restart cancels the previous coroutine, so a
    // pending showSnackbar call is cancelled if the flag flips back to false.
    LaunchedEffect(key1 = state.hasDuplicates) {
        Log.i("hasDuplicates", "hasDuplicates: ${state.hasDuplicates}")
        if (state.hasDuplicates) {
            snackBarHostState.showSnackbar(
                "Загружены дубликаты дорожных объектов. Проверьте базу данных в IndorRoad",
            )
        }
    }

    // Counts default to zero and time and message to null in the stateless function. Here they are
    // always filled from state.
    ProjectImportStatusFromIndorRoadStateless(
        title = title,
        importState = state.workInfoState,
        numberOfRoads = state.numberOfRoads,
        numberOfPipes = state.numberOfPipes,
        numberOfAbstractMarks = state.numberOfAbstractMark,
        numberOfDistanceMarks =  state.numberOfDistanceMarks,
        importTime = state.importTime,
        errorMessage = state.errorMessage,
        onStopImportClick = {
            model.reduce(ProjectImportStatusFromIndorRoadIntent.StopImport)
        },
        onBackClick = {
            model.reduce(ProjectImportStatusFromIndorRoadIntent.ClearErrorMsg)
            if (state.workInfoState != WorkInfo.State.SUCCEEDED) {
                // For every state other than SUCCEEDED (enqueued, running, failed, cancelled,
                // blocked), the back arrow stops the work and leaves through onAcceptClick, not
                // onBackClick. ClearErrorMsg has already been sent before this branch is taken.
                model.reduce(ProjectImportStatusFromIndorRoadIntent.StopImport)
                onAcceptClick()
            }else{
                // After a successful import, only the OnBackClick intent is sent, and leaving the
                // screen depends on what the view model does with it.
                model.reduce(ProjectImportStatusFromIndorRoadIntent.OnBackClick)
            }
        },
        onAcceptClick = {
            model.reduce(ProjectImportStatusFromIndorRoadIntent.StopImport)
            model.reduce(ProjectImportStatusFromIndorRoadIntent.DeleteImportedProjectId)
            onAcceptClick()
        },
        snackBarHostState = snackBarHostState
    )
}

/**
 * Pure UI with no view model access. Every action is reported back through the three callbacks.
 */
@Composable
internal fun ProjectImportStatusFromIndorRoadStateless(
    title: String,
    importState: WorkInfo.State,
    numberOfRoads: Int = 0,
    numberOfPipes: Int = 0,
    numberOfAbstractMarks: Int = 0,
    numberOfDistanceMarks: Int = 0,
    importTime: Date? = null,
    errorMessage: String? = null,
    onStopImportClick: () -> Unit,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit,
    snackBarHostState: SnackbarHostState
) {
    Scaffold(
        topBar = {
            SingleLevelAppBar(title = title,
                onBackClick = onBackClick)
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) { data ->
                SnackbarCopy(data.visuals.message) {
                    // Tapping the snackbar's dismiss action dismisses whatever snackbar is
                    // current. This resumes the suspended showSnackbar call in the duplicates
                    // effect.
                    snackBarHostState.currentSnackbarData?.dismiss()
                }
            }
        }
    ) {
        // Padding adds the Scaffold's insets to PADDING_BIG, so content clears the top bar at both
        // ends.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = it.calculateTopPadding() + PADDING_BIG,
                    bottom = it.calculateBottomPadding() + PADDING_BIG)
        ) {
            // Only RUNNING gets the loading view. ENQUEUED and every other state render the same
            // info list and save button.
            when (importState) {
                WorkInfo.State.ENQUEUED -> {
                    ImportFromIndorRoadInfoList(startImport = importTime,
                        workInfoState = importState,
                        numberOfRoads = numberOfRoads,
                        numberOfPipes = numberOfPipes,
                        numberOfAbstractMarks = numberOfAbstractMarks,
                        numberOfDistanceMarks = numberOfDistanceMarks,
                        message = errorMessage)
                    // The weighted spacer takes all leftover height, pinning the button to the
                    // bottom of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    AccentRoundedCornerButton(Modifier
                        .fillMaxWidth()
                        .padding(horizontal = PADDING_BIG),
                        false,
                        text = stringResource(id = R.string.save),
                        onClick = onAcceptClick)
                }

                WorkInfo.State.RUNNING -> {
                    // The loader receives a weight modifier to fill the free height, plus a
                    // separate modifier for its stop button, which sends StopImport.
                    ImportIsLoading(Modifier.weight(1f),
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = PADDING_BIG),
                        onStopImportClick)

                }

                else -> {
                    // Finished, failed or cancelled work shows the counts and any error message
                    // passed in from state.
                    ImportFromIndorRoadInfoList(startImport = importTime,
                        workInfoState = importState,
                        numberOfRoads = numberOfRoads,
                        numberOfPipes = numberOfPipes,
                        numberOfAbstractMarks = numberOfAbstractMarks,
                        numberOfDistanceMarks = numberOfDistanceMarks,
                        message = errorMessage)
                    Spacer(modifier = Modifier.weight(1f))
                    // Save runs StopImport, then DeleteImportedProjectId, then the outer
                    // onAcceptClick, in that order.
                    AccentRoundedCornerButton(Modifier
                        .fillMaxWidth()
                        .padding(horizontal = PADDING_BIG),
                        false,
                        text = stringResource(id = R.string.save),
                        onClick = onAcceptClick)
                }
            }
        }
    }
}

@Preview
@Composable
internal fun ImportStatusFromIndorRoadScreenPreview() {
    // The preview only applies the theme and renders no screen content.
    IndorRoadTheme {
    }
}
