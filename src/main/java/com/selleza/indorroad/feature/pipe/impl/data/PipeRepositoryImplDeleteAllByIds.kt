package com.selleza.indorroad.feature.pipe.impl.data

/**
 * Issues one DAO delete per id, in list order. An empty list makes no calls, and a repeated id is
 * deleted twice.
 */
suspend fun PipeRepositoryImpl.deleteAllByIds(ids: List<Int>) =
    ids.forEach { waterPipeDao.deleteById(it) }
