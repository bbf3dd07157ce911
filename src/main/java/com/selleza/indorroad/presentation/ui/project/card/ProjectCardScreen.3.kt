package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import java.time.ZonedDateTime

/**
 * Stateless screen: it keeps no state of its own, so every value and callback comes from the
 * caller. Together, isNewProject and isForImportFromIndorRoad decide both the title and whether a
 * delete action is offered. A project opened for import from IndorRoad is handled like a new one
 * even when isNewProject is false, so it cannot be deleted from here.
 */
@Composable
private fun ProjectEditScreenStateless(
    isNewProject: Boolean,
    projectName: String,
    isProjectConnectedToRoad: Boolean,
    projectIndorRoadUrl: String,
    isProjectHasToken: Boolean,
    isRequestingToken: Boolean,
    authLogin: String,
    authPass: String,
    isPasswordHidden: Boolean,
    authError: String,
    survey: SurveyDomain?,
    isImportedFromIndorRoad: Boolean,
    startDate: ZonedDateTime,
    finishDate: ZonedDateTime,
    onPrjNameChange: (String) -> Unit,
    onPrjUrlChange: (String) -> Unit,
    onLoginChange: (String) -> Unit,
    onPassChange: (String) -> Unit,
    onPrjConnectedChange: (Boolean) -> Unit,
    onDeleteTokenClicked: () -> Unit,
    onPasswordVisibilityChange: () -> Unit,
    comment: String,
    onCommentChanged: (String) -> Unit,
    surveyList: List<SurveyDomain?>?,
    onSurveysTypeChange: (SurveyDomain?) -> Unit,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onImportFromIndorRoadClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
    snackBarState: SnackbarStateV2,
    workInfoStatus: String,
    isImportCompleted: Boolean,
    isSaveEnabled: Boolean,
    hasChanged: Boolean,
    isForImportFromIndorRoad: Boolean,
    onStartDateClick: (ZonedDateTime) -> Unit,
    onFinishDateClick: (ZonedDateTime) -> Unit
){
    // The padding that Scaffold supplies is handed to ProjectEditContent so the content can be
    // inset below the top bar instead of drawn under it. Snackbars appear only when a message is
    // shown on snackBarHostState; this host renders each one with the default Snackbar.
    Scaffold(
        topBar = {
            // Existing projects get the "change" title and a delete action; new or imported ones do not
            ProjectEditTopBar(
                if (isNewProject || isForImportFromIndorRoad) stringResource(id = R.string.create_project)
                else stringResource(id = R.string.change_project),
                !isNewProject && !isForImportFromIndorRoad,
                onBackClick,
                onDeleteClick
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { snackbarData ->
                    Snackbar(snackbarData = snackbarData)
                }
            )
        },
        content = { paddingValues ->
            ProjectEditContent(
                paddingValues = paddingValues,
                projectName = projectName,
                isProjectConnectedToRoad = isProjectConnectedToRoad,
                projectIndorRoadUrl = projectIndorRoadUrl,
                isProjectHasToken = isProjectHasToken,
                isRequestingToken = isRequestingToken,
                authLogin = authLogin,
                authPass = authPass,
                isPasswordHidden = isPasswordHidden,
                authError = authError,
                isImportedFromIndorRoad = isImportedFromIndorRoad,
                startDate = startDate,
                finishDate = finishDate,
                onPrjNameChange = onPrjNameChange,
                onPrjConnectedChange = onPrjConnectedChange,
                onPrjUrlChange = onPrjUrlChange,
                onDeleteTokenClicked = onDeleteTokenClicked,
                onLoginChange = onLoginChange,
                onPassChange = onPassChange,
                onPasswordVisibilityChange = onPasswordVisibilityChange,
                comment = comment,
                onCommentChanged = onCommentChanged,
                surveyList = surveyList,
                survey = survey,
                onSurveysTypeChange = onSurveysTypeChange,
                onLoginClick = onLoginClick,
                onSaveClick = onSaveClick,
                onImportFromIndorRoadClick = onImportFromIndorRoadClick,
                onStartDateClick = onStartDateClick,
                onFinishDateClick = onFinishDateClick,
                workInfoStatus = workInfoStatus,
                isImportCompleted = isImportCompleted,
                isSaveEnabled = isSaveEnabled,
                hasChanged = hasChanged,
                isForImportFromIndorRoad = isForImportFromIndorRoad
            )
        }
    )
}
