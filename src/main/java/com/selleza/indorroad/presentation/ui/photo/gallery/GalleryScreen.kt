package com.selleza.indorroad.presentation.ui.photo.gallery

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.AlertDialogForSelect
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.menus.IconButtonWithPopUpMenu
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.presentation.ui.photo.ChangedPhotoList
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryIntent
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GallerySideEffect
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private val galleryIsEmptyIcon = 128.dp

@Composable
fun GalleryScreen(
    scope: String,
    isEditMode: Boolean,
    deletionUri: String? = null,
    onPhotoClicked: (photoLink: Uri, scope: String) -> Unit,
    onBackClicked: (changedPhotos: ChangedPhotoList) -> Unit,
) {
    // The view model is created with scope as its parameter. The same scope is passed on when a
    // photo is opened.
    val model: GalleryViewModel = koinViewModel { parametersOf(scope) }
    val state by model.state.collectAsState()
    val documentTypes by model.documentTypes.collectAsState()

    // Keyed on deletionUri, so a given uri is removed once and not again on every recomposition.
    // Null means there is nothing to delete.
    LaunchedEffect(deletionUri) {
        if (deletionUri != null) {
            model.reduce(
                intent = GalleryIntent.RemovePhoto(Uri.parse(deletionUri))
            )
        }
    }

    // Remembered so the open dialog survives recomposition. It is reset to HIDDEN by every dialog
    // exit.
    var dialogState = remember {
        mutableStateOf(DialogState.HIDDEN)
    }
    val hideDialog = { dialogState.value = DialogState.HIDDEN }
    when (dialogState.value) {
        DialogState.CHOOSE_DOCUMENT_TYPE -> {
            AlertDialogForSelect(
                title = "Выберите тип документа",
                cancelText = "Отменить",
                confirmButtonCallback = hideDialog,
                cancelButtonCallback = hideDialog,
            ) {
                LazyColumn {
                    for (type in documentTypes) {
                        item {
                            Row(verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(SPACE_MEDIUM).clip(CircleShape).clip(CircleShape)
                                    .clickable {
                                        model.reduce(GalleryIntent.SetSelectedPhotosDocumentType(type.id))
                                        hideDialog()
                                    }) {
                                Text(
                                    text = type.description ?: "Неизвестный документ",
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }
                        }
                    }
                    // The last entry always sets a null document type for photos that fit none of
                    // the listed types.
                    item {
                        Row(verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(SPACE_MEDIUM).clip(CircleShape).clip(CircleShape)
                                .clickable {
                                    model.reduce(GalleryIntent.SetSelectedPhotosDocumentType(null))
                                    hideDialog()
                                }) {
                            Text(
                                text = "Другое",
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }

                }
            }
        }

        // The dialog is hidden before the removal is confirmed, so it does not stay open while the
        // model handles the intent.
        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                DialogState.DELETE,
                "Удалить фото?",
                "Вы уверены, что хотите удалить фото?",
                onConfirmClick = {
                    hideDialog()
                    model.reduce(GalleryIntent.ConfirmRemoveSelectedPhotos)
                },
                onDismissClick = hideDialog,
                onDismissRequest = hideDialog,
            )
        }

        else -> {}
    }
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so side effects are collected once for the life of this screen.
    LaunchedEffect(Unit) {
        model.sideEffect.onEach {
            when (it) {
                is GallerySideEffect.DeletionError -> {
                    // showSnackbar suspends until the snackbar goes away, so each one runs in its
                    // own coroutine to keep the collector free for the next side effect.
                    coroutineScope.launch {
                        // The paths that were not deleted are shown as a list of files in the
                        // message.
                        snackBarHostState.showSnackbar("Ошибка отчистки кэша. Не удалось удалить фото: ${it.photosINotDeleted.map { File(it) }}")
                    }
                }

                // This request has no visible reaction on this screen.
                GallerySideEffect.ChangePartRequest -> {}

                is GallerySideEffect.FilePartOverflow -> {
                    coroutineScope.launch {
                        snackBarHostState.showSnackbar("Файл не удалось переместить. В новой секции файлов нет места")
                    }
                }

                is GallerySideEffect.PartFilesNumberChanged -> {
                    coroutineScope.launch {
                        snackBarHostState.showSnackbar("Фото ${it.photoName} перемещены в секцию ${it.containerName}")
                    }
                }

                // The dialogs are opened only through these side effects, not directly from the
                // menu clicks.
                GallerySideEffect.ChangeDocumentTypeRequest -> {
                    dialogState.value = DialogState.CHOOSE_DOCUMENT_TYPE
                }

                GallerySideEffect.RemoveSelectedPhotosRequest -> {
                    dialogState.value = DialogState.DELETE
                }
            }
        }.collect()
    }

    // The list is read through the state delegate when back is pressed, so the latest changed
    // photos are sent even though the lambda is remembered once.
    val backClick = remember { { onBackClicked(ChangedPhotoList(state.changedPhotos)) } }
    BackHandler { backClick() }

    val isSelectMode = state.isSelectModeOn()
    val onDeleteClick = { model.reduce(GalleryIntent.RemoveSelectedPhotos) }

    Scaffold(
        topBar = {
            TopBar(isSelectMode, isEditMode,
                onDeleteClick = onDeleteClick,
                onMoveClick = if (state.documentTypes.isNotEmpty()) {
                    {
                        model.reduce(GalleryIntent.ChangeSelectedPhotosPart)
                    }
                } else {
                    null
                },
                onChangeTypeClick = if (state.documentTypes.isNotEmpty()) {
                    {
                        model.reduce(GalleryIntent.ChangeSelectedPhotosDocumentType)
                    }
                } else {
                    null
                },
                onBackClicked = backClick,
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { data ->
                Snackbar(data)
            }
        },
    ) { contentPadding ->
        Content(
            values = contentPadding,
            isSelectMode = isSelectMode,
            list = state.photos,
            selectedPhotos = state.selectedPhotos,
            onOpenPhotoClicked = onPhotoClicked,
            onPhotoClicked = remember {
                { photo: GalleryPhotoInfo, isSelectMode: Boolean ->
                    if (isEditMode && isSelectMode) {
                        // A tap toggles the photo: selected photos are unselected, the rest are
                        // selected.
                        if (state.selectedPhotos.contains(photo)) {
                            model.reduce(GalleryIntent.UnselectPhoto(photo))
                        } else {
                            model.reduce(GalleryIntent.SelectPhoto(photo))
                        }
                    }
                }
            },
            onPhotoLongClicked = remember {
                { photo: GalleryPhotoInfo ->
                    if (isEditMode && !state.isSelectModeOn()) {
                        model.reduce(GalleryIntent.SelectPhoto(photo))
                    }
                }
            },
            documentTypes = state.documentTypes
        )
    }
}

@Composable
private fun TopBar(
    isSelectMode: Boolean,
    isEditMode: Boolean,
    onDeleteClick: () -> Unit,
    onMoveClick: (() -> Unit)? = null,
    onChangeTypeClick: (() -> Unit)? = null,
    onBackClicked: () -> Unit,
) {
    SingleLevelAppBar(
        title = stringResource(R.string.gallery),
        onNavBackButtonClick = onBackClicked) {
        // The menu only appears while photos are selected in edit mode. Delete is always its first
        // entry.
        if (isSelectMode && isEditMode) {
            val items = mutableListOf<MenuItem>(
                MenuItem("Удалить", onItemClick = onDeleteClick)
            )
            if (onMoveClick != null) {
                items.add(MenuItem("В другой оголовок", onItemClick = onMoveClick))
            }
            if (onChangeTypeClick != null) {
                items.add(MenuItem("Поменять тип", onItemClick = onChangeTypeClick))
            }

            IconButtonWithPopUpMenu(
                items = items,
                icon = {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                },
            )
        }
    }
}

@Composable
private fun Content(
    values: PaddingValues,
    isSelectMode: Boolean,
    list: List<GalleryPhotoInfo>,
    selectedPhotos: List<GalleryPhotoInfo>,
    documentTypes: List<DocumentTypeDomain>,
    onOpenPhotoClicked: (photoLink: Uri, scope: String) -> Unit,
    onPhotoClicked: (photo: GalleryPhotoInfo, isSelectMode: Boolean) -> Unit,
    onPhotoLongClicked: (photo: GalleryPhotoInfo) -> Unit,
) {
    // An empty list shows the empty message instead of a grid.
    if (list.isEmpty()) {
        GalleryIsEmptyWarning(values)
        return
    }

    // Photos are ordered by the id of their document type, then grouped by category
    val listWithType = list.sortedBy { new -> documentTypes.find { it.description == new.category }?.id }
        .groupBy { photo -> photo.category }

    val state = rememberLazyGridState()
    LazyVerticalGrid(
        modifier = Modifier
            .padding(values)
            .padding(SPACE_MEDIUM),
        columns = GridCells.Adaptive(minSize = 128.dp),
        state = state,
        verticalArrangement = Arrangement.spacedBy(
            space = SPACE_MEDIUM,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = SPACE_MEDIUM,
        )
    ) {
        // groupBy keeps the order in which categories first appear in the sorted list. sortedBy
        // puts null ids first, so photos whose category matches no type description come before
        // the typed groups. For example, with type "A" id 2 and "B" id 1, the groups come as
        // unmatched, then B, then A.
        for ((category, photos) in listWithType) {
            // Photos without a category get no header row.
            if (category != null) {
                // The header spans the whole row, so each group starts on a new line.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    GalleryGroupHeader(title = category)
                }
            }
            // Keys must be unique across the whole grid. Two photos with the same uri, even in
            // different groups, make the grid throw.
            items(
                items = photos,
                key = { photo -> photo.uri },
            ) { photo ->
                GalleryPhotoItem(
                    photo = photo,
                    isSelectMode = isSelectMode,
                    selectedPhotos = selectedPhotos,
                    onPhotoClicked = onPhotoClicked,
                    onOpenPhotoClicked = onOpenPhotoClicked,
                    onPhotoLongClicked = onPhotoLongClicked,
                )
            }
        }
    }
}


@Composable
internal fun GalleryIsEmptyWarning(values: PaddingValues) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .padding(PADDING_BIG),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {

            EmptyListMessage(
                message = "Галерея пуста",
            )

        }
    }
}

@Preview("GalleryEmptyScreen", showBackground = true)
@Composable
private fun GalleryEmptyScreenPreview() {
    Scaffold(
        content = {
            GalleryIsEmptyWarning(it)
        },
    )
}
