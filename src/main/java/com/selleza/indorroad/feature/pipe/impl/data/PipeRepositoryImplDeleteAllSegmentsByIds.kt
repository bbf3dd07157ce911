package com.selleza.indorroad.feature.pipe.impl.data

/**
 * Issues one segment delete per id, in list order. An empty list makes no calls.
 */
suspend fun PipeRepositoryImpl.deleteAllSegmentsByIds(ids: List<Int>) =
        ids.forEach { segmentDao.deleteById(it) }
