/*
 * One-shot suspending read of a project's marks on one road, unlike the Flow-based variant.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain

interface SelectAbstractMarksByProjectAndRoadUseCase {
    suspend operator fun invoke(projectId: Int, roadId: Int): List<AbstractMarkDomain>
}
