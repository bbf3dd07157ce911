/*
 * Two composables draw a project: a mostly read-only card and an edit form used both for editing
 * and for importing a project from IndorRoad. Both get every value as a parameter and send user
 * actions out through callbacks, so the caller owns the data and recomposes with new values. The
 * edit form keeps only local UI state: a scroll state, a keyboard flag and a lock that picks the
 * scroll target when the keyboard opens. In that form, three flags (connected, imported,
 * for-import) together with the token state decide which connection fields, buttons and login
 * parts appear and which are enabled.
 */
package com.selleza.indorroad.presentation.ui.project.card

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.checkbox.CheckboxField
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.SPACE_BIG
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_SMALL
import com.selleza.indorroad.core.ui.theme.curatorGrayL40
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.filter.components.DatePicker
import com.selleza.indorroad.presentation.ui.project.card.components.rememberImeState
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

// Scrollable project card: project details, IndorRoad connection and action buttons.
@Composable
internal fun ProjectCardScreenContent(
    modifier: Modifier,
    projectName: String,
    survey: String?,
    comment: String?,
    urlIndorRoadServer: String?,
    startProjectDate: ZonedDateTime?,
    endProjectDate: ZonedDateTime?,
    isActive: Boolean,
    onActiveClick: () -> Unit,
    isImportedFromIndorRoad: Boolean,
    onSyncIndorRoadClick: () -> Unit,
) {
    // The outer column scrolls the whole card; the inner padded columns group the fields so the
    // checkbox can sit with its own smaller start padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = PADDING_BIG,
                    vertical = PADDING_MEDIUM
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the text and label are passed here, with no change callback, so edits on this
            // card are not reported back to the caller.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                text = projectName,
                label = stringResource(id = R.string.project_name),
                enabled = true
            )

            Spacer(modifier = Modifier.height(SPACE_SMALL))

            // A null survey is shown as a single space rather than an empty string.
            ButtonWithExposedDropDownMenu(
                modifier = Modifier.fillMaxWidth(),
                selectedParameter = survey ?: " ",
                label = stringResource(id = R.string.type_of_examination),
            )

            Spacer(modifier = Modifier.height(SPACE_SMALL))

            // With enabled set to false and no selection callbacks, the dates are only displayed
            // on this card.
            DatePicker(
                enabled = false,
                firstDateLabel = stringResource(id = R.string.start_project),
                firstDate = startProjectDate,
                lastDateLabel = stringResource(id = R.string.end_project),
                lastDate = endProjectDate
            )

            Spacer(modifier = Modifier.height(SPACE_SMALL))

            // Null and empty comments both become an empty string, so the field never receives
            // null.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                text = if (comment.isNullOrEmpty()) "" else comment,
                singleLine = false,
                label = stringResource(id = R.string.comment),
                enabled = true
            )
        }

        // The checkbox only reflects whether a server URL exists: it is disabled and its change
        // callback does nothing. For example, an empty URL "" leaves it unchecked, the same as
        // null.
        CheckboxField(
            modifier = Modifier.padding(
                start = PADDING_SMALL,
                top = 0.dp,
                bottom = 0.dp,
                end = 0.dp
            ),
            name = stringResource(id = R.string.connected_in_indorroad),
            checked = !urlIndorRoadServer.isNullOrEmpty(),
            enabled = false,
            onCheckedChanged = {}
        )

        // This uses the same test as the checkbox, so the URL field appears exactly when the box
        // is checked; inside the branch the URL is smart-cast to a non-null String.
        if (!urlIndorRoadServer.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = PADDING_BIG,
                        vertical = PADDING_MEDIUM
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                InputField(
                    modifier = Modifier.fillMaxWidth(),
                    text = urlIndorRoadServer,
                    singleLine = true,
                    trailingIcon = {
                        Icon(imageVector = Icons.Filled.Link, contentDescription = null)
                    },
                    label = stringResource(id = R.string.connection_url),
                    enabled = true
                )
            }
        }

        Spacer(modifier = Modifier.height(SPACE_BIG))

        // The button is disabled once the project is active, so it can only be pressed for an
        // inactive project.
        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = PADDING_BIG
                ),
            text = stringResource(id = R.string.make_active),
            outlined = false,
            enabled = !isActive,
            onClick = { onActiveClick() }
        )

        Spacer(modifier = Modifier.height(SPACE_BIG))

        // The sync button exists only for projects that came from IndorRoad; for other projects
        // nothing takes its place apart from the spacer above.
        if (isImportedFromIndorRoad) {
            AccentRoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PADDING_BIG
                    ),
                text = stringResource(id = R.string.sync_with_indorroad),
                outlined = true,
                onClick = onSyncIndorRoadClick
            )
        }
    }
}

