/*
 * Passes each emitted media file list to the view model's media controller, filling audio before
 * photos.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import com.selleza.indorroad.core.model.MediaFileDomain
import kotlinx.coroutines.flow.FlowCollector

internal class MediaFilesCollector(private val viewModel: PipeCardViewModel) :
    FlowCollector<List<MediaFileDomain>> {
    override suspend fun emit(value: List<MediaFileDomain>) {
        viewModel.mediaController.fillAudioFromDb(value)
        // Photo filling receives a lambda that calls the document-type-name use case.
        viewModel.mediaController.fillPhotoFromDb(value) { viewModel.getDocumentTypeNameByIdUseCase(it) }
    }
}
