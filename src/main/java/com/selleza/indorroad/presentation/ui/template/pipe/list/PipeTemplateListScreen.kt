/*
 * Shows the pipe templates along with a shortcut to the most recently created pipe, and reports
 * the user's choice through a callback. PipeTemplateListScreen gets its view model from Koin,
 * collects the templates and the last pipe id as Compose state, and calls setLastPipeId once when
 * the screen opens. TemplateListStateless chooses between an empty message, the last-pipe row and
 * the template list. TemplateList draws each template as a keyed lazy row. Each selection passes
 * one real id, and the other argument is -1.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.list.ListItemCommon
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import org.koin.androidx.compose.koinViewModel

/**
 * Pipe template list screen
 * @param onBackClick - callback invoked on the back button click
 * @param onAddClick - callback invoked on the add button click
 * @param onSelectClick - callback invoked with the selected template id (or -1) and the last pipe id (or -1)
 */
@Composable
fun PipeTemplateListScreen(
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onSelectClick: (Int, Int) -> Unit,
) {
    val viewModel: PipeTemplateListViewModel = koinViewModel()
    val templates by viewModel.templates.collectAsState(initial = emptyList())
    // Until pipeMaxId emits, this value is -1, which TemplateListStateless reads as no last pipe.
    val lastPipeId by viewModel.pipeMaxId.collectAsState(initial = -1)

    // The constant key makes this effect run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        viewModel.setLastPipeId()
    }

    Scaffold(
        topBar = {
            SingleLevelAppBar(
                title = "Шаблоны труб",
                onBackClick = onBackClick
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onAddClick,
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onSecondary
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null
                )
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(top = innerPadding.calculateTopPadding() + PADDING_MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TemplateListStateless(
                templates = templates,
                onSelectClick = onSelectClick,
                lastPipeId = lastPipeId,
            )
        }
    }
}

@Composable
private fun TemplateListStateless(
    templates: List<PipeTemplateDomain>,
    onSelectClick: (Int, Int) -> Unit,
    lastPipeId: Int,
) {
    // The empty message needs both conditions, so a known last pipe still gets its row when there
    // are no templates. With no templates, lastPipeId 7 shows the row, -1 shows the message, and 0
    // shows neither, only an empty list.
    if (templates.isEmpty() && lastPipeId < 0) {
        EmptyListMessage()
    } else {
        if (lastPipeId > 0) {
            Box (modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Picking the last pipe passes -1 as the template id and the pipe id second, the
                // reverse of a template pick.
                ListItemCommon(
                    text = "Последняя созданная труба",
                    trailing = PipeTemplateListSingletons.PipeTemplateListScreenKt.lambda2,
                    onClick = { onSelectClick(-1, lastPipeId) }
                )
            }
        }

        TemplateList(
            list = templates,
            onTemplateClick = onSelectClick,
        )
    }
}

@Composable
private fun TemplateList(
    list: List<PipeTemplateDomain>,
    onTemplateClick: (Int, Int) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(
            items = list,
            key = { it.id },
            itemContent = { template ->
                Box (modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    ListItemCommon(
                        text = template.name,
                        trailing = PipeTemplateListSingletons.PipeTemplateListScreenKt.lambda3,
                        onClick = { onTemplateClick(template.id, -1) }
                    )
                }
            }
        )
    }
}

@Preview
@Composable
private fun TemplateListScreenLightThemePreview() {
    IndorRoadTheme {
        // Renders the whole screen with no-op callbacks inside the app theme.
        PipeTemplateListScreen(
            onBackClick = {},
            onAddClick = {},
            onSelectClick = {_, _ ->}
        )
    }
}
