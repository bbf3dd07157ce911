/*
 * Saves a pipe with its main segment, additional segments and defect links, and yields the pipe
 * id. A positive pipe id takes the update path; any other id inserts new rows. In both cases the
 * given defects are then inserted against the resulting id.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain

/**
 * Binds the arguments into a new instance and returns its invoke as a function reference, so no
 * DAO is touched until the returned lambda is called.
 */
internal fun pipeWithSegmentsDefectsTransaction(
    pipe: PipeDomain,
    repository: PipeRepositoryImpl,
    segments: MainSegmentWithAdditionalSegmentsDomain,
    defects: List<PipeSegmentsDefectsDomain>,
): suspend () -> Int = PipeRepositoryImplUpsertPipeWithSegmentsDefectsTransaction(pipe, repository, segments, defects)::invoke

internal class PipeRepositoryImplUpsertPipeWithSegmentsDefectsTransaction(
    private val pipe: PipeDomain,
    private val repository: PipeRepositoryImpl,
    private val segments: MainSegmentWithAdditionalSegmentsDomain,
    private val defects: List<PipeSegmentsDefectsDomain>,
) {
    suspend operator fun invoke(): Int {
        val latitude = pipe.mainPart?.pipeInfo?.latitude
        val longitude = pipe.mainPart?.pipeInfo?.longitude
        // Example: id 7 updates pipe 7 and reuses the main segment's existing id, while id 0 or -1
        // inserts a new pipe.
        val newPipeId = if (pipe.id > 0) { // UPDATE
            // 1. Обновляем основную информацию по трубе
            repository.waterPipeDao.update(pipe.toEntity(latitude, longitude))

            // 2. Обновляем основной сегмент
            repository.mainSegmentDao.update(segments.mainSegment.toMainSegmentEntity(pipe.id))

            // 3. Удаляем доп сегменты + 4. добавляем
            repository.segmentDao.deleteAllSegmentsByMainSegmentId(segments.mainSegment.id)
            // Additional segments are replaced wholesale because the old ones were deleted just
            // above, so an empty list leaves the main segment with none.
            segments.additionalSegments.forEach { segment ->
                repository.segmentDao.insertSegment(segment.toSegmentEntity(segments.mainSegment.id))
            }

            // 5. удаляем все связи с дефектами
            repository.defectPipeDao.deleteByPipeId(pipe.id)
            // Old defect links were removed, so the loop below recreates exactly the given list.
            pipe.id
        } else { // INSERT
            // 1. Записываем трубу. + 2. Обновляем основную информацию
            val insertedPipeId = repository.waterPipeDao
                .insert(pipe.toEntity(latitude, longitude)).toInt()

            // проверка, что трубка действительно вставлена
            require(insertedPipeId >= 0) { "id трубы после вставки < 0" }

            // 3. Записываем основной сегмент
            val insertedMainSegmentId = repository.mainSegmentDao.insertSegment(
                segments.mainSegment.toMainSegmentEntity(pipe.id).copy(pipeId = insertedPipeId),
            ).toInt()
            require(insertedMainSegmentId >= 0) { "id основного сегмента после вставки < 0" }

            // 4. Записываем доп сегменты, привязанные к основному сегменту
            segments.additionalSegments.forEach { segment ->
                repository.segmentDao.insertSegment(segment.toSegmentEntity(insertedMainSegmentId))
            }
            insertedPipeId
        }

        // Runs after either branch. Each defect's own waterPipeId is overwritten with the resolved
        // id, so after an insert the defects point at the new pipe row.
        defects.forEach { defect ->
            repository.defectPipeDao.insert(defect.toEntity().copy(waterPipeId = newPipeId))
        }

        return newPipeId
    }
}
