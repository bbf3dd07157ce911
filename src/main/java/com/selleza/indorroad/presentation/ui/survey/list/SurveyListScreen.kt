/*
 * Shows the list of surveys from a Koin-provided view model, with a back action in the app bar and
 * a floating add button. SurveyListScreen collects the view model's surveys flow as Compose state
 * and passes it, with the three callbacks, to SurveyListStateless. That function builds the
 * Scaffold and hands the list to SurveyListContent, which draws one row per survey. Tapping a row
 * reports that survey's id through onSelectClick.
 */
package com.selleza.indorroad.presentation.ui.survey.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.list.ListItemCommon
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import org.koin.androidx.compose.koinViewModel

@Composable
fun SurveyListScreen(
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onSelectClick: (surveyId: Int) -> Unit
) {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so recompositions
    // reuse the same view model.
    val viewModel = koinViewModel<SurveyListViewModel>()
    // Starting from an empty list means the column shows no rows until the flow's first emission.
    val surveys by viewModel.surveys.collectAsState(initial = listOf())

    // Everything below takes plain values and callbacks, so it can be rendered without a view
    // model.
    SurveyListStateless(
        surveys = surveys,
        onBackClick = onBackClick,
        onAddClick = onAddClick,
        onSelectClick = onSelectClick
    )
}

@Composable
fun SurveyListStateless(
    surveys: List<SurveyDomain>,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onSelectClick: (surveyId: Int) -> Unit
) {
    // The Scaffold's content lambda receives insets that account for the top bar;
    // SurveyListContent applies them.
    Scaffold(
        topBar = {
            SingleLevelAppBar(
                title = stringResource(id = R.string.survey),
                onBackClick = onBackClick
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onAddClick,
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onSecondary,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        content = { paddingValues ->
            SurveyListContent(
              paddingValues = paddingValues,
              surveys = surveys,
              onSelectClick = onSelectClick
            )
        }
    )
}

@Composable
fun SurveyListContent(
    paddingValues: PaddingValues,
    surveys: List<SurveyDomain>,
    onSelectClick: (Int) -> Unit
){
    // Only the Scaffold's top inset is applied here, with PADDING_MEDIUM added as extra space
    // below the app bar.
    LazyColumn(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = paddingValues.calculateTopPadding() + PADDING_MEDIUM)
    ) {
        // Keying by id keeps each row's state attached to its survey when the list changes, so ids
        // must be unique: LazyColumn throws on a duplicate key.
        items(items = surveys, key = { it.id }) { item ->
            ListItemCommon(
                text = item.name,
                icon = {
                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = stringResource(id = R.string.navigate)
                    )
                },
                onClick =
                remember(onSelectClick, item) {
                    { onSelectClick(item.id) }
                }
            )
        }
    }
}

@Composable
private fun SurveyScreenPreviewLight() {
    IndorRoadTheme {
    }
}

@Composable
private fun SurveyScreenPreviewDark() {
    IndorRoadTheme {
    }
}
