/*
 * Shows the list of projects. A stateful entry point gets its view model from Koin, collects the
 * projects state and active project id as Compose state, and hands them, with navigation
 * callbacks, to a stateless composable. The stateless layer builds a scaffold with a top bar and a
 * floating button that opens a bottom sheet of four create and import actions; the body is chosen
 * by the screen state. Loaded projects are sorted by update time and shown in a lazy column where
 * the active project, when found, is repeated first.
 */
package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.list.ActivatableListItem
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.progress.LoadingScreen
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import com.selleza.indorroad.utils.extensions.convertToReadable
import org.koin.androidx.compose.koinViewModel

/**
 * Only the navigation callbacks come from the caller; all displayed data comes from the view
 * model.
 */
@Composable
internal fun ProjectListScreen(
    onAddClicked: () -> Unit,
    onImportArchiveClicked: () -> Unit,
    onImportFromIndorRoadClicked: () -> Unit,
    onImportFromExchangeClicked: () -> Unit,
    onSelectClicked: (Int) -> Unit,
    onBackClicked: (() -> Unit)? = null,
) {
    // koinViewModel resolves the view model from Koin, and recompositions get the same instance
    // while the surrounding ViewModelStoreOwner lives.
    val model: ProjectListViewModel = koinViewModel()
    // collectAsState is called without an initial value, so both properties are state flows; each
    // emission recomposes this screen.
    val state by model.projects.collectAsState()
    val activeProjectId by model.activeProjectId.collectAsState()
    // isSorted is read on every recomposition of this screen; the remembered value changes only
    // when it differs from the previous one.
    val isSorted = remember(model.isSorted) { model.isSorted }

    ProjectListStateless(
        projectsScreenState = state,
        activeProjectId = activeProjectId,
        onAddClicked = onAddClicked,
        onSelectClicked = onSelectClicked,
        onImportArchiveClicked = onImportArchiveClicked,
        onImportFromIndorRoadClicked = onImportFromIndorRoadClicked,
        onImportFromExchangeClicked = onImportFromExchangeClicked,
        onBackClicked = onBackClicked,
        isSorted = isSorted,
    )
}

