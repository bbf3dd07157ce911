package com.selleza.indorroad.domain.usecases.road.complex

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.SelectAllRoadByProjectUseCase
import com.selleza.indorroad.util.Resource
import java.time.ZonedDateTime
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class AddNewRoadsInDbUseCase(
    val saveRoadUseCase: SaveRoadUseCase,
    val selectAllRoadByProjectUseCase: SelectAllRoadByProjectUseCase,
) {
    suspend operator fun invoke(
        list: List<String>,
        projectId: Int
    ): Result<Unit> = coroutineScope {
        // Each name queries the stored roads on its own, so names within the list are never
        // compared with each other.
        val results = list.map { road ->
            async {
                // Empty names are skipped and count as success.
                if (road == "") return@async Result.success(Unit)
                val roads = selectAllRoadByProjectUseCase(
                    projectId
                )
                val existedRoad = roads.firstOrNull {
                    // Names must match exactly, including case.
                    it.name == road
                }
                val dateNow = ZonedDateTime.now()
                val newRoad = RoadDomain(
                    projectId = projectId,
                    name = road,
                    fullName = road,
                    updatedTs = dateNow
                )
                when (existedRoad) {
                    null -> when (val saved = saveRoadUseCase(roadDomain = newRoad)) {
                        is Resource.Success -> Result.success(Unit)
                        is Resource.Error -> Result.failure(Exception(saved.message))
                    }
                    else -> Result.failure(Exception("Дорога уже существует"))
                }
            }
        }.awaitAll()

        // Результат: успех, если все операции завершились успехом.
        if (results.none { it.isFailure }) {
            // Все успешны
            Result.success(Unit)
        } else {
            // Хотя бы одна ошибка - возвращаем первую найденную ошибку (или общую)
            val exception = results.firstOrNull { it.isFailure }?.exceptionOrNull()
                ?: Exception("Дорога уже существует")
            // Only the first failure in list order is returned, and the rest are dropped.
            Result.failure(exception)
        }
    }
}
