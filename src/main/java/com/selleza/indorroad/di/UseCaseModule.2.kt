package com.selleza.indorroad.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every entry is a factory, so Koin builds a new use case on each lookup. No instance is shared or
 * cached between callers.
 */
private val useCaseModuleDefinition: Module.() -> Unit = {
	factory(definition = SaveProjectUseCaseFactory)
	factory(definition = GetNumberOfDistanceMarksUseCaseFactory)
	factory(definition = GetNumberOfPipesByRoadUseCaseFactory)
	factory(definition = DeletePhotoFileByUriUseCaseFactory)
	factory(definition = AddPhotoFileUseCaseFactory)
	factory(definition = GetAudioFilesByPipeIdAsFlowUseCaseFactory)
	factory(definition = GetAudioFilesByPipeIdUseCaseFactory)
	factory(definition = GetAudioFilesByAbstractMarkIdUseCaseFactory)
	factory(definition = GetAudioFileByUriUseCaseFactory)
	factory(definition = AddAudioFileUseCaseFactory)
	factory(definition = DeleteAudioFileByUriUseCaseFactory)
	factory(definition = GetExportProgressAsFlowUseCaseFactory)
	factory(definition = StartExportUseCaseFactory)
	factory(definition = StopExportUseCaseFactory)
	factory(definition = DeleteSynchronizationResultUseCaseFactory)
}

/**
 * createdAtStart = false keeps every definition lazy, so a missing dependency shows up only when
 * that use case is first requested.
 */
val useCaseModule: Module = module(createdAtStart = false, useCaseModuleDefinition)
