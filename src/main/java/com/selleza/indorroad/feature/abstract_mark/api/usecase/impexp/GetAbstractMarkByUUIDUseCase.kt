/*
 * Suspending lookup of one mark by UUID; the result is nullable, so callers must handle absence.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import java.util.UUID

interface GetAbstractMarkByUUIDUseCase {
    suspend operator fun invoke(externalId: UUID): AbstractMarkDomain?
}
