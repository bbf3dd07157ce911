/*
 * Checks a distance mark against the active project and road, and returns a failure with a message
 * for the first broken rule or success(0). The rules run in order: the km number is present, no
 * other mark of that road and project has taken it, and the location type is present.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectAndRoadIdUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import kotlinx.coroutines.flow.firstOrNull

class ValidateDistanceMarkUseCase (
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getDistanceMarksByProjectAndRoadIdUseCase: GetDistanceMarksByProjectAndRoadIdUseCase,
    private val getDistanceMarkByIdUseCase: GetDistanceMarkByIdUseCase,
) {
    suspend operator fun invoke(distanceMarkDomain: DistanceMarkDomain): Result<Int> {
        val distanceMarkKmValue = distanceMarkDomain.kmValue
        // Only the first value of each flow is read. An empty flow or a null value ends validation
        // with a failure.
        val activeProject = getActiveProjectAsFlowUseCase().firstOrNull()
            ?: return Result.failure(Exception("Не выбран активный проект"))
        val activeRoad = getActiveRoadAsFlowUseCase().firstOrNull()
            ?: return Result.failure(Exception("Не выбрана активная дорога"))

        val otherDistanceMarks =
            getDistanceMarksByProjectAndRoadIdUseCase(activeProject.id, activeRoad.id).map { mark ->
                mark.kmValue
            }

        // For an existing mark, its own stored km number does not count as taken
        val checkingDistanceMark = getDistanceMarkByIdUseCase(distanceMarkDomain.id)
        // remove drops one occurrence only. With stored values [5, 7, 7], editing the mark stored
        // at 7 leaves [5, 7], so 7 still counts as taken. The copy leaves otherDistanceMarks whole
        // for new marks.
        val currentDistanceMark = buildList { addAll(otherDistanceMarks) }
            .toMutableList()
            .apply { remove(checkingDistanceMark?.kmValue) }

        return when {
            distanceMarkKmValue == null -> Result.failure(Exception("Номер КМ столба не может быть пустым"))
            // A new mark (id 0) is checked against every stored km value, and a saved one (id
            // above 0) against the list without its own value. A negative id skips this check.
            otherDistanceMarks.contains(distanceMarkKmValue) && distanceMarkDomain.id == 0
                    || currentDistanceMark.contains(distanceMarkKmValue) && distanceMarkDomain.id > 0
            -> Result.failure(Exception("Номер КМ столба $distanceMarkKmValue уже занят для данной дороги и проекта"))
            distanceMarkDomain.locationType == null -> Result.failure(Exception("Способ размещения не может быть пустым"))
            else -> Result.success(0)
        }
    }
}
