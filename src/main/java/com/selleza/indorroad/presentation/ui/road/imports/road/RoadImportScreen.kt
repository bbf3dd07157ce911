/*
 * Builds the road import screen, where the user picks a delimiter, chooses a plain-text file,
 * previews the parsed road names and saves them. RoadImportScreen wires the view model to
 * callbacks: the file picker feeds an InputStream and Uri to importRoadsFromFile, the delimiter
 * menu calls selectDelimiter, and Save launches the suspend helper addRoadAndPathToDb in a
 * coroutine. It passes plain state and lambdas to RoadImportStateless, which chooses the Error,
 * Idle, Loading or Success layout from uiState.importState. A local snackBarState drives snackbar
 * display and is reset to None after each snackbar is shown.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.topbar.TwoLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_BIG
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.FileUploadField
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.LoadingBar
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.io.InputStream

/**
 * Stateful entry point that owns the view model, the snackbar state and the file picker launcher,
 * and passes only values and callbacks down.
 */
@Composable
fun RoadImportScreen(
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    val model: RoadImportViewModel = koinViewModel()
    // Each new UiState emitted by the view model recomposes the screen with the new import state,
    // delimiter, file Uri and project name.
    val uiState by model.uiState.collectAsState()
    // Kept as a State object rather than delegated, so the save helper can read the current value
    // when it runs instead of a copy from composition time.
    val isRoadImported = model.isRoadImported.collectAsState()

    // Which snackbar to show; any value other than None triggers the LaunchedEffect below.
    val snackBarState = remember { mutableStateOf<SnackBarState>(SnackBarState.None) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the snackbar value, so each new non-None value restarts the effect.
    LaunchedEffect(key1 = snackBarState.value) {
        if (snackBarState.value != SnackBarState.None) {
            // The message is blank because the visible content comes from the custom snackbar
            // lambda in RoadImportStateless, which reads snackBarState.
            snackbarHostState.showSnackbar(message = "")
            // Reached only after showSnackbar returns. Resetting to None lets a later identical
            // state trigger the effect again.
            snackBarState.value = SnackBarState.None
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Strings are resolved here in composition because the save helper runs in a coroutine and
    // cannot call stringResource.
    val savedString = stringResource(R.string.saved)
    val roadsAlreadyImportedString = stringResource(R.string.roads_already_imported)
    // Remembered without keys, so the lambda and the strings and callbacks it captures are those
    // from the first composition.
    val addRoadAndPathToDb: (List<String>) -> Unit = remember {
        { list: List<String> ->
            coroutineScope.launch {
                // Resolves to the top-level suspend function, not to this local value, because the
                // argument types differ. It receives the view model, the State objects and the
                // strings so that it can save and then report through the snackbar or onSaveClick.
                addRoadAndPathToDb(
                    viewModel = model,
                    list = list,
                    savedString = savedString,
                    onSaveClick = onSaveClick,
                    roadsAlreadyImportedString = roadsAlreadyImportedString,
                    isRoadImported = isRoadImported,
                    snackBarState = snackBarState,
                )
            }
        }
    }
    val showSnackBar = remember {
        { state: SnackBarState ->
            snackBarState.value = state
        }
    }
    val onFileSelected = remember {
        { inputStream: InputStream, uri: Uri ->
            model.importRoadsFromFile(inputStream, uri)
        }
    }
    val context = LocalContext.current
    // Finds the display name of the picked document. Until a file is picked, fileUri is null and
    // an empty Uri is passed instead.
    val file = DocumentFile.fromSingleUri(
        context,
        uiState.fileUri?.toUri() ?: "".toUri()
    )
    // Falls back to empty text when either the document or its name is null.
    val fileName = file?.name.orEmpty()
    val errMsg = stringResource(R.string.err_invalid_file_format)
    // Re-created only when the Context changes. A null Uri means the picker was dismissed and
    // nothing happens.
    val onFileResult: (Uri?) -> Unit = remember(context) {
        { uri: Uri? ->
            uri?.let {
                // If openInputStream returns null, the file is skipped silently. Otherwise the
                // stream is handed to the view model without being closed here.
                context.contentResolver.openInputStream(it)
                    ?.let { inputStream -> onFileSelected(inputStream, it) }
            }
        }
    }
    // Uses the system content picker. Its result goes to onFileResult.
    val selectFile = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = onFileResult,
    )
    val selectFileCallback = remember {
        {
            // Restricts the picker to the text/plain MIME type.
            selectFile.launch("text/plain")
        }
    }
    val resetState: () -> Unit = remember { { model.resetState() } }
    val onDelimiterChange: (RoadImportDelimiter) -> Unit = remember {
        { delimiter: RoadImportDelimiter ->
            model.selectDelimiter(delimiter)
        }
    }

    // The stateless layout receives the snackbar value, not the State object, so it recomposes
    // when a snackbar is requested.
    RoadImportStateless(
        uiState = uiState,
        fileName = fileName,
        selectFileCallback = selectFileCallback,
        resetState = resetState,
        onDelimiterChange = onDelimiterChange,
        snackBarHostState = snackbarHostState,
        snackBarState = snackBarState.value,
        addRoadAndPathToDb = addRoadAndPathToDb,
        onBackClick = onBackClick,
    )
}

/**
 * Renders the stateful screen in the app theme with no-op navigation callbacks.
 */
@Preview
@Composable
private fun RoadImportScreen() {
    IndorRoadTheme {
        RoadImportScreen(onBackClick = {}, onSaveClick = {})
    }
}

/**
 * Contains no state of its own. Every user action goes back up through the supplied lambdas.
 */
@Composable
internal fun RoadImportStateless(
    uiState: UiState,
    fileName: String,
    selectFileCallback: () -> Unit,
    resetState: () -> Unit,
    onDelimiterChange: (RoadImportDelimiter) -> Unit,
    snackBarHostState: SnackbarHostState,
    snackBarState: SnackBarState,
    addRoadAndPathToDb: (List<String>) -> Unit,
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TwoLevelAppBar(
                title = stringResource(R.string.road_import),
                description = stringResource(R.string.project) + ": " + uiState.projectName,
                onBackClick = onBackClick,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { data ->
                    RoadImportStatelessSnackbarContent(
                        snackBarState = snackBarState,
                        snackBarHostState = snackBarHostState,
                    )(data)
                }
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Any importState that is not Error, Idle, Loading or Success leaves the content area
            // empty.
            when (val state = uiState.importState) {
                is ImportRoadUiState.Error -> ImportErrorState(state.message, resetState)
                is ImportRoadUiState.Idle -> IdleState(
                    uiState.delimiter,
                    onDelimiterChange,
                    selectFileCallback
                )

                is ImportRoadUiState.Loading -> LoadingBar(modifier = Modifier.fillMaxSize())
                is ImportRoadUiState.Success -> SuccessState(
                    addRoadAndPathToDb,
                    resetState,
                    fileName,
                    selectFileCallback,
                    state.list
                )

                else -> Unit
            }
        }
    }
}

/**
 * Shows the error message with a retry button. Retrying calls resetState and does not re-read the
 * file.
 */
@Composable
private fun ImportErrorState(
    errorMessage: String,
    resetState: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Rounded.Error,
            contentDescription = "",
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Text(
            errorMessage,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        AccentRoundedCornerButton(
            modifier = Modifier.padding(PADDING_BIG),
            outlined = true,
            text = stringResource(R.string.try_again_message),
            onClick = resetState
        )
    }
}

/**
 * First step of the import: choose a delimiter, then open the file picker.
 */
@Composable
private fun IdleState(
    importDelimiter: RoadImportDelimiter,
    onDelimiterChange: (RoadImportDelimiter) -> Unit,
    selectFileCallback: () -> Unit
) {

    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ButtonWithExposedDropDownMenu(
            listOfParameters = RoadImportDelimiter.entries.associate { it.ordinal to it.description },
            label = stringResource(R.string.delimiter),
            selectedParameter = importDelimiter.description,
            enabled = true,
            onItemClick = remember(onDelimiterChange) { { ordinal: Int -> onDelimiterChange(RoadImportDelimiter.entries[ordinal]) } },
        )
        Spacer(modifier = Modifier.height(PADDING_MEDIUM))
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = false,
            text = stringResource(R.string.upload_from_device),
            onClick = selectFileCallback
        )
    }
}

