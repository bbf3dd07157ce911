/*
 * Shows a scope's photos as a grid grouped by category, with a long-press selection mode and a
 * menu to delete, move or retype the selected photos. The screen renders the state of a
 * GalleryViewModel obtained for the given scope and sends user actions back to it as GalleryIntent
 * values through reduce. Side effects from the model are collected once and handed to a
 * SideEffectHandler, which shares the dialog state and snackbar host with the screen. Leaving the
 * screen, by the app bar or by system back, passes the model's changed photos to onBackClicked.
 */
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
    // The scope string is passed to the Koin factory as a parameter, so the view model is resolved
    // for that scope.
    val model: GalleryViewModel = koinViewModel { parametersOf(scope) }
    // The State objects themselves are kept as well as their delegated values, so that remembered
    // lambdas and DocumentTypeList can read the current value when they run rather than a copy
    // taken at first composition.
    val stateHolder = model.state.collectAsState()
    val state by stateHolder
    val documentTypesHolder = model.documentTypes.collectAsState()
    val documentTypes by documentTypesHolder

    // The effect is keyed on deletionUri, so it runs again only when the value changes; passing
    // the same uri twice in a row does not send a second RemovePhoto, and null sends nothing.
    LaunchedEffect(deletionUri) {
        if (deletionUri != null) {
            model.reduce(
                intent = GalleryIntent.RemovePhoto(Uri.parse(deletionUri))
            )
        }
    }

    // The state is nullable and is shared with SideEffectHandler, so side effects from the model
    // can open a dialog; null and HIDDEN both fall into the else branch and show no dialog.
    var dialogState = remember {
        mutableStateOf<DialogState?>(DialogState.HIDDEN)
    }
    val hideDialog = { dialogState.value = DialogState.HIDDEN }
    when (dialogState.value) {
        DialogState.CHOOSE_DOCUMENT_TYPE -> {
            AlertDialogForSelect(
                title = "Выберите тип документа",
                dismissButtonText = "Отменить",
                onDismissRequest = hideDialog,
                dismissButtonAction = hideDialog,
            ) {
                // The type list is built from the holder rather than the current value, and it
                // receives hideDialog so that choosing an entry can close the dialog.
                LazyColumn(content = DocumentTypeList(documentTypesHolder, model, hideDialog))
            }
        }

        DialogState.DELETE -> {
            // Confirming hides the dialog before sending ConfirmRemoveSelectedPhotos, which is a
            // separate intent from the RemoveSelectedPhotos sent by the menu's delete item.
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
    // Keyed on Unit, so collection starts once when the screen enters composition and suspends in
    // collect until the screen leaves, which cancels it.
    LaunchedEffect(Unit) {
        val handler = SideEffectHandler(coroutineScope, dialogState, snackBarHostState)
        model.sideEffect.onEach { handler(it) }.collect()
    }

    // Remembered without keys, so the onBackClicked captured at first composition is the one
    // called; state is read through its delegate when the lambda runs, so the latest changedPhotos
    // are reported.
    val backClick = remember { { onBackClicked(ChangedPhotoList(state.changedPhotos)) } }
    // System back takes the same path as the app bar's back button, so changed photos are reported
    // either way.
    BackHandler { backClick() }

    val isSelectMode = state.isSelectModeOn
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
                GallerySnackbarLambda(snackBarHostState)(data)
            }
        },
    ) { contentPadding ->
        Content(
            values = contentPadding,
            isSelectMode = isSelectMode,
            list = state.photos,
            selectedPhotos = state.selectedPhotos,
            onOpenPhotoClicked = onPhotoClicked,
            onPhotoClicked = remember { GalleryPhotoClickLambda(isEditMode, model, stateHolder) },
            onPhotoLongClicked = remember { GalleryPhotoSelectStartLambda(isEditMode, model, stateHolder) },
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
        onBackClick = onBackClicked) {
        // The overflow menu is shown only when selection mode and edit mode are both on; Delete is
        // always its first item, followed by whichever optional actions are not null.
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
    // An empty photo list shows the empty-gallery message and skips building the grid.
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
        for ((category, photos) in listWithType) {
            // Photos with a null category get no header row and follow directly after the previous
            // group.
            if (category != null) {
                val label = GalleryItemLabel(name = category)
                // The label spans the full line, so each category header sits on its own row and
                // its photos start on the next row.
                item(span = { GridItemSpan(maxLineSpan) }) { label.invoke(this) }
            }
            // Keys must be unique across the whole grid. Two photos with the same uri, even in
            // different groups, make the grid throw.
            // The item content class is called directly: a class that implements a composable
            // function type can't be called through that type.
            val itemContent = GalleryItemContent(
                items = photos,
                isSelectMode = isSelectMode,
                selectedPhotos = selectedPhotos,
                onPhotoClicked = onPhotoClicked,
                onOpenPhotoClicked = onOpenPhotoClicked,
                onPhotoLongClicked = onPhotoLongClicked,
            )
            // Indexes are relative to the current group's list, so itemContent looks them up in
            // photos, not in the full list.
            items(
                count = photos.size,
                key = { index -> photos[index].uri },
            ) { index -> itemContent.invoke(this, index) }
        }
    }
}


@Composable
internal fun GalleryIsEmptyWarning(values: PaddingValues) {
    // The box fills the space left by the scaffold padding so that the message is centered in the
    // visible area.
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

/**
 * Design-time preview of the empty state inside a bare Scaffold, with no view model involved.
 */
@Preview("GalleryEmptyScreen", showBackground = true)
@Composable
private fun GalleryEmptyScreenPreview() {
    Scaffold(
        content = {
            GalleryIsEmptyWarning(it)
        },
    )
}
