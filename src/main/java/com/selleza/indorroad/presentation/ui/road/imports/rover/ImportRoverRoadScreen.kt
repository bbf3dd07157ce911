/*
 * Drives the import of GNSS rover points from a plain-text file picked on the device.
 * ImportRoverRoadScreen gets the view model from Koin, collects its uiState and turns each UI
 * event into one view model call. ImportRoverRoadScreenStateLess holds no view model. It renders a
 * scaffold, a save banner that animates in and out, and a body chosen by importState: idle
 * (delimiter choice and upload), loading, error with retry, or success. On success, the parsed
 * water pipes and distance marks are listed in collapsible sections. Picking a file goes through
 * an activity-result launcher, which opens the chosen Uri as an InputStream and passes both
 * upward.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.topbar.TwoLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.FileUploadField
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.LoadingBar
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.ImportFromRoverUiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.UiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe
import org.koin.androidx.compose.koinViewModel
import java.io.InputStream

/**
 * Stateful entry point: the only caller-supplied behavior is back navigation, and every other
 * event is handled by ImportRoverRoadViewModel.
 */
@Composable
fun ImportRoverRoadScreen(
    onBackClick: () -> Unit,
) {
    // collectAsState recomposes this screen each time the view model's uiState flow emits, so
    // every field of UiState below is the latest emitted value.
    val viewModel = koinViewModel<ImportRoverRoadViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // The context is captured only to reach the ContentResolver, which resolves the display name
    // of the picked Uri.
    val context = LocalContext.current

    // The file name is resolved here from the Uri and sent with the stream, so the view model
    // receives a name and never sees the Uri itself.
    ImportRoverRoadScreenStateLess(
        state = uiState,
        onFileSelected = { inputStream, uri ->
            viewModel.importRoverPoints(
                stream = inputStream,
                fileName = uri.getFileName(context.contentResolver),
            )
        },
        onResetState = { viewModel.resetState() },
        onDelimiterChange = { viewModel.selectDelimiter(it) },
        onBackClick = onBackClick,
        onSaveAllRoverCoordinatesClick = {
            viewModel.saveRoverCoordinates()
        },
        onSavePipeCoordinatesClick = { points ->
            viewModel.savePipeRoverCoordinates(points)
        },
        onSaveDistanceMarkCoordinatesClick = { points ->
            viewModel.saveDistanceMarkRoverCoordinates(points)
        },
        changeGnssBannerVisibility = { viewModel.changeGnssBannerVisibility() }
    )
}

/**
 * Everything this composable shows comes from state, and every action leaves through the lambda
 * parameters, so it can be driven without a view model.
 */
@Composable
internal fun ImportRoverRoadScreenStateLess(
    state: UiState,
    onFileSelected: (InputStream, Uri) -> Unit,
    onResetState: () -> Unit,
    onDelimiterChange: (Delimiter) -> Unit,
    onBackClick: () -> Unit,
    onSaveAllRoverCoordinatesClick: () -> Unit,
    onSavePipeCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
    onSaveDistanceMarkCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit,
    changeGnssBannerVisibility: () -> Unit
) {

    val context = LocalContext.current

    // GetContent returns a nullable Uri; a null result, as when the picker is dismissed, falls
    // through the let and triggers nothing.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri: Uri? ->
            uri?.let {
                // If openInputStream yields null, onFileSelected is not called and the screen
                // stays in its current state. The stream is handed over open and is not closed in
                // this composable.
                context.contentResolver.openInputStream(it)?.let { inputStream ->
                    onFileSelected(inputStream, it)
                }
            }
        }
    )
    // One callback serves both the Idle upload button and the Success file field, so picking a new
    // file after a success reuses the same launcher and the same text/plain filter.
    val selectFileCallback = {
        launcher.launch("text/plain")
    }

    // The top bar description joins the localized project label with state.projectName, for
    // example "Project: A1" if the resource reads "Project" and the name is A1.
    Scaffold(
        topBar = {
            TwoLevelAppBar(
                title = stringResource(R.string.import_gnss_project),
                description = stringResource(R.string.project) + ": " + state.projectName,
                onBackClick = onBackClick,
            )
        },
        content =
            { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(
                            top = innerPadding.calculateTopPadding(),
                            bottom = innerPadding.calculateBottomPadding(),
                        )
                        .fillMaxSize()
                ) {

                    // The banner appears while gnssSaveBannerVisibility is true, growing downward
                    // from its top edge while fading in, and collapsing while fading out. It sits
                    // in the outer column, which applies only the top and bottom insets, so the
                    // banner is not indented by PADDING_BIG.
                    AnimatedVisibility(
                        visible = state.gnssSaveBannerVisibility,
                        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        GnssSaveBanner(
                            state = state,
                            onSaveAllRoverCoordinatesClick = onSaveAllRoverCoordinatesClick,
                            changeGnssBannerVisibility = changeGnssBannerVisibility
                        )
                    }

                    // Start and end insets from the scaffold are added here on top of PADDING_BIG,
                    // because the outer column applied only the top and bottom insets; each inset
                    // is therefore applied once.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = PADDING_BIG + innerPadding.calculateStartPadding(
                                    LocalLayoutDirection.current
                                ),
                                top = PADDING_BIG,
                                end = PADDING_BIG + innerPadding
                                    .calculateEndPadding(LocalLayoutDirection.current),
                                bottom = PADDING_BIG,
                            )
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Binding importState to a local val lets each branch smart-cast it and
                        // read subtype fields such as message, waterPipes and distanceMarks.
                        when (val importState = state.importState) {
                            is ImportFromRoverUiState.Error -> {
                                ImportErrorState(
                                    importState.message,
                                    resetState = onResetState
                                )
                            }

                            is ImportFromRoverUiState.Idle -> {
                                IdleState(
                                    delimiter = state.delimiter,
                                    onDelimiterChange = onDelimiterChange,
                                    selectFileCallback = selectFileCallback
                                )
                            }

                            is ImportFromRoverUiState.Loading -> {
                                LoadingBar()
                            }

                            is ImportFromRoverUiState.Success -> {
                                // A null fileName in UiState is shown as an empty field rather
                                // than failing.
                                SuccessState(
                                    state.fileName ?: "",
                                    selectFileCallback,
                                    importState.waterPipes,
                                    importState.distanceMarks,
                                    onSavePipeCoordinatesClick,
                                    onSaveDistanceMarkCoordinatesClick
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
    )
}

/**
 * Shows the picked file name with a way to pick another, followed by the parsed pipes and distance
 * marks, whose save actions pass straight through to the screen callbacks.
 */
@Composable
private fun SuccessState(
    selectedFileName: String,
    selectFileCallback: () -> Unit,
    waterPipes: List<WaterPipe>,
    distanceMarks: List<DistanceMark>,
    onSavePipeCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
    onSaveDistanceMarkCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        FileUploadField(
            value = selectedFileName,
            modifier = Modifier.padding(horizontal = PADDING_MEDIUM),
            onClick = selectFileCallback,
        )

        Spacer(Modifier.height(PADDING_MEDIUM))

        WaterPipesAndDistanceMarksList(
            modifier = Modifier.padding(PADDING_MEDIUM),
            waterPipes = waterPipes,
            distanceMarks = distanceMarks,
            onSavePipeCoordinatesClick = onSavePipeCoordinatesClick,
            onSaveDistanceMarkCoordinatesClick = onSaveDistanceMarkCoordinatesClick
        )
    }
}

