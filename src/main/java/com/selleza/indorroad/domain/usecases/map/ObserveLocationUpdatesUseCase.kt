/*
 * Chains the raw location stream through normalization, so each location the source emits, null
 * included, is replaced by the normalizer's result.
 */
package com.selleza.indorroad.domain.usecases.map

import android.location.Location
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.location.NormalizeLocationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveLocationUpdatesUseCase(
    private val getLocationUseCase: GetLocationUseCase,
    private val normalizeLocationUseCase: NormalizeLocationUseCase
) {
    operator fun invoke(): Flow<Location> =
        getLocationUseCase().map {
            // The output flow is non-null, so the normalizer's returned Location is emitted as it
            // is.
            normalizeLocationUseCase(it)
        }

    companion object {
        @JvmStatic
        private val TAG = ObserveLocationUpdatesUseCase::class.simpleName
    }
}
