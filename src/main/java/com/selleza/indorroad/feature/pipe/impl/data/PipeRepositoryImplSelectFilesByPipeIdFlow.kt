/*
 * Presents a PipeFileEntity list flow as a MediaFileDomain list flow. It does no buffering or
 * filtering: each source emission is converted and forwarded during collect.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.PipeFileEntity
import com.selleza.indorroad.core.model.MediaFileDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFilesByPipeIdFlow(private val source: Flow<List<PipeFileEntity>>) : Flow<List<MediaFileDomain>> {
    override suspend fun collect(collector: FlowCollector<List<MediaFileDomain>>) {
        // Suspends for as long as source keeps emitting, and each call to collect runs a separate
        // collection.
        source.collect(PipeRepositoryImplSelectFilesByPipeIdCollector(collector))
    }
}
