package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.nested.PipeWithSegmentsDefects

import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFromProjectAndRoadWithSegmentsCollector(private val collector: FlowCollector<List<Any>>) : FlowCollector<List<PipeWithSegmentsDefects>> {
    override suspend fun emit(value: List<PipeWithSegmentsDefects>) {
        collector.emit(value.map { it.toDomain() })
    }
}
