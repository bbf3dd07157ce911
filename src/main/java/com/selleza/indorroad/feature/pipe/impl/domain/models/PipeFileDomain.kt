/*
 * Holds one file attached to a pipe: its uri, type and optional part; id defaults to 0 and
 * createdTs to the moment the object is built.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.models

import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.PipePart
import java.util.Date

data class PipeFileDomain(
    val id: Int = 0,
    val pipeId: Int? = null,
    val documentFileId: Int? = null,
    val uri: String,
    val part: PipePart? = null,
    val fileType: FileType,
    val createdTs: Date = Date(),
    val infoObjectId: Int? = null
)