/**
 * Everything it shows comes in as parameters, so any state can be rendered, as the preview does
 * with Loading; only the sheet state, coroutine scope and sheet visibility flag are held locally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProjectListStateless(
    projectsScreenState: ProjectListScreenState,
    activeProjectId: Int? = 1,
    onAddClicked: () -> Unit,
    onSelectClicked: (Int) -> Unit,
    onImportArchiveClicked: () -> Unit,
    onImportFromIndorRoadClicked: () -> Unit,
    onImportFromExchangeClicked: () -> Unit,
    onBackClicked: (() -> Unit)? = null,
    isSorted: Boolean,
) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-expanded stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val newProjectString = stringResource(id = R.string.new_project)
    val importProjectString = stringResource(id = R.string.import_project_archive)
    val importFromIndorRoadString = stringResource(id = R.string.import_project_indorroad)
    val importFromExchangeString = stringResource(id = R.string.import_project_exchange)
    // The list is rebuilt on every recomposition.
    val options = listOf(
        BottomSheetItem(
            itemName = newProjectString,
            itemIcon = ProjectListScreenLambda1,
            onItemClick = onAddClicked,
        ),
        BottomSheetItem(
            itemName = importProjectString,
            itemIcon = ProjectListScreenLambda2,
            onItemClick = onImportArchiveClicked,
        ),
        BottomSheetItem(
            itemName = importFromIndorRoadString,
            itemIcon = ProjectListScreenLambda3,
            onItemClick = onImportFromIndorRoadClicked,
        ),
        BottomSheetItem(
            itemName = importFromExchangeString,
            itemIcon = ProjectListScreenLambda4,
            onItemClick = onImportFromExchangeClicked,
        ),
    )

    // The scope is cancelled when this composable leaves the composition, so anything the sheet
    // launches with it stops then.
    val scope = rememberCoroutineScope()
    // Kept with remember, not rememberSaveable, so an open sheet is closed again after a
    // configuration change.
    var showAddProjectBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        topBar = { ProjectListTopBar(onBackClicked) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { showAddProjectBottomSheet = true },
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onSecondary,
                content = ProjectListScreenLambda5,
            )
        },
    ) {
        // The sheet is only in the composition while the flag is true; its dismiss request clears
        // the flag and removes it.
        if (showAddProjectBottomSheet) {
            BottomSheetList(
                paddingValues = it,
                sheetState = modalBottomSheetState,
                scope = scope,
                items = options,
                onDismissRequest = { showAddProjectBottomSheet = false },
            )
        }

        // Any state other than Loading and Success leaves the body empty, showing only the top bar
        // and the button.
        when (projectsScreenState) {
            ProjectListScreenState.Loading -> LoadingScreen(it)
            is ProjectListScreenState.Success -> {
                ProjectListContent(
                    paddingValues = it,
                    projects = projectsScreenState.projectList,
                    activeProjectId = activeProjectId,
                    onSelectClicked = onSelectClicked,
                    isSorted = isSorted,
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun ProjectListTopBar(
    onBackClicked: (() -> Unit)? = null,
) {
    // The back callback is forwarded unchanged, null included.
    SingleLevelAppBar(
        title = stringResource(id = R.string.projects),
        onBackClick = onBackClicked,
    )
}

@Composable
private fun ProjectListContent(
    paddingValues: PaddingValues,
    projects: List<ProjectCardUi>?,
    activeProjectId: Int?,
    onSelectClicked: (Int) -> Unit,
    isSorted: Boolean,
) {
    when {
        // A Success state carrying a null list gets an inline spinner with a loading message,
        // unlike the Loading state, which uses the full LoadingScreen.
        projects == null -> {
            CircularProgressWithMessage(stringResource(id = R.string.loading))
        }

        projects.isEmpty() -> EmptyListMessage()
        else -> {
            // Arguments are swapped in compareValues, giving newest first; compareValues ranks
            // null below any value, so projects without a timestamp go last, and sortedWith is
            // stable, so ties keep their incoming order. Example: timestamps 5, null, 9 become 9,
            // 5, null.
            val sortedProjects = projects.sortedWith { a, b ->
                compareValues(b.updatedTs, a.updatedTs)
            }.let {
                // With isSorted true the order flips to oldest first; the example above becomes
                // null, 5, 9.
                if (!isSorted) it
                else it.reversed()
            }
            ProjectList(
                paddingValues = paddingValues,
                projects = sortedProjects,
                activeProjectId = activeProjectId,
                onSelectClicked = onSelectClicked,
            )
        }
    }
}

@Composable
private fun ProjectList(
    paddingValues: PaddingValues,
    projects: List<ProjectCardUi>,
    activeProjectId: Int?,
    onSelectClicked: (Int) -> Unit,
) {
    // Only the scaffold's top and bottom insets are added; left and right use PADDING_MEDIUM
    // alone.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = PADDING_MEDIUM,
                top = paddingValues.calculateTopPadding() + PADDING_MEDIUM,
                end = PADDING_MEDIUM,
                bottom = paddingValues.calculateBottomPadding() + PADDING_MEDIUM,
            ),
    ) {
        // The active project is additionally shown at the top of the list.
        val selectedItem = projects.find { activeProjectId != null && it.id == activeProjectId }
        // This pinned copy has no explicit key, so the lazy column keys it by position.
        if (selectedItem != null) item {
            ProjectItem(
                project = selectedItem,
                isActive = true,
                onItemClick = { onSelectClicked(it.id) },
            )
        }

        // The key mixes class, index and item into one hash, so equal items at different positions
        // get different keys; an item that changes position also gets a new key, and Compose
        // treats it as a new item.
        itemsIndexed(
            items = projects,
            key = { index, item -> listOf(item::class.java, index, item).hashCode() }
        ) { _, item ->
            ProjectItem(
                project = item,
                isActive = activeProjectId != null && item.id == activeProjectId,
                onItemClick = { onSelectClicked(it.id) },
            )
        }
    }
}

@Composable
private fun ProjectItem(
    modifier: Modifier = Modifier,
    project: ProjectCardUi,
    isActive: Boolean,
    onItemClick: (ProjectCardUi) -> Unit,
) {
    // When the chain yields null, as for a null updatedTs, the no-changes text is shown; otherwise
    // the text is the changed label, a colon and the readable timestamp.
    val updatedText = project.updatedTs?.convertToReadable()?.let {
        stringResource(id = R.string.changed) + ": $it"
    } ?: stringResource(id = R.string.no_changes_were_made)

    // The click passes the whole project up; both callers reduce it to its id.
    ActivatableListItem(
        modifier = modifier,
        onClick = { onItemClick(project) },
        isActive = isActive,
        text = { Text(project.name) },
        secondaryText = { Text(updatedText) },
    )
}

/**
 * With the Loading state only the top bar, the button and LoadingScreen render, and
 * activeProjectId takes its default.
 */
@Preview
@Composable
private fun ProjectListPreview() {
    IndorRoadTheme {
        ProjectListStateless(
            projectsScreenState = ProjectListScreenState.Loading,
            onAddClicked = {},
            onImportArchiveClicked = {},
            onImportFromIndorRoadClicked = {},
            onImportFromExchangeClicked = {},
            onSelectClicked = {},
            isSorted = false,
        )
    }
}
