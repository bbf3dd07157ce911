/*
 * Shows a list of distance-mark templates, with an optional row for the last created distance mark
 * above them, and reports a tap through onSelectClick(templateId, markId), where the slot that
 * does not apply is 0. The screen gets its view model from Koin, collects its state and sends
 * ShowTemplates once. It then hands the state to a stateless composable that shows a progress
 * indicator, an empty message or the rows. The add and back buttons only forward to the caller's
 * callbacks.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.list.ListItemCommon
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import org.koin.androidx.compose.koinViewModel

/**
 * A template row calls onSelectClick with (templateId, 0) and the last-mark row calls it with (0,
 * markId), so the caller tells the two cases apart by which argument is non-zero.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DistanceMarkTemplateListScreen(
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onSelectClick: (Int, Int) -> Unit,
) {
    val viewModel = koinViewModel<DistanceMarkTemplateListViewModel>()
    // collectAsState makes the screen recompose each time the view model emits a new state value.
    val state by viewModel.distanceMarkCardTemplateState.collectAsState()

    // The constant key makes this effect run once when the screen enters composition, not on every
    // recomposition; leaving and re-entering composition sends ShowTemplates again.
    LaunchedEffect(key1 = true) {
        viewModel.sendEvent(DistanceMarkTemplateListEvent.ShowTemplates)
    }

    Scaffold(topBar = {
        CommonTopAppBar(
            title = stringResource(id = R.string.distance_mark_templates),
            onBackClick = onBackClick
        )
    }, floatingActionButton = {
        FloatingActionButton(
            onClick = onAddClick,
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary
        ) {
            // A null contentDescription gives the add icon no spoken accessibility label.
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null
            )
        }
    }) { padding ->
        Column(
            modifier = Modifier.padding(
                top = padding.calculateTopPadding() + PADDING_MEDIUM,
                bottom = padding.calculateBottomPadding()
            )
        ) {
            // The top padding adds PADDING_MEDIUM to the scaffold's top-bar inset, so the first
            // row sits below the bar with extra space.
            DistanceMarkTemplateListStateless(
                templates = state.allTemplates,
                onSelectClick = onSelectClick,
                lastDistanceMark = state.lastCreatedDistanceMark,
                isDataLoaded = state.loadData
            )
        }
    }
}

@Composable
private fun DistanceMarkTemplateListStateless(
    templates: List<DistanceMarkTemplateDomain>,
    onSelectClick: (Int, Int) -> Unit,
    lastDistanceMark: DistanceMarkDomain?,
    isDataLoaded: Boolean
) {
    // While loadData is true, only the progress indicator is shown, even if templates or a last
    // mark are already present.
    if (isDataLoaded) {
        CircularProgressWithMessage()
    } else {
        // The empty message appears only when both sources are absent; a last mark with zero
        // templates still shows its row.
        if (templates.isEmpty() && lastDistanceMark == null) {
            EmptyListMessage()
        } else {
            // This row sits in the Column outside the LazyColumn, so it stays fixed while the
            // templates below it scroll.
            lastDistanceMark?.let {
                Box(modifier = Modifier.fillMaxWidth()) {
                    ListItemCommon(
                        icon = { Icon(imageVector = Icons.Filled.Place, contentDescription = null) },
                        onClick = { onSelectClick(0, lastDistanceMark.id) },
                        text = "Последний созданный КМ столб"
                    )
                }
            }
            DistanceMarkTemplateList(templates, onSelectClick)
        }
    }
}

@Composable
private fun DistanceMarkTemplateList(
    templates: List<DistanceMarkTemplateDomain>,
    onTemplateClick: (Int, Int) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keying by id keeps each row's identity when the list changes; template ids must be
        // unique, because LazyColumn rejects duplicate keys.
        items(templates, key = { it.id }) { template ->
            Box(modifier = Modifier.fillMaxWidth()) {
                ListItemCommon(
                    icon = { Icon(imageVector = Icons.Filled.Place, contentDescription = null) },
                    onClick = { onTemplateClick(template.id, 0) },
                    text = template.name
                )
            }
        }
    }
}
