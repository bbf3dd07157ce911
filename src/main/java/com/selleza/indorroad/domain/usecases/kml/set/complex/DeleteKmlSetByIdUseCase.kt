/*
 * Removes a kml set's stored file, when its record holds a file uri, and then the record itself.
 */
package com.selleza.indorroad.domain.usecases.kml.set.complex

import android.net.Uri
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.KmlSetRepository

/**
 * Use case для удаления kml-набора по id
 */
class DeleteKmlSetByIdUseCase(
    private val kmlFileProvider: KmlFileProvider,
    private val repository: KmlSetRepository,
) {
    suspend operator fun invoke(id: Int) {
        // Read the uri before deleting, since the row holds it.
        val uri = repository.selectById(id)?.fileUri?.let { Uri.parse(it) }
        if (uri != null) kmlFileProvider.deleteFile(uri)
        repository.deleteById(id)
    }
}
