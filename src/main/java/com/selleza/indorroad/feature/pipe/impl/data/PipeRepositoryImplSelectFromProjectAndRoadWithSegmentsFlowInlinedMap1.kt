/*
 * Exposes an upstream flow of lists of pipes with segments and defects as a flow of domain lists.
 * The flow is cold, so nothing is read until collect is called. Each collect subscribes to the
 * upstream once and passes every value to a wrapper collector built around the downstream one.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.nested.PipeWithSegmentsDefects
import com.selleza.indorroad.feature.pipe.api.model.PipeWithSegmentsDefectsDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Поток списков труб с сегментами и дефектами, получаемый преобразованием исходного потока
 */
class PipeRepositoryImplSelectFromProjectAndRoadWithSegmentsFlowInlinedMap1(
    private val upstream: Flow<List<PipeWithSegmentsDefects>>,
) : Flow<List<PipeWithSegmentsDefectsDomain>> {
    override suspend fun collect(collector: FlowCollector<List<PipeWithSegmentsDefectsDomain>>) {
        // Each collect call starts a fresh upstream collection. Values reach the caller's
        // collector only through the wrapper.
        upstream.collect(
            PipeRepositoryImplSelectFromProjectAndRoadWithSegmentsCollector(collector),
        )
    }
}
