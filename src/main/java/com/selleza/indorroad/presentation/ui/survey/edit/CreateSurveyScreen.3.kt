package com.selleza.indorroad.presentation.ui.survey.edit

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.IndorBackground
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.diaog.IndorLoadingDialog
import com.selleza.indorroad.core.ui.components.topbar.IndorTopBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import kotlinx.coroutines.launch

@SuppressLint("UnrememberedMutableState")
@Composable
fun CreateSurveyScreen(
    onNavigationIconClick: () -> Unit,
    viewModel: CreateSurveyViewModel = hiltViewModel()
) {
    // Two pages, one for each tab below. Pages change only through the tabs, because user swiping
    // is turned off on the pager.
    val pageNumber = remember { PagerState(pageCount = { 2 }) }
    val scope = rememberCoroutineScope()
    val uiState by remember { derivedStateOf { viewModel.createSurveyUiState } }

    // Each field gets its own derived state, so a change to one field recomposes only the readers
    // of that field. For example, editing the description leaves readers of the name alone.
    val surveyName by remember { derivedStateOf { uiState.value.name } }
    val createdAt by remember { derivedStateOf { uiState.value.createdAt } }
    val createdBy by remember { derivedStateOf { uiState.value.createdBy } }
    val description by remember { derivedStateOf { uiState.value.description } }
    val isTesting by remember { derivedStateOf { uiState.value.isTesting } }
    val metadata by remember { derivedStateOf { uiState.value.metadata } }


    // rememberSaveable keeps this across configuration changes, so Recommended must be a type a
    // Bundle can store.
    var recommended by rememberSaveable { mutableStateOf(Recommended()) }



    // This one state object goes to both pages, so one flag controls editing on both.
    val isEnabled = remember { mutableStateOf(true) }

    val configuration = LocalConfiguration.current
    // Keyed on the configuration so a rotation recomputes it. For example, 800×400 dp gives true.
    val isHorizontal by remember(configuration) {
        derivedStateOf { configuration.screenWidthDp > configuration.screenHeightDp }
    }

    // This is applied to both sides, not just the start. In landscape the content gets PADDING_BIG
    // on the left and right; in portrait it gets none.
    val startPadding = remember(isHorizontal) { if (isHorizontal) PADDING_BIG else 0.dp }


    Scaffold(
        topBar = {
            IndorTopBar(
                title = "Создание обследования",
                navigationIconDescription = stringResource(id = R.string.back),
                navigationIcon = Icons.AutoMirrored.Default.ArrowBack,
                onIconClick = onNavigationIconClick
            )
        },
        bottomBar = {
            SaveSurveyButton(
                hasChanged = viewModel.hasChanged,
                name = viewModel.createSurveyUiState.value.name,
                onSaveClick = viewModel::saveSurvey
            )
        },
        content = { innerPadding ->
            IndorBackground(
                modifier = Modifier
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
                    .padding(horizontal = startPadding)
            ) {

                Column {

                    // The highlighted tab follows the pager's current page.
                    TabRow(selectedTabIndex = pageNumber.currentPage) {
                        Tab(
                            selected = pageNumber.currentPage == 0,
                            onClick = {scope.launch{pageNumber.animateScrollToPage(0)}}
                        ) {
                            Text(text ="Обследование")
                        }

                        // Opening the second tab calls saveSurvey first and only then launches the
                        // scroll. animateScrollToPage suspends, so it runs in the composition's
                        // coroutine scope.
                        Tab(
                            selected = pageNumber.currentPage == 1,
                            onClick = {viewModel.saveSurvey()
                                scope.launch{pageNumber.animateScrollToPage(1)}
                                     }
                        ) {
                            Text(text ="Рекомендуемые экспорты")
                        }
                    }

                    // With user scrolling off, the save in the second tab's click cannot be
                    // skipped by swiping.
                    HorizontalPager(
                        state = pageNumber,
                        userScrollEnabled = false
                    ) {
                        // The content shown is chosen from the pager's current page.
                        when(pageNumber.currentPage){
                            0 -> CreateSurveyContent(
                                surveyName = surveyName,
                                createdAt = createdAt,
                                createdBy = createdBy,
                                description = description,
                                isTesting = isTesting,
                                metadata = metadata,
                                changeName = viewModel::changeName,
                                changeCreatedAt = viewModel::changeCreatedAt,
                                changeCreatedBy = viewModel::changeCreatedBy,
                                changeDescription = viewModel::changeDescription,
                                changeIsTesting = viewModel::changeIsTesting,
                                changeMetadata = viewModel::changeMetadata,
                                isEnabled = isEnabled
                            )

                            1 -> RecommendedSurveys(
                                recommended = recommended,
                                updateRecommended = viewModel::updateRecommended,
                                metadata = metadata,
                                isEnabled = isEnabled)

                        }
                    }
                }
            }
        }
    )



    // A loading dialog covers the screen while the view model reports a save in progress.
    if (viewModel.isSaving.value) {
        IndorLoadingDialog()
    }
    // Once the survey is saved, the screen leaves through the same callback as the back icon.
    if (viewModel.isSavedSurvey.value) {
        onNavigationIconClick()
    }
}

@Composable
private fun SaveSurveyButton(
    hasChanged: Boolean,
    name: String,
    onSaveClick: () -> Unit
) {
    // Keyed on both parameters so the derived value is rebuilt when either changes. The button is
    // enabled only when something changed and the name is non-empty. For example, hasChanged =
    // true with name = "" stays disabled.
    val isButtonEnabled by remember(hasChanged, name) {
        derivedStateOf { (hasChanged && name.isNotEmpty()) }
    }
    AccentRoundedCornerButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PADDING_BIG),
        false,
        text = stringResource(id = R.string.save),
        onClick = onSaveClick,
        enabled = isButtonEnabled
    )
}


@Composable
private fun SaveCustomDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequestClick: () -> Unit
) {
    CustomAlertDialog(
        title = stringResource(id = R.string.saving),
        body = stringResource(id = R.string.save_new_changes_question),
        confirmButtonText = stringResource(id = R.string.yes),
        cancelButtonText = stringResource(id = R.string.no),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick,
        onDismissRequestClick = onDismissRequestClick
    )
}

@Composable
private fun DeleteCustomDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequestClick: () -> Unit
) {
    CustomAlertDialog(
        title = stringResource(id = R.string.deletion),
        body = stringResource(id = R.string.delete_data_question),
        confirmButtonText = stringResource(id = R.string.yes),
        cancelButtonText = stringResource(id = R.string.cancel),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick,
        onDismissRequestClick = onDismissRequestClick
    )
}


@Preview(name = "Light")
@Composable
private fun CreateSurveyScreenPreviewLight() {
    IndorRoadTheme {
        CreateSurveyScreen(
            onNavigationIconClick = { }
        )
    }
}

@Preview(name = "Dark")
@Composable
private fun CreateSurveyScreenPreviewDark() {
    IndorRoadTheme {
        CreateSurveyScreen(
            onNavigationIconClick = { }
        )
    }
}
