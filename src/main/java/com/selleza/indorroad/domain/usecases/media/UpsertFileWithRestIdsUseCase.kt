package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain

class UpsertFileWithRestIdsUseCase(
    private val upsertFileUseCase: UpsertFileUseCase,
    private val getFileByUriUseCase: GetFileByUriUseCase
) {

    suspend operator fun invoke(mediaFileDomain: MediaFileDomain): Long {
        // Keep the remote ids of an already stored file with the same uri
        val file = getFileByUriUseCase.invoke(mediaFileDomain.uri)
        // The remote ids always come from the stored file: with no match both become null,
        // dropping any ids passed in.
        val newMediaFile = mediaFileDomain.copy(
            documentIndorRoadId = file?.documentIndorRoadId,
            infoObjectId = file?.infoObjectId
        )
        return upsertFileUseCase.invoke(newMediaFile)
    }
}
