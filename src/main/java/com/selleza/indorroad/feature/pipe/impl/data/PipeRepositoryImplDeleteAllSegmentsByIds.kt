/*
 * Builds a deferred suspend action that deletes each id through segmentDao, in list order.
 */
package com.selleza.indorroad.feature.pipe.impl.data

internal fun deleteAllSegmentsByIdsTransaction(ids: List<Int>, repository: PipeRepositoryImpl): suspend () -> Unit = {
    ids.forEach { repository.segmentDao.deleteById(it) }
}
