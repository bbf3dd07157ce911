/*
 * Exports all comments of one project to a JSON file named mapComment by giving
 * ExportObjectToJsonUseCase a database request and an optional progress callback. The request
 * reads the project's comments and converts each row to its domain form.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ExportJsonMapCommentUseCase(
    private val commentRepository: CommentRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(
        projectId: Int,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ) {
        exportObjectToJsonUseCase(
            fileName = "mapComment",
            doDbRequest =
                suspend {
                    val data =
                        commentRepository
                            .selectAllByProjectAsFlow(projectId)
                            .map { comments ->
                                comments.map { comment ->
                                    comment.toDomain()
                                }
                            }.first()

                    data
                },
            updateSyncInfo = updateSyncInfo,
        )
    }
}
