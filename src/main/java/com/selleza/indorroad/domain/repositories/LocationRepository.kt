/*
 * Exposes location as a Flow whose items may be null.
 */
package com.selleza.indorroad.domain.repositories

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun getLocationAsFlow(): Flow<Location?>
}