/**
 * Shows the parsed road names with Reset and Save. Tapping the file field opens the picker again
 * to replace the file.
 */
@Composable
private fun SuccessState(
    addRoadAndPathToDb: (List<String>) -> Unit,
    resetState: () -> Unit,
    selectedFileName: String,
    selectFileCallback: () -> Unit,
    list: List<String>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(PADDING_BIG),
        verticalArrangement = Arrangement.Top
    ) {
        FileUploadField(
            value = selectedFileName,
            modifier = Modifier,
            onClick = selectFileCallback
        )
        Spacer(modifier = Modifier.height(PADDING_MEDIUM))
        // Weight 1f lets the list take all the space left over, so the button row stays at the
        // bottom however long the list is.
        ImportRoadList(
            modifier = Modifier.weight(1f),
            list = list
        )
        Row(verticalAlignment = Alignment.Top) {
            AccentRoundedCornerButton(
                modifier = Modifier.weight(1f),
                outlined = true,
                text = stringResource(R.string.reset),
                onClick = remember(resetState) { { resetState() } }
            )
            Spacer(modifier = Modifier.width(SPACE_BIG))
            // Save stays disabled when parsing produced no names.
            AccentRoundedCornerButton(
                modifier = Modifier.weight(1f),
                outlined = false,
                text = stringResource(R.string.save),
                enabled = list.isNotEmpty(),
                onClick = remember(list, addRoadAndPathToDb) { { addRoadAndPathToDb(list) } },
            )
        }
    }
}

@Composable
private fun ImportRoadList(
    modifier: Modifier,
    list: List<String>
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Adds one row per name, without item keys, so rows are identified by position.
        items(items = list) {
            ImportRoadListItem(it)
        }
    }
}

/**
 * One road name with padding, followed by a 1 dp divider that separates it from the next row.
 */
@Composable
internal fun ImportRoadListItem(
    roadName: String
) {
    Text(
        modifier = Modifier.padding(vertical = PADDING_BIG),
        text = roadName,
        style = MaterialTheme.typography.bodyLarge
    )
    HorizontalDivider(thickness = 1.dp)
}
