/*
 * Builds a deferred suspend action that deletes each id through waterPipeDao, in list order.
 */
package com.selleza.indorroad.feature.pipe.impl.data

internal fun deleteAllByIdsTransaction(ids: List<Int>, repository: PipeRepositoryImpl): suspend () -> Unit = {
    ids.forEach { repository.waterPipeDao.deleteById(it) }
}
