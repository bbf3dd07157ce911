/*
 * Validates a road's start and end axis positions, each given as a km plus metre text, then stores
 * both as one AxisPointsEntity through the repository's upsert. If a check fails, it returns
 * Result.failure with a user-facing message and saves nothing. On success, the result always
 * carries 1.
 */
package com.selleza.indorroad.domain.usecases.road.axisPoints

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

class SaveAxisPointsUseCase(
    private val roadAxisPointsRepository: AxisPointsRepository,
) {
    /**
     * The checks run in order: missing start km, then end km below start km, then equal km with an
     * end metre not greater than the start metre. The first check that fails returns.
     */
    suspend operator fun invoke(
        roadId: Int,
        startPoint: RoadAxisPoint,
        endPoint: RoadAxisPoint
    ): Result<Int> {
        // Валидация и парсинг метров
        val startMeter = startPoint.meter?.toDoubleFromDoubleInputField() ?: 0.0
        // A null metre becomes 0.0. So with km 5 on both points, a start metre of "120" and a null
        // end metre, endMeter is 0.0 and the same-km check rejects it.
        val endMeter = endPoint.meter?.toDoubleFromDoubleInputField() ?: 0.0

        // Валидация км
        val startKm = startPoint.km ?: return Result.failure(
            Exception("Введите км для точки начала")
        )

        // Проверка: endKm >= startKm
        val endKmValue = endPoint.km
        // A null end km skips both ordering checks and is then stored as 0.
        if (endKmValue != null && endKmValue < startKm) {
            return Result.failure(
                Exception("Точка конца не может быть на меньшем км, чем точка начала")
            )
        }

        // Если км равны, проверяем метры
        if (endKmValue != null && endKmValue == startKm && endMeter <= startMeter) {
            // Equal metres on the same km are also rejected, so the end must lie strictly after
            // the start.
            return Result.failure(
                Exception("Точка конца не может быть на меньшем метре, чем точка начала")
            )
        }

        // Создание entity
        val axisPoints = AxisPointsEntity(
            roadId = roadId,
            startPointLat = startPoint.latitude,
            startPointLon = startPoint.longitude,
            startPointKm = startKm,
            startPointMeter = startMeter,
            endPointLat = endPoint.latitude,
            endPointLon = endPoint.longitude,
            endPointKm = endKmValue ?: 0,
            endPointMeter = endMeter
        )

        // Сохранение через upsert
        roadAxisPointsRepository.upsert(axisPoints)

        // Возвращаем Result.success с фиксированным значением
        return Result.success(1)
    }
}
