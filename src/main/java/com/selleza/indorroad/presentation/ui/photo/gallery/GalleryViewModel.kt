/*
 * Backs a photo gallery screen. It merges the photo lists of one or more folders into one list
 * sorted newest first, tracks which photos are selected, and records pending document-type
 * changes. UI events enter through reduce, which updates the single GalleryState flow or emits
 * one-off side effects such as dialogs and snackbars. Category edits are collected in
 * changedPhotos as one ChangeInfo per uri rather than written to storage here. Removals go
 * straight to the photo manager with the current folder paths, and each handler acting on a
 * selection clears it at the end.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.models.roadobjects.pipe.getOppositeId
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsAsFlowUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsUseCase
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.photo.ChangeInfo
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryIntent
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GallerySideEffect
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryState
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GalleryViewModel(
    savedStateHandle: SavedStateHandle,
    getAllDocumentsAsFlowUseCase: GetAllDocumentsAsFlowUseCase,
    private val getAllDocumentsUseCase: GetAllDocumentsUseCase,
    private val photoManager: PhotoManager<BaseMediaFile>,
) : ViewModel() {

    companion object {
        private const val TAG = "GalleryViewModel"
    }

    private val _state = MutableStateFlow(GalleryState())
    val state: StateFlow<GalleryState> = _state

    /**
     * Keeps only the document types whose id is in the saved-state "DOCUMENT_TYPES" array, so with
     * no array the result is empty. Each emission also copies the list into state, and Eagerly
     * starts this without any UI collector.
     */
    val documentTypes: StateFlow<List<DocumentTypeDomain>> = combine(
        getAllDocumentsAsFlowUseCase(),
        savedStateHandle.getStateFlow("DOCUMENT_TYPES", intArrayOf())
    ) { allDocuments, documentTypes ->
        val result = allDocuments.filter { it.id in documentTypes }
        _state.update { it.copy(documentTypes = result) }
        result
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts as "photo" and is replaced in init. Every remove call passes this list to the photo
     * manager.
     */
    private var paths: List<String> = listOf("photo")

    private val _sideEffect = MutableSharedFlow<GallerySideEffect>()
    val sideEffect: SharedFlow<GallerySideEffect> = _sideEffect.asSharedFlow()

    /**
     * With no replay or buffer, emit waits until current collectors take the value. An effect
     * emitted while nothing collects is dropped.
     */
    private fun setSideEffect(sideEffect: GallerySideEffect): Job = viewModelScope.launch {
        _sideEffect.emit(sideEffect)
    }

    init {
        // Each saved path is URL-decoded as UTF-8, so "a%2Fb" becomes "a/b".
        paths = savedStateHandle.get<Array<String>>("PATHS_TO_FOLDER")
            ?.map { URLDecoder.decode(it, StandardCharsets.UTF_8) } ?: listOf("photo")
        // Nothing reaches state until every folder's flow has emitted once. After that, any
        // folder's new emission rebuilds the whole merged list. stateIn with Unit only keeps this
        // collection running in viewModelScope.
        combine(paths.map { path ->
            photoManager.getFilesForGallery(path)
        }) { s ->
            val result: MutableList<GalleryPhotoInfo> = mutableListOf()
            s.forEach { r ->
                result.addAll(r)
            }
            _state.update { it.copy(photos = result.sortedByDescending { photo -> photo.createdTs }) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Unit)
    }

    fun reduce(intent: GalleryIntent) {
        when (intent) {
            is GalleryIntent.StartImageSelect -> startImageSelect(intent.selectedPhoto)
            is GalleryIntent.ClickImage -> selectImage(intent.photo, intent.checked)
            is GalleryIntent.RemovePhoto -> removePhoto(intent.uri)
            GalleryIntent.RemoveSelectedPhotos -> removeSelectedPhotos()
            GalleryIntent.ConfirmRemoveSelectedPhotos -> confirmRemoveSelectedPhotos()
            GalleryIntent.ChangeSelectedPhotosPart -> changeSelectedPhotosPart()
            GalleryIntent.ChangeSelectedPhotosDocumentType -> showDocumentTypes()
            is GalleryIntent.ChooseDocumentType -> changeSelectedPhotosDocumentType(intent.documentTypeId)
        }
    }

    /**
     * Replaces any earlier selection with exactly this photo.
     */
    private fun startImageSelect(selectedPhoto: GalleryPhotoInfo) {
        _state.update {
            it.copy(
                selectedPhotos = listOf(selectedPhoto),
                isSelectModeOn = true
            )
        }
    }

    /**
     * A photo is added only when checked is true and it is not already selected. Every other case
     * removes it, so checked=true on an already selected photo unselects it. Select mode stays on
     * even when the list becomes empty.
     */
    private fun selectImage(photo: GalleryPhotoInfo, checked: Boolean) {
        _state.update {
            val newSelectedPhotos: MutableList<GalleryPhotoInfo> =
                it.selectedPhotos.toMutableList()
            val needToBeChecked = newSelectedPhotos.contains(photo)
            if (checked && !needToBeChecked) {
                newSelectedPhotos.add(photo)
            } else {
                newSelectedPhotos.remove(photo)
            }
            it.copy(selectedPhotos = newSelectedPhotos, isSelectModeOn = true)
        }
    }

    /**
     * Deletion is passed to the photo manager with all folder paths, not just one.
     */
    private fun removePhoto(uri: Uri): Job = viewModelScope.launch {
        photoManager.remove(uri, paths)
    }

    /**
     * Only asks for confirmation. Photos are deleted when ConfirmRemoveSelectedPhotos arrives.
     */
    private fun removeSelectedPhotos() {
        setSideEffect(GallerySideEffect.ShowDialog(DialogState.DELETE))
    }

    /**
     * One coroutine is launched per photo and none is awaited. The selection is read before
     * exitSelectMode clears it.
     */
    private fun confirmRemoveSelectedPhotos() {
        _state.value.selectedPhotos.forEach { photoInfo ->
            viewModelScope.launch {
                photoManager.remove(photoInfo.uri, paths)
            }
        }
        exitSelectMode()
    }

    /**
     * Runs on the IO dispatcher over the selection as it stands when the loop starts. A photo's
     * current type is found by matching its category to a type description.
     */
    private fun changeSelectedPhotosPart(): Job = viewModelScope.launch(Dispatchers.IO) {
        val listDocumentTypes = getAllDocumentsUseCase()
        var isFirst = true
        _state.value.selectedPhotos.forEach { photo ->
            val currentDoc = listDocumentTypes.find { doc ->
                doc.description == photo.category
            }
            // An unmatched category is treated as type 10, so that photo is skipped below.
            val oppositeDocTypeId = currentDoc?.getOppositeId() ?: 10
            // Document types 9 and 10 have no counterpart in the other part
            if (oppositeDocTypeId == 9 || oppositeDocTypeId == 10) {
                // isFirst limits the snackbar to one per call, however many selected photos are
                // skipped.
                if (isFirst) {
                    setSideEffect(GallerySideEffect.ShowSnackBar("\"Прочее\" и \"ПЧ над трубой\" не переносятся"))
                    isFirst = false
                }
            } else {
                // If the opposite id is missing from the full list, it falls back to the last
                // filtered document type.
                val newDocType = listDocumentTypes.find { it.id == oppositeDocTypeId }
                    ?: documentTypes.value.last()
                // needMove and needToBeRemoved are both true, so the photo leaves the visible list
                // and is recorded as a pending move.
                changePhotoDocumentType(
                    photo.copy(needMove = true),
                    oppositeDocTypeId,
                    newDocType.description,
                    needToBeRemoved = true,
                )
            }
        }
        exitSelectMode()
    }

    private fun showDocumentTypes() {
        setSideEffect(GallerySideEffect.ShowDialog(DialogState.CHOOSE_DOCUMENT_TYPE))
    }

    /**
     * An id not in the filtered list gives null here. Its photos then get a null category and are
     * recorded under type 10.
     */
    private fun changeSelectedPhotosDocumentType(documentTypeId: Int) {
        val newDocumentType = documentTypes.value.find { it.id == documentTypeId }
        _state.value.selectedPhotos.forEach { photo ->
            val photoPart = documentTypes.value.find { doc ->
                doc.description == photo.category
            }?.part
            // A move is needed when the old or new type belongs to BODY. For example, a BODY photo
            // reassigned to a non-BODY type gets needMove true.
            changePhotoDocumentType(
                photoInfo = photo.copy(
                    needMove = photoPart == PipePart.BODY || newDocumentType?.part == PipePart.BODY
                ),
                newDocumentTypeId = documentTypeId,
                newDocumentTypeDescr = newDocumentType?.description,
                needToBeRemoved = false
            )
        }
        exitSelectMode()
    }

    /**
     * State photos are matched by equality with a needMove=false copy, so a photo already changed
     * to a different category no longer matches.
     */
    private fun changePhotoDocumentType(
        photoInfo: GalleryPhotoInfo,
        newDocumentTypeId: Int?,
        newDocumentTypeDescr: String?,
        needToBeRemoved: Boolean = false
    ): Job = viewModelScope.launch {
        val newPhotoInfo = photoInfo.copy(category = newDocumentTypeDescr)
        _state.update { st ->
            val newListPhotos = st.photos.toMutableList()
            // The photo is removed only for a part change. Plain type changes replace it in place
            // with the new category.
            if (photoInfo.needMove && needToBeRemoved) {
                newListPhotos.remove(photoInfo.copy(needMove = false))
            } else {
                newListPhotos.replaceAll { photo ->
                    if (photo != photoInfo.copy(needMove = false)) photo else newPhotoInfo
                }
            }
            val newChangedList = st.changedPhotos.toMutableList()
            val existedInfo =
                _state.value.changedPhotos.find { changeInfo -> changeInfo.uri == photoInfo.uri }
            // changedPhotos keeps one entry per uri. A second change to the same photo overwrites
            // its type id and needMove instead of adding an entry.
            if (existedInfo != null) {
                val newChangeInfo =
                    existedInfo.copy(
                        documentTypeId = newDocumentTypeId ?: 10,
                        needMove = newPhotoInfo.needMove
                    )
                newChangedList[newChangedList.indexOf(existedInfo)] = newChangeInfo
            } else {
                newChangedList.add(
                    ChangeInfo(
                        newPhotoInfo.uri,
                        newDocumentTypeId ?: 10,
                        newPhotoInfo.needMove,
                    )
                )
            }
            st.copy(
                photos = newListPhotos,
                changedPhotos = newChangedList
            )
        }
    }

    /**
     * Used by every selection action, so the selection never outlives an operation.
     */
    private fun exitSelectMode() {
        _state.update { it.copy(selectedPhotos = emptyList(), isSelectModeOn = false) }
    }
}
