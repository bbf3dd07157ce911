/*
 * Builds a live list of abstract marks for one project and road, flagging each one that has a
 * photo. combine re-runs the mapping whenever either repository flow emits, but only after both
 * have emitted at least once.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase(
    private val abstractMarkRepository: AbstractMarkRepository,
) {

    operator fun invoke(projectId: Int, roadId: Int): Flow<List<AbstractMarkListItem>> =
        combine(
            abstractMarkRepository.getAbstractMarksItemByProjectAndRoadIds(projectId, roadId),
            abstractMarkRepository.getAllAbstractMarksPhotos()
        ) { abstracts, photos ->
            val photoSet = photos.map { it.abstractMarkId }.toHashSet()
            // Each item is copied with hasPhoto recomputed from the current photos, so any flag
            // already on the source item is overwritten.
            abstracts.map { abstractMark ->
                abstractMark.copy(hasPhoto = photoSet.contains(abstractMark.id))
            }
        }
}
