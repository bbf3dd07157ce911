package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.IndorRoadPreferences
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltWorker
class RoadExportWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val dataStore: DataStore<IndorRoadPreferences>,
    private val pipeRepository: PipeRepository
) : CoroutineWorker(appContext, params) {

    companion object {
        private val TAG = RoadExportWorker::class.java.name
    }

    /**
     * Both ids fall back to 0 when the key is missing from the input data. This one is re-read on
     * every access, while activeRoadId is read once at construction.
     */
    val activeProjectId
        get() = inputData.getInt("activeProjectId", 0)
    private val activeRoadId = inputData.getInt("activeRoadId", 0)

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private suspend fun startWorker(time: Long) {
        // Records which export is running and stores a default error first, so a run that stops
        // before finishWorker leaves that error behind. finishWorker clears it on success.
        dataStore.updateData {
            it.toBuilder()
                .setExportProjectId(activeProjectId)
                .setExportRoadId(activeRoadId)
                // час экспорта
                .setExportStartTime(time)
                // Начальный статус ошибки
                .setExportError("Экспорт был прерван")
                .build()
        }
    }

    private suspend fun finishWorker() {
        dataStore.updateData {
            it.toBuilder()
                .clearExportProjectId()
                .clearExportRoadId()
                .clearExportStartTime()
                .clearExportError()
                .build()
        }
    }

    /**
     * Runs on the worker's own IO scope, so the caller returns without waiting for the write to
     * finish.
     */
    private fun failWorker(errMsg: String) {
        scope.launch {
            dataStore.updateData {
                it.toBuilder().setExportError(errMsg).build()
            }
        }
    }

    /*
    * Создаем примечание. Сейчас оно включает в себя примечание по контуру и дефекты труб.*/
    private suspend fun createNoteWithDefect(pipe: PipeDomain): String {
        val additionalPipeInfo = pipe.mainPart?.additionalPipeInfo
        val noteBuilder = StringBuilder()
        val notes = additionalPipeInfo?.notes
        // Blank notes are skipped, so the note never starts with an empty line.
        if (!notes.isNullOrEmpty() && !notes.isBlank()) {
            noteBuilder.append("${notes}\n")
        }
        val defects = pipeRepository.selectAllDefectByPipeId(pipe.id)
        if (defects.isNotEmpty()) {
            val defectsGrouped = defects
                .groupBy { defect -> defect.defectPortalPositionType }
            Log.i(TAG, "defectsGrouped " + defectsGrouped.toString())
            val defectsLeftPortals: List<PipeSegmentsDefectsDomain>? =
                defectsGrouped[DefectPortalPositionType.LEFT_PORTAL]
            val defectsRightPortals: List<PipeSegmentsDefectsDomain>? =
                defectsGrouped[DefectPortalPositionType.RIGHT_PORTAL]
            val defectsBothPortals: List<PipeSegmentsDefectsDomain>? =
                defectsGrouped[DefectPortalPositionType.BOTH_PORTALS]
            Log.i(TAG, "defectFromBothPortals " + defectsBothPortals.toString())
            if (defectsLeftPortals != null) {
                Log.i(TAG, "copies of defects " + (defectsLeftPortals + defectsBothPortals.orEmpty()).toString())
            }
            // BOTH_PORTALS defects are listed under both headings, and each list is numbered from
            // 1. For example, with 2 left and 1 both, the left list runs 1–3 and the right list
            // shows the shared defect as 1.
            if (defectsLeftPortals.isNullOrEmpty()
                    .not() || defectsBothPortals.isNullOrEmpty().not()
            ) {
                // Append left portal defects
                noteBuilder.append("Дефекты, левый оголовок: \n")
                (defectsLeftPortals.orEmpty() + defectsBothPortals.orEmpty())
                    .forEachIndexed { index, defect ->
                        noteBuilder.append(
                            "${index + 1}. ${
                                Defect.getDescriptionById(
                                    defect.defectId
                                )
                            }\n"
                        )
                    }
            }
            val isDefectExistForLeftPortal =
                defectsRightPortals.isNullOrEmpty().not() || defectsBothPortals.isNullOrEmpty()
                    .not()
            Log.i(TAG, "defect is exist for left portal: $isDefectExistForLeftPortal")
            if (defectsRightPortals.isNullOrEmpty().not() || defectsBothPortals.isNullOrEmpty()
                    .not()
            ) {
                // Append right portal defects
                noteBuilder.append("Дефекты, правый оголовок: \n")
                (defectsRightPortals.orEmpty() + defectsBothPortals.orEmpty())
                    .forEachIndexed { index, defect ->
                        noteBuilder.append(
                            "${index + 1}. ${
                                Defect.getDescriptionById(
                                    defect.defectId
                                )
                            }\n"
                        )
                    }
            }
        }
        // Trimming drops the trailing newline. With no notes and no defects the result is an empty
        // string.
        return noteBuilder.toString().trim()
    }

}
