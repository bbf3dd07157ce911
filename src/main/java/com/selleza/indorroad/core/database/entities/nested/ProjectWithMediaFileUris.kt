/*
 * Bundles a project entity with file URI strings; the URI list defaults to empty.
 */
package com.selleza.indorroad.core.database.entities.nested

import com.selleza.indorroad.core.database.entities.ProjectEntity

data class ProjectWithMediaFileUris(
    val project: ProjectEntity,
    val fileUris: List<String> = emptyList(),
)
