/*
 * Updates a stored KML set; when its file URI differs from the stored one, the old file is deleted
 * and the new one saved through KmlFileProvider before updating.
 */
package com.selleza.indorroad.domain.usecases.kml.set.complex

import android.net.Uri
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository

class UpdateKmlSetUseCase(
    private val repository: KmlSetRepository,
    private val kmlFileProvider: KmlFileProvider
) {
    suspend operator fun invoke(kmlSet: KmlSetDomain) {
        val oldKmlSet = repository.selectById(kmlSet.id)
        // With no stored set for this id, no file work happens and the set is updated as given.
        if (oldKmlSet != null && kmlSet.fileUri != oldKmlSet.fileUri) {
            // The file changed: drop the stored copy and store the new one
            kmlFileProvider.deleteFile(Uri.parse(oldKmlSet.fileUri))
            val newUri = kmlFileProvider.saveFile(Uri.parse(kmlSet.fileUri))
            repository.update(kmlSet.copy(fileUri = newUri.toString()))
        } else {
            repository.update(kmlSet)
        }
    }
}
