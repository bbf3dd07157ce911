package com.selleza.indorroad.domain.usecases.network

import com.selleza.indorroad.domain.repositories.NetworkRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case that returns network status (connected or not)
 * as a Flow of boolean values.
 */
class ObserveNetworkConnectionUseCase(
    private val networkRepository: NetworkRepository
) {
    /**
     * Hands back the repository's flow as is; no dispatcher switch, since nothing is collected
     * here.
     */
    operator fun invoke(): Flow<Boolean> {
        return networkRepository.networkStatus
    }
}