/**
 * Before any import, lets the user pick a delimiter and then open the file picker; the chosen
 * delimiter is reported upward and comes back through state.
 */
@Composable
private fun IdleState(
    delimiter: Delimiter,
    onDelimiterChange: (Delimiter) -> Unit,
    selectFileCallback: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(PADDING_BIG),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Entries are keyed by ordinal, and the click handler maps the ordinal back with
        // Delimiter.entries[ordinal]. The third entry, for example, is stored under key 2 and
        // restored as entries[2]. The selected text shown is the description of the delimiter
        // currently in state.
        ButtonWithExposedDropDownMenu(
            listOfParameters = Delimiter.entries.associate { it.ordinal to it.description },
            label = "Разделитель",
            selectedParameter = delimiter.description,
            enabled = true,
            onItemClick = { ordinal -> onDelimiterChange(Delimiter.entries[ordinal]) },
        )
        Spacer(modifier = Modifier.height(PADDING_MEDIUM))
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = selectFileCallback,
            text = stringResource(id = R.string.upload_from_device),
        )
    }
}

/**
 * Emits its icon, message and button straight into the caller's column, so they stack vertically
 * and pick up that column's centering.
 */
@Composable
private fun ImportErrorState(
    errorMessage: String,
    resetState: () -> Unit
) {
    Icon(
        imageVector = Icons.Rounded.Error,
        contentDescription = "",
        modifier = Modifier.size(64.dp),
        tint = MaterialTheme.colorScheme.error
    )

    Text(
        text = errorMessage,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )

    // Retry calls resetState, which the stateful screen wires to viewModel.resetState; the next
    // body shown depends on the state the view model emits after that call.
    AccentRoundedCornerButton(
        modifier = Modifier.padding(PADDING_BIG),
        onClick = resetState,
        text = stringResource(R.string.try_again_message)
    )
}

/**
 * Builds one lazy list with a pipes section followed by a distance-marks section, each with a
 * header that toggles all of its items together.
 */
@Composable
private fun WaterPipesAndDistanceMarksList(
    modifier: Modifier = Modifier,
    waterPipes: List<WaterPipe>,
    distanceMarks: List<DistanceMark>,
    onSavePipeCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
    onSaveDistanceMarkCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit
) {
    // There is one expansion flag per section, and both start expanded. Because they are held with
    // remember, the flags reset when this composable leaves the composition.
    var expandedPipe by remember { mutableStateOf(true) }
    var expandedDistanceMark by remember { mutableStateOf(true) }

    LazyColumn(modifier = modifier) {
        // A section's header and items are emitted only when its list is non-empty, so an empty
        // section leaves no header behind.
        if (waterPipes.isNotEmpty()) {
            // The header gets the current flag and a setter, and every pipe item reads that same
            // flag, so toggling the header expands or collapses all pipes at once.
            item { PipesHeader(expandedPipe) { expandedPipe = it } }
            items(waterPipes) { pipe ->
                WaterPipeItem(
                    pipe = pipe,
                    expanded = expandedPipe,
                    onSaveCoordinatesClick = onSavePipeCoordinatesClick
                )
            }
        }
        // The distance-marks section follows the pipes section and uses its own flag, so toggling
        // it leaves the pipes as they are.
        if (distanceMarks.isNotEmpty()) {
            item { DistanceMarksHeader(expandedDistanceMark) { expandedDistanceMark = it } }
            items(distanceMarks) { mark ->
                DistanceMarkItem(mark, expandedDistanceMark, onSaveDistanceMarkCoordinatesClick)
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ImportRoverRoadScreenIdlePreview() {
    IndorRoadTheme {

    }
}

@PreviewLightDark
@Composable
private fun ImportRoverRoadScreenLoadingPreview() {
    IndorRoadTheme {

    }
}

@PreviewLightDark
@Composable
private fun ImportRoverRoadScreenErrorPreview() {
    IndorRoadTheme {

    }
}

@PreviewLightDark
@Composable
private fun ImportRoverRoadScreenSuccessPreview() {
    IndorRoadTheme {

    }
}
