/*
 * Checks that a new abstract mark has a project, a road and a non-empty name before saving it
 * through UpsertAbstractMarkUseCase. Missing input is reported as a failed Result rather than
 * thrown.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.UpsertAbstractMarkUseCase

class CreateAbstractMarkWithValidationUseCase(
    private val upsertAbstractMarkUseCase: UpsertAbstractMarkUseCase
) {

    suspend operator fun invoke(abstractMarkDomain: AbstractMarkDomain): Result<Int> {
        // The checks run in the order project, road, name, so only the first missing field is
        // reported. The messages are user-facing Russian text.
        if (abstractMarkDomain.projectId == null) {
            return Result.failure(Throwable("Не выбран активный проект"))
        }

        if (abstractMarkDomain.roadId == null) {
            return Result.failure(Throwable("Не выбрана активная дорога"))
        }

        if (abstractMarkDomain.name.isNullOrEmpty()) {
            return Result.failure(Throwable("Наименование абстрактной метки не может быть пустым"))
        }

        // The upsert's Long is narrowed with toInt(), so a value above Int.MAX_VALUE would wrap.
        val abstractMarkId =
            upsertAbstractMarkUseCase(abstractMarkDomain).toInt()

        return Result.success(abstractMarkId)
    }
}
