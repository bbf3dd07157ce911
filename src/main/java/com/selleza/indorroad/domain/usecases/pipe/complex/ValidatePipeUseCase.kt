/*
 * Checks a pipe's edited main part and segments before saving. It returns a failure Result
 * carrying a user-facing message for the first rule broken, or success holding 0. It reads the
 * active project and road from their flows and fetches the pipe numbers already used for that
 * pair. Checks run in a fixed order, so only the first problem is reported.
 */
package com.selleza.indorroad.domain.usecases.pipe.complex

import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetInspectorPipeNumUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import kotlinx.coroutines.flow.firstOrNull

class ValidatePipeUseCase(
    private val getInspectorPipeNumUseCase: GetInspectorPipeNumUseCase,
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getPipeByIdUseCase: GetPipeByIdUseCase
) {
    suspend operator fun invoke(
        pipeId: Int,
        mainPartState: MainPartDomain,
        segmentState: List<SegmentDomain>,
    ): Result<Int> {
        val pipeNumber = mainPartState.additionalPipeInfo.number

        // Only the first emitted value is used; an empty flow or a null project ends validation
        // before any number lookup.
        val projectId = getActiveProjectAsFlowUseCase.invoke().firstOrNull()?.id
            ?: return Result.failure(Exception("Не выбран активный проект"))
        val roadId = getActiveRoadAsFlowUseCase.invoke().firstOrNull()?.id
            ?: return Result.failure(Exception("Не выбрана активная дорога"))

        val takenPipeNumbers = getInspectorPipeNumUseCase.invoke(
            projectId = projectId,
            roadId = roadId
        )
        // When editing an existing pipe, its own stored number does not count as taken
        val takenPipeNumbersWithoutCurrent = takenPipeNumbers.minus(getPipeByIdUseCase(pipeId)?.mainPart?.additionalPipeInfo?.number)

        if (pipeNumber == null)
            return Result.failure(Exception("Номер трубы не может быть пустым"))
        // An id of -1 is checked against every taken number, while a positive id is checked with
        // its own stored number removed. Because && binds tighter than ||, other ids of 0 or below
        // skip this check. For example, editing pipe 7 stored as number 12 and keeping 12 passes.
        if (takenPipeNumbers.contains(pipeNumber) && pipeId == -1 || takenPipeNumbersWithoutCurrent.contains(pipeNumber) && pipeId > 0)
            return Result.failure(Exception("Номер трубы $pipeNumber уже занят для данной дороги и проекта"))
        if (mainPartState.pipeInfo.mode == null)
            return Result.failure(Exception("Режим работы не может быть пустым"))
        if (mainPartState.pipeInfo.streamType == null)
            return Result.failure(Exception("Препятствие не может быть пустым"))
        segmentState.forEachIndexed { index, segment ->
            if (segment.sectionType == null)
                return Result.failure(Exception("Сечение не может быть пустым у сегмента №${index + 1}"))
            if (segment.material == null)
                return Result.failure(Exception("Материал не может быть пустым у сегмента №${index + 1}"))
        }
        val lengthWithPortals = mainPartState.pipeInfo.lengthWithPortals
        var segmentsLength = 0.0
        // A segment with a null length adds 0.0.
        segmentState.forEach { segmentsLength += it.length ?: 0.0 }
        // With no total length the comparison is skipped, and an equal sum passes, such as
        // segments of 4.0 and 6.0 against 10.0.
        if (lengthWithPortals != null && segmentsLength > lengthWithPortals)
            return Result.failure(Exception("Сумма длин сегментов не может превышать длину всей трубы"))
        return Result.success(0)
    }
}
