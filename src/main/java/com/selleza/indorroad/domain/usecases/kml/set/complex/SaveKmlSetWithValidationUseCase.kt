/*
 * Validates a new kml set, writes its placemarks to a file through the kml file provider, and
 * inserts the record, returning the insert result or a failure. Checks run in order (blank name,
 * name already taken in the project, empty placemark list), and the first one that fails returns
 * before any file is written.
 */
package com.selleza.indorroad.domain.usecases.kml.set.complex

import android.net.Uri
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import org.osmdroid.bonuspack.kml.KmlPlacemark

/**
 * Use case для добавления kml-набора в бд со всеми проверками и получением непосредственно файла
 */
class SaveKmlSetWithValidationUseCase(
    private val repository: KmlSetRepository,
    private val kmlFileProvider: KmlFileProvider,
    private val localFileProvider: LocalFileProvider,
) {
    suspend operator fun invoke(
        kmlSetDomain: KmlSetDomain,
        placemarks: List<KmlPlacemark>,
    ): Result<Int> {
        if (kmlSetDomain.name.isBlank()) {
            return Result.failure(
                Throwable("Имя набора не может быть пустым")
            )
        }

        val listOfNames = repository.selectAllNamesByProjectId(kmlSetDomain.projectId)
        if (kmlSetDomain.name in listOfNames) {
            return Result.failure(
                Throwable("Имя набора '${kmlSetDomain.name}' уже занято")
            )
        }

        if (placemarks.isEmpty()) {
            return Result.failure(
                Throwable("Список kml-объектов для набора не может быть пустым")
            )
        }

        // The uri returned here, not the incoming one, is what the record stores.
        val uri = kmlFileProvider.saveFile(
            placemarks,
            kmlSetDomain.name,
            Uri.parse(kmlSetDomain.fileUri)
        )
        val defaultVisibility = repository.getSettings().defaultVisibility
        val visibleContainers = repository.selectAllByProjectId(kmlSetDomain.projectId).filter {
            it.visible
        }

        // Sums the files of sets already visible in the project plus the file at the incoming
        // fileUri; for example, 600 KB plus 500 KB is 1100 KB, about 1.07 MB, so the new set is
        // hidden.
        val size = visibleContainers.sumOf { container ->
            localFileProvider.getFileSize(Uri.parse(container.fileUri))
        } + localFileProvider.getFileSize(Uri.parse(kmlSetDomain.fileUri))

        // Если суммарный размер видимых наборов не меньше 1 МБ, новый набор скрывается
        val exceedsSizeLimit = size.toDouble() / 1024 / 1024 >= 1

        // Over the limit the set is always hidden; otherwise the default visibility from the
        // settings applies.
        val kmlSet = kmlSetDomain.copy(
            visible = if (exceedsSizeLimit) false else defaultVisibility,
            fileUri = uri.toString()
        )

        return Result.success(repository.insert(kmlSet))
    }
}
