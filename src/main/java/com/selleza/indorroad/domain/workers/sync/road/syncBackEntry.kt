/*
 * Suspends while the supplied syncBack callback runs once with id.
 */
package com.selleza.indorroad.domain.workers.sync.road

internal suspend fun syncBackEntry(
    syncBack: suspend (Int) -> Unit,
    id: Int
) {
    syncBack(id)
}
