package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

@Composable
fun ProjectCardScreen(
    uiFlow: Flow<ProjectCardUi>,
    onBackClick: () -> Unit,
    onEditEvent: (ProjectCardIntent.Edit) -> Unit,
    onDeleteEvent: (ProjectCardIntent.Delete) -> Unit,
    onChangeProjectActiveEvent: (ProjectCardIntent.Active) -> Unit,
    onSyncIndorRoadClick: () -> Unit,
    snackbarStateHolder: MutableState<SnackbarStateV2>,
    selectedSurveyFlow: Flow<String>,
    currentProjectIdFlow: Flow<Long?>,
) {
    // Starts as null, so the screen draws nothing until the first ProjectCardUi is emitted.
    val uiState = uiFlow.collectAsState(initial = null)
    val snackbarState by snackbarStateHolder
    // Keyed on the whole state, so assigning a new SnackbarStateV2 cancels the running effect and
    // shows the new error. With Indefinite duration, showSnackbar suspends until the user
    // dismisses it. A null error shows nothing.
    LaunchedEffect(snackbarState) {
        snackbarState.error?.let { errorText ->
            snackbarState.snackbarHostState.showSnackbar(
                errorText,
                actionLabel = "Закрыть",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
    // Shows an empty string until the first survey value arrives.
    val selectedSurvey = selectedSurveyFlow.collectAsState(initial = "")

    val currentProjectId =
        currentProjectIdFlow.collectAsState(initial = null)

    // The id is read when the click happens, not at composition, so the intent carries the latest
    // project id. It falls back to 0 only if no state has arrived.
    val onEditClick = {
        onEditEvent(ProjectCardIntent.Edit(uiState.value?.projectId ?: 0))
    }

    val onDeleteClick = {
        onDeleteEvent(ProjectCardIntent.Delete(uiState.value?.projectId ?: 0))
    }

    val onActiveClick = {
        onChangeProjectActiveEvent(ProjectCardIntent.Active(uiState.value?.projectId ?: 0))
    }

    // The active flag is recomputed on each recomposition, so it follows currentProjectIdFlow
    // without any extra state.
    uiState.value?.let { ui ->
        ProjectCardScreenStateless(
            ui,
            selectedSurvey.value,
            ui.projectId == currentProjectId.value,
            onBackClick,
            onEditClick,
            onActiveClick,
            onSyncIndorRoadClick,
            onDeleteClick,
            snackbarState.snackbarHostState
        )
    }
}

@Composable
private fun ProjectCardScreenStateless(
    project: ProjectCardUi,
    survey: String,
    isActive: Boolean,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onActiveClick: () -> Unit,
    onSyncIndorRoadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
) {
    Scaffold(
        topBar = {
            ProjectCardScreenTopBar(
                onBackClick = onBackClick,
                onEditClick = onEditClick,
                onDeleteClick = onDeleteClick,
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { snackbarData ->
                Snackbar(
                    action = {
                        snackbarData.visuals.actionLabel?.let { label ->
                            TextButton(onClick = { snackBarHostState.currentSnackbarData?.dismiss() }) {
                                Text(label)
                            }
                        }
                    },
                ) {
                    Text(snackbarData.visuals.message)
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        ProjectCardScreenContent(
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
            survey = survey,
            projectName = project.name,
            initDate = project.startDate,
            lastDate = project.finishDate,
            initComment = project.startComment,
            urlIndorRoadServer = project.urlIndorRoadServer,
            isActive = isActive,
            onActiveClick = onActiveClick,
            importedFromIndorRoad = project.isImportedFromIndorRoad,
            onSyncIndorRoadClick = onSyncIndorRoadClick,
        )
    }
}


@Composable
fun ProjectCardScreenContent(
    modifier: Modifier = Modifier,
    survey: String,
    projectName: String,
    initDate: ZonedDateTime,
    lastDate: ZonedDateTime,
    initComment: String,
    urlIndorRoadServer: String?,
    isActive: Boolean,
    onActiveClick: () -> Unit,
    importedFromIndorRoad: Boolean,
    onSyncIndorRoadClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
    }
}

@Composable
private fun ProjectCardScreenTopBar(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    SingleLevelAppBar(
        title = stringResource(R.string.project),
        onBackPressed = onBackClick,
        actions = {
            DeleteAction(onDeleteClick = onDeleteClick)
            EditAction(onEditClick = onEditClick)
        },
    )
}
