package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.PipeFileEntity
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.model.MediaFileDomain

import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFilesByPipeIdCollector(private val collector: FlowCollector<List<MediaFileDomain>>) : FlowCollector<List<PipeFileEntity>> {
    override suspend fun emit(value: List<PipeFileEntity>) {
        // Order and size are kept, so an empty list reaches the wrapped collector as an empty
        // list.
        collector.emit(value.map { it.toDomain() })
    }
}
