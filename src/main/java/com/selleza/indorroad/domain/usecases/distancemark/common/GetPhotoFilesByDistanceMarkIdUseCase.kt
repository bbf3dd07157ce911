/*
 * Lists one distance mark's photo files by loading all its media files on the IO dispatcher and
 * then filtering by type.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPhotoFilesByDistanceMarkIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(distanceMarkId: Int): List<MediaFileDomain> {
        return withContext(Dispatchers.IO) {
            distanceMarkRepository
                .selectFilesByDistanceMarkId(distanceMarkId)
                .filter { file -> file.fileType == FileType.PHOTO }
        }
    }
}
