/*
 * Contract for a suspending delete of one mark chosen by its UUID.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp

import java.util.UUID

interface DeleteAbstractMarkByExternalIdUseCase {
    suspend operator fun invoke(externalId: UUID)
}