// Project form with its name, survey type, dates, comment,
// connection settings and save/import actions.
@Composable
internal fun ProjectEditContent(
    paddingValues: PaddingValues,
    projectName: String,
    isProjectConnectedToRoad: Boolean,
    projectIndorRoadUrl: String?,
    isProjectHasToken: Boolean,
    isRequestingToken: Boolean,
    authLogin: String,
    authPass: String,
    isPasswordHidden: Boolean,
    authError: String?,
    isImportedFromIndorRoad: Boolean,
    startDate: ZonedDateTime?,
    finishDate: ZonedDateTime?,

    onPrjNameChange: (String) -> Unit,
    onPrjConnectedChange: (Boolean) -> Unit,
    onPrjUrlChange: (String) -> Unit,
    onDeleteTokenClicked: () -> Unit,
    onLoginChange: (String) -> Unit,
    onPassChange: (String) -> Unit,
    onPasswordVisibilityChange: () -> Unit,
    comment: String?,
    onCommentChanged: (String) -> Unit,
    surveyList: List<SurveyDomain>,
    survey: SurveyDomain,
    onSurveysTypeChange: (SurveyDomain) -> Unit,
    onLoginClick: () -> Unit,
    onSaveClick: () -> Unit,
    onImportFromIndorRoadClick: () -> Unit,
    onStartDateClick: (ZonedDateTime) -> Unit,
    onFinishDateClick: (ZonedDateTime) -> Unit,
    workInfoStatus: String?,
    isImportCompleted: Boolean,
    isSaveEnabled: Boolean,
    hasChanged: Boolean,
    isForImportFromIndorRoad: Boolean
) {
    //region***Animated Scroll when keyboard is open***
    val scrollState = rememberScrollState()
    // The state value is read as a Boolean and drives the effect below.
    val imeState = rememberImeState()
    // Set once a field gets focus; the keyboard then scrolls to the top instead of the bottom
    var isAnimationLocked by remember{ mutableStateOf(false) }
    // This scope is needed because the checkbox click handler is not a composable context and
    // cannot call the suspending scroll directly.
    val animatedScrollScope = rememberCoroutineScope()
    // Focus is cleared before the survey, import and save callbacks run, so an open keyboard does
    // not stay up over the new state.
    val focusManager = LocalFocusManager.current
    // The effect restarts whenever either key changes. While the keyboard is open and no field has
    // locked it, the form scrolls to the bottom. Once any field has set the lock, later keyboard
    // openings scroll to the top. When the keyboard closes, neither branch runs and the scroll
    // stays where it is.
    LaunchedEffect(key1 = imeState.value, key2 = isAnimationLocked){
        if (imeState.value&&!isAnimationLocked){
            scrollState.animateScrollTo(scrollState.maxValue)
        }else if (imeState.value&&isAnimationLocked){
            scrollState.animateScrollTo(0)
        }
    }
    //endregion
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
    ) {
        // The scroll modifier comes before the outer padding, so the scaffold insets are part of
        // the scrolled content and are not fixed around it.
        Column(
            modifier = Modifier.padding(
                horizontal = PADDING_BIG,
                vertical = PADDING_MEDIUM,
            )
        ) {
            // Focus on this field sets the lock. In this composable it is only ever set to true,
            // so after the first focus the keyboard always scrolls the form to the top.
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = PADDING_MEDIUM)
                    .onFocusChanged {
                        isAnimationLocked = true
                    },
                onTextChange = onPrjNameChange,
                label = stringResource(R.string.project_name),
                text = projectName,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                )
            )
            // The survey type can be changed only for a regular project, not while importing or
            // for a project already imported from IndorRoad.
            ButtonWithExposedDropDownMenu(
                modifier = Modifier.fillMaxWidth(),
                listOfParameters = surveyList,
                label = stringResource(R.string.type_of_examination),
                selectedParameter = survey,
                selectedParameterName = survey.name,
                enabled = !isForImportFromIndorRoad&&!isImportedFromIndorRoad,
                onItemClick = {
                    focusManager.clearFocus()
                    onSurveysTypeChange(it)
                }
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            // Unlike the card, this picker is editable and sends each chosen date to the matching
            // callback.
            DatePicker(
                firstDateLabel = stringResource(R.string.start_project),
                firstDate = startDate,
                onFirstDateSelect = onStartDateClick,
                lastDateLabel = stringResource(R.string.end_project),
                lastDate = finishDate,
                onLastDateSelect = onFinishDateClick
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        isAnimationLocked = true
                    },
                onTextChange = {
                    onCommentChanged(it)
                },
                label = stringResource(R.string.comment),
                text = comment ?: "",
                isWide = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                )
            )
            // This footnote applies to the fields marked as optional.
            Text(
                "*" + stringResource(R.string.not_necessary),
                color = curatorGrayL40,
                style = MaterialTheme.typography.bodySmall
            )
            // The auto-fill hint is shown only while no start date is set and disappears once one
            // is chosen.
            if (startDate == null)
                Text(
                    text = "*" + stringResource(R.string.date_auto_fill_when_empty),
                    color = curatorGrayL40,
                    style = MaterialTheme.typography.bodySmall
                )
        }

        // Since && binds tighter than ||, this reads (isImportCompleted &&
        // !isImportedFromIndorRoad) || isForImportFromIndorRoad. For example, completed=true,
        // imported=false gives true; completed=true, imported=true, forImport=false gives false;
        // forImport=true gives true whatever the other two are.
        val canChangeConnectedInfo = isImportCompleted&&!isImportedFromIndorRoad||isForImportFromIndorRoad
        // The box is shown checked whenever any of the three flags holds, but it can only be
        // toggled for a project that is neither imported nor being imported. A click first scrolls
        // to the bottom so the revealed connection section comes into view, then reports the
        // negated connected flag.
        CheckboxField(
            modifier = Modifier.padding(start = PADDING_SMALL),
            text = stringResource(R.string.connected_in_indorroad),
            isChecked = isProjectConnectedToRoad||isForImportFromIndorRoad||isImportedFromIndorRoad,
            isEnabled = !isForImportFromIndorRoad&&!isImportedFromIndorRoad,
            onClicked = {
                animatedScrollScope.launch {
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
                onPrjConnectedChange(!isProjectConnectedToRoad)
            }
        )

        // Visibility uses the same three-way test as the checkbox state, so the connection section
        // is shown exactly when the box appears checked.
        AnimatedVisibility(visible = isProjectConnectedToRoad||isForImportFromIndorRoad||isImportedFromIndorRoad) {
            Column(
                modifier = Modifier.padding(
                    horizontal = PADDING_BIG,
                    vertical = PADDING_MEDIUM
                )
            ) {
                // The URL field stays visible but is editable only when canChangeConnectedInfo
                // holds, and a null URL is shown as empty text.
                InputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            isAnimationLocked = true
                        },
                    onTextChange = {
                        onPrjUrlChange(it)
                    },
                    label = stringResource(R.string.connection_url),
                    text = projectIndorRoadUrl ?: "",
                    enabled = canChangeConnectedInfo,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Next)
                )
                Spacer()
                // When a token is present, a key icon with an authorized message replaces the
                // login form. Otherwise either a progress message or the login part is shown.
                if (isProjectHasToken) {
                    Row (
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Icon(
                            painter = painterResource(R.drawable.ic_key_24),
                            contentDescription = null,
                            modifier = Modifier.padding(PADDING_MEDIUM),
                            tint = MaterialTheme.colorScheme.outline
                        )
                        Text(
                            text = stringResource(R.string.connection_is_authorized),
                            modifier = Modifier.padding(bottom = PADDING_MEDIUM),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Removing the key is offered under the same condition that allows editing the
                    // URL, so an imported project keeps its key on this screen.
                    if(canChangeConnectedInfo){
                        AccentRoundedCornerButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.remove_key),
                            onClick = onDeleteTokenClicked
                        )
                    }
                } else {
                    // While a token request is running, the progress message takes the place of
                    // the login form, so a second login cannot be started from here.
                    if (isRequestingToken)
                        CircularProgressWithMessage(message = stringResource(R.string.access_key_request))
                    else LoginPasswordRequestPart(
                        authLogin = authLogin,
                        authPass = authPass,
                        isPasswordHidden = isPasswordHidden,
                        authError = authError,
                        onLoginChange = onLoginChange,
                        onPassChange = onPassChange,
                        onPasswordVisibilityChange = onPasswordVisibilityChange,
                        onLoginClick = onLoginClick,
                        onFocusChange = { isAnimationLocked = true },
                        enabled = canChangeConnectedInfo
                    )
                }
            }
        }
        // The import button appears only in import mode and only after a token has been obtained.
        if(isForImportFromIndorRoad&&isProjectHasToken){
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
            AccentRoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PADDING_BIG),
                text = stringResource(R.string.import_project),
                onClick = {
                    focusManager.clearFocus()
                    onImportFromIndorRoadClick()
                },
                enabled = isProjectHasToken
            )
        }
        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
        // This logs the change flag every time the composable body runs, which happens on each
        // recomposition.
        Log.i("hasChanged","ProjectEditContent: "+hasChanged)
        // The condition reduces to !isForImportFromIndorRoad && (!isProjectConnectedToRoad ||
        // isProjectHasToken). For example, a connected project without a token hides Save until
        // login yields a token; a project that is not connected always shows it outside import
        // mode. Even when visible, Save is enabled only if something changed and the caller allows
        // saving.
        AnimatedVisibility (visible = (!isForImportFromIndorRoad&&(isProjectHasToken&&isProjectConnectedToRoad))||(!isProjectConnectedToRoad&&!isForImportFromIndorRoad)){
            AccentRoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PADDING_BIG)
                    .padding(bottom = PADDING_BIG),
                text = stringResource(R.string.save),
                onClick = {
                    focusManager.clearFocus()
                    onSaveClick()
                },
                enabled = hasChanged&&isSaveEnabled
            )
        }
    }
}
