package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.model.pipe.portal.WorkMode

/**
 * Retrieves the work mode of the left portal of the pipe with the given ID.
 *
 * @param id the identifier of the pipe
 * @return the WorkMode of the left portal
 */
internal suspend fun RoadImportWorker.loadLeftPortalWorkMode(id: Int): WorkMode? {
    // Hands the result or exception from the repository straight back to the caller.
    return pipesRepository
        .getLeftPortalWorkMode(
            pipeId = id
        )
}
