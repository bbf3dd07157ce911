package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.MediaFileEntity
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.model.MediaFileDomain

import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFilesByPipeIdCollector(private val collector: FlowCollector<List<MediaFileDomain>>) : FlowCollector<List<MediaFileEntity>> {
    /**
     * Maps each media file list to a domain list, one output per input, keeping the order.
     */
    override suspend fun emit(value: List<MediaFileEntity>) {
        collector.emit(value.map { it.toDomain() })
    }
}
