/*
 * Picks a color for a new KML set from the given palette, preferring the first one that none of
 * the active project's sets already uses.
 */
package com.selleza.indorroad.domain.usecases.kml

import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import kotlinx.coroutines.flow.first

class GetKmlSetColorUseCase(
    private val getKmlSetListByProjectIdUseCase: GetKmlSetListByProjectIdUseCase,
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase
) {
    suspend operator fun invoke(allColors: List<Int>): Int {
        return getActiveProjectAsFlowUseCase.invoke().first()?.let { domainProject ->
            val usedColors = getKmlSetListByProjectIdUseCase.invoke(domainProject.id).map {
                it.colorInt
            }.toSet()

            // List minus set keeps palette order, e.g. palette [1, 2, 3] with 1 used leaves [2,
            // 3], so 2 is returned.
            val freeColor = (allColors - usedColors)

            if (freeColor.isNotEmpty()) {
                freeColor.first()
            } else {
                allColors.random()
            }
        } ?: allColors.random()
    }
}
