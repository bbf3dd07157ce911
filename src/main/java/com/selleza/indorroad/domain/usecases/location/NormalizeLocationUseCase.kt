package com.selleza.indorroad.domain.usecases.location

import android.location.Location

/**
 * Turns a fix from the repository into the Location the map shows: a copy of the fix, so the
 * provider's own object is never handed on, or an empty Location while there is no fix.
 */
class NormalizeLocationUseCase {
    operator fun invoke(location: Location?): Location =
        location?.let { Location(it) } ?: Location(NO_FIX_PROVIDER)

    private companion object {
        const val NO_FIX_PROVIDER = "UNKNOWN_PROVIDER"
    }
}
