/*
 * Creates a JsonExportWorker for Koin and hands it everything it needs. That means the work
 * parameters, the Android context, a JSON file provider and a project lookup by id. It also gets
 * three use cases that record start, finish and fail worker info, plus twenty-one ExportJson use
 * cases. Each of those covers one kind of exported data, such as projects, roads, pipes, segments,
 * defects, marks, their GNSS points, photos, audio, templates and surveys. Like the other worker
 * factories, it is a plain function object of scope and parameters, so Koin can call it where a
 * definition lambda is expected. It creates a new worker on every call.
 */
package com.selleza.indorroad.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkPhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDefectUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkGnssUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkPhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonKmlUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonMainSegmentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonMapCommentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeGnssUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipePhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeTemplateUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonProjectUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonRoadUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonSegmentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonSurveyUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.workers.json.exports.JsonExportWorker
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state of its own; everything the worker receives comes from the scope passed in.
 */
internal object JsonExportWorkerFactory : (Scope, ParametersHolder) -> JsonExportWorker {
    /**
     * The scope has to supply the WorkerParameters of the run being started. All 28 lookups go
     * through scope.get, which throws when a type has no definition. A missing registration
     * therefore fails worker creation before any export step runs.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): JsonExportWorker {
        // Order matters because arguments are positional and follow the JsonExportWorker
        // constructor. Here the three worker-info use cases and the file provider come before
        // Context, unlike the exchange workers, where Context is second. Keep any new dependency
        // at its constructor position.
        return JsonExportWorker(
            scope.get<WorkerParameters>(),
            scope.get<SetJsonExportStartWorkerInfoUseCase>(),
            scope.get<SetJsonExportFinishWorkerInfoUseCase>(),
            scope.get<SetJsonExportFailWorkerInfoUseCase>(),
            scope.get<JsonFileProvider>(),
            scope.get<Context>(),
            scope.get<ExportJsonProjectUseCase>(),
            scope.get<ExportJsonKmlUseCase>(),
            scope.get<ExportJsonRoadUseCase>(),
            scope.get<ExportJsonMapCommentUseCase>(),
            scope.get<ExportJsonPipeUseCase>(),
            scope.get<ExportJsonMainSegmentUseCase>(),
            scope.get<ExportJsonSegmentUseCase>(),
            scope.get<ExportJsonDefectUseCase>(),
            scope.get<ExportJsonDistanceMarkUseCase>(),
            scope.get<ExportJsonAbstractMarkUseCase>(),
            scope.get<ExportJsonPipeGnssUseCase>(),
            scope.get<ExportJsonDistanceMarkGnssUseCase>(),
            scope.get<ExportJsonPipePhotoUseCase>(),
            scope.get<ExportJsonAbstractMarkPhotoUseCase>(),
            scope.get<ExportJsonDistanceMarkPhotoUseCase>(),
            scope.get<ExportJsonPipeAudioUseCase>(),
            scope.get<ExportJsonDistanceMarkAudioUseCase>(),
            scope.get<ExportJsonAbstractMarkAudioUseCase>(),
            scope.get<ExportJsonPipeTemplateUseCase>(),
            scope.get<ExportJsonDistanceMarkTemplateUseCase>(),
            scope.get<ExportJsonSurveyUseCase>(),
            scope.get<GetProjectByIdUseCase>(),
        )
    }
}
