/*
 * Exposes a single Boolean Flow for network status, to be collected rather than polled.
 */
package com.selleza.indorroad.domain.repositories

import kotlinx.coroutines.flow.Flow

interface NetworkRepository {
    // Network
    val networkStatus: Flow<Boolean>
}
