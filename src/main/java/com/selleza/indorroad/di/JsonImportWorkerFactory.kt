/*
 * Assembles a JsonImportWorker for Koin from the resolving scope. The exchange import factory
 * hands over upsert use cases, but this one passes fourteen repositories directly. Alongside them
 * go a Gson instance, a TransactionProvider, the JSON and KML file providers, the context, the
 * work parameters and three use cases that mark the worker as started, finished or failed.
 */
package com.selleza.indorroad.di

import android.content.Context

import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFailUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFinishUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerStartUseCase
import com.selleza.indorroad.domain.workers.json.imports.JsonImportWorker
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JsonImportWorkerFactory : (Scope, ParametersHolder) -> JsonImportWorker {
    /**
     * Every call builds a new worker from 23 scope.get lookups. A Gson instance must be registered
     * in Koin as well, or its lookup throws before the worker exists.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): JsonImportWorker {
        // Arguments are matched by position to the JsonImportWorker constructor. A dependency
        // added there needs its scope.get inserted at the same place here.
        return JsonImportWorker(
            scope.get<WorkerParameters>(),
            scope.get<JsonFileProvider>(),
            scope.get<Gson>(),
            scope.get<Context>(),
            scope.get<ProjectRepository>(),
            scope.get<RoadRepository>(),
            scope.get<PipeRepository>(),
            scope.get<SurveyRepository>(),
            scope.get<DistanceMarkTemplateRepository>(),
            scope.get<PipeTemplateRepository>(),
            scope.get<TransactionProvider>(),
            scope.get<AudioRepository>(),
            scope.get<PhotoRepository>(),
            scope.get<AbstractMarkRepository>(),
            scope.get<DistanceMarkRepository>(),
            scope.get<CommentRepository>(),
            scope.get<DistanceMarkGnssPointRepository>(),
            scope.get<PipeGnssPointRepository>(),
            scope.get<KmlFileProvider>(),
            scope.get<KmlSetRepository>(),
            scope.get<SetJsonImportWorkerStartUseCase>(),
            scope.get<SetJsonImportWorkerFinishUseCase>(),
            scope.get<SetJsonImportWorkerFailUseCase>(),
        )
    }
}
