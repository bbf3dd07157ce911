/*
 * Builds one Koin module value that maps each use-case type to the definition that constructs it.
 * The module lambda runs once, when useCaseModule is first read, and only records definitions; a
 * use case is created only when a consumer asks Koin for its type. Most entries pass factory a
 * ready definition value, and the return type of that value becomes the lookup key. Some entries
 * build that value first with a constructor call, and fifteen entries merge whole modules through
 * includes. Blank lines and the few headings group the entries by area and have no meaning to
 * Koin.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreateAbstractMarkCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreateCsvRoadObjectFileUseCase
import com.selleza.indorroad.domain.usecases.csv.CreateDistanceMarkCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreateDistanceMarkGnssCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreatePipeCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreatePipeDefectCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.CreatePipeGnssCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.SetFailExportWorkerCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.SetFinishExportWorkerCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.SetStartExportWorkerCsvUseCase
import com.selleza.indorroad.domain.usecases.csv.StartCsvExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByExternalIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAudioFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByUUIDUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarkByRoadUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarksUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfPhotoByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetPhotoFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.InsertDistanceMarkGnssErrorUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.SelectListErrorsByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteAllDistanceMarkPointInfoByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteDistanceMarkWithFilesUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.ImportRoverDistanceMarksUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.SaveDistanceMarkRoverCoordinatesUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertDistanceMarkAndGnssPointUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertDistanceMarkWithValidationUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertGnssPointByDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.ValidateDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsAsFlowUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentByExchangeDescriptionUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentExchangeDescriptionByIdUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.FillExchangeFromDbUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllAbstractMarkForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllDistanceMarkForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllPipeForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.StartExchangeExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.GetInfoFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.StartExchangeImportWorkerUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertAbstractMarkFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertDistanceMarkFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertPipesFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertProjectFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertRoadFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.file.audio.DeleteAudioFileByUriUseCase
import com.selleza.indorroad.domain.usecases.file.audio.GetAudioFileByUriUseCase
import com.selleza.indorroad.domain.usecases.json.CheckJsonArchiveIntegrityUseCase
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
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFailUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFinishUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerStartUseCase
import com.selleza.indorroad.domain.usecases.json.imp.StartJsonImportWorkerUseCase
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.GetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.ValidateKmlFileUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetVisibleKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetVisibleKmlSetListByProjectIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetVisibilityUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.DeleteKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.SaveKmlSetWithValidationUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.UpdateKmlSetUseCase
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsUseCase
import com.selleza.indorroad.domain.usecases.kml.settings.SaveKmlSettingsUseCase
import com.selleza.indorroad.domain.usecases.kmlcalc.GetGeodesicDistanceUseCase
import com.selleza.indorroad.domain.usecases.kmlcalc.GetKmPlusForPipeRelativeActiveRoadAxis
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.location.NormalizeLocationUseCase
import com.selleza.indorroad.domain.usecases.map.GetLayersUseCase
import com.selleza.indorroad.domain.usecases.map.GetLocationFromDatastoreUseCase
import com.selleza.indorroad.domain.usecases.map.GetZoomUseCase
import com.selleza.indorroad.domain.usecases.map.ObserveLocationUpdatesUseCase
import com.selleza.indorroad.domain.usecases.map.SaveLayersUseCase
import com.selleza.indorroad.domain.usecases.map.SaveLocationUseCase
import com.selleza.indorroad.domain.usecases.map.SaveZoomUseCase
import com.selleza.indorroad.domain.usecases.map.comment.CreateCommentUseCase
import com.selleza.indorroad.domain.usecases.map.comment.DeleteCommentByIdUseCase
import com.selleza.indorroad.domain.usecases.map.comment.GetAllCommentsByProjectAsFlowUseCase
import com.selleza.indorroad.domain.usecases.map.comment.GetCommentByIdUseCase
import com.selleza.indorroad.domain.usecases.map.comment.UpdateCommentUseCase
import com.selleza.indorroad.domain.usecases.media.AddFileUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndAbstractMarkIdUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndPipeIdUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriUseCase
import com.selleza.indorroad.domain.usecases.media.GetAbstractMarkFilesByIdUseCase
import com.selleza.indorroad.domain.usecases.media.GetAllAbstractMarkFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.media.GetAllDistanceMarkFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.media.GetAllDistanceMarkFilesUseCase
import com.selleza.indorroad.domain.usecases.media.GetFileByUriUseCase
import com.selleza.indorroad.domain.usecases.media.IsMediaFileUriExistInDbUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import com.selleza.indorroad.domain.usecases.media.audio.AddAudioFileUseCase
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByAbstractMarkIdUseCase
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdUseCase
import com.selleza.indorroad.domain.usecases.media.photo.AddPhotoFileUseCase
import com.selleza.indorroad.domain.usecases.media.photo.DeletePhotoFileByUriUseCase
import com.selleza.indorroad.domain.usecases.media.photo.GetPhotoFilesByPipeIdAndPartUseCase
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.ImportRoverPipePointsUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.SavePipeRoverCoordinatesUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.UpsertPipeWithValidationUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.ValidatePipeUseCase
import com.selleza.indorroad.domain.usecases.project.complex.ConnectToRoadUseCase
import com.selleza.indorroad.domain.usecases.project.complex.DeleteProjectUseCase
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectDomainUseCase
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectUseCase
import com.selleza.indorroad.domain.usecases.road.axisPoints.SaveAxisPointsUseCase
import com.selleza.indorroad.domain.usecases.road.common.DeleteFileFromInternalStorageUseCase
import com.selleza.indorroad.domain.usecases.road.common.GetAllPipeFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.road.complex.AddNewRoadsInDbUseCase
import com.selleza.indorroad.domain.usecases.road.complex.DeleteRoadUseCase
import com.selleza.indorroad.domain.usecases.road.complex.GetRoadsOfActiveProjectUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadForImportFromIndorRoadUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadUseCase
import com.selleza.indorroad.domain.usecases.road.kml.AddKmlAxisUseCase
import com.selleza.indorroad.domain.usecases.road.kml.GetKmlAxisUseCase
import com.selleza.indorroad.domain.usecases.rover.common.GetDistanceMarkPointsByDistanceMarkId
import com.selleza.indorroad.domain.usecases.rover.common.GetPipePointsByPipeIdUseCase
import com.selleza.indorroad.domain.usecases.rover.complex.AddDistanceMarkPointsInDbUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearSelectedRoadsForImportUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteAbstractMarkSyncResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteDistanceMarkSyncResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteSynchronizationResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportStatusUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetIsRoadObjectsDuplicatesExistUseCase
import com.selleza.indorroad.domain.usecases.sync.common.SelectRoadForImportUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopExportUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartExportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.DeleteDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetAllDistanceMarkTemplateAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.ValidateDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.DeleteTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateAsFlow
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateNamesUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetLastPipeIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateByIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateNameByIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.UpsertPipeTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.CreatePipeTemplateWithValidationUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.ValidatePipeTemplateNameUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.GetNumberOfAbstractMarkUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.CreateAbstractMarkWithValidationUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkFilesUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkWithFilesUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAbstractMarkByIdUseCase
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectPipesByProjectAndRoadForExportUseCase
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectRoadWithExportResultsAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeleteAllPipePointInfoByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeletePipeByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetAllPipeFilesUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetDocumentTypeNameByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetHighestPipeNumberInProjectUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetInspectorPipeNumUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetMainSegmentByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfDefectsByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPhotoByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesByRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesInProjectUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByExternalIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesByProjectIdAsFlow
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.InsertPipeGnssErrorUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectListErrorsByPipeUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectPipeByProjectAndRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpdatePipeUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPointsByPipeIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetActiveProjectUrl
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetImportedProjectIdUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteAllRoadsByProjectIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetAllRoadNamesUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByExternalIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsWithAmountOfPipesUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SelectAllRoadByProjectUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadAsActiveUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase

import org.koin.dsl.module

/**
 * Every entry is a Koin factory, so each injection or get() call builds a new use-case object.
 * Nothing held in a use case's own fields is shared between callers or outlives the object that
 * asked for it. Each definition object resolves the use case's dependencies when the factory runs,
 * against the whole Koin graph and not only this module. The order of entries here therefore has
 * no effect, and a dependency declared further down or in another module is still found. A type
 * with no definition anywhere fails only when the use case is first requested, not when the module
 * is loaded.
 */
val useCaseModule = module {
    // factory is called with no qualifier and no explicit type argument, so Koin infers the type
    // from the declared result of SaveProjectUseCaseFactory and stores the definition under that
    // one type. No secondary binding is added. If the declared result is an interface, a consumer
    // must request the interface, and asking for the implementing class finds no definition.
    factory(definition = SaveProjectUseCaseFactory)
    // The key is only the inferred type, so two entries whose definitions return the same type
    // would land on the same key. For example, if DeleteProjectUseCaseFactory and another entry
    // both produced one class, only one of them could serve a request. Depending on Koin's
    // override setting, either the later registration replaces the earlier one or loading fails.
    factory(definition = DeleteProjectUseCaseFactory)
    // SaveProjectDomainUseCaseFactory and SaveProjectUseCaseFactory above it are separate keys
    // only while their definitions return different types. Giving both the same result type, such
    // as a shared interface, would merge them into a single key.
    factory(definition = SaveProjectDomainUseCaseFactory)
    // SetActiveProjectUrlFactory has no UseCase in its name, but it is registered exactly like its
    // neighbours. Koin looks only at the return type of the definition, not at the name of the
    // value passed in.
    factory(definition = SetActiveProjectUrlFactory)
    factory(definition = ConnectToRoadUseCaseFactory)
    factory(definition = GetPipesByProjectIdAsFlowFactory)
    factory(definition = SetImportedProjectIdUseCaseFactory)
    // Unlike the entries above, this one calls a constructor. One definition instance is built
    // when the module lambda runs, and that instance then serves every later request. Each request
    // still receives a fresh use case, but any state kept in the definition instance itself would
    // be seen by all of them.
    factory(definition = GetNumberOfPipesInProjectUseCaseFactory())
    // The definition instance is created while useCaseModule is being initialized. A constructor
    // that throws here therefore fails the initialization of useCaseModule itself, before Koin
    // loads anything, and not at some later request for this use case.
    factory(definition = GetNumberOfAbstractMarkUseCaseImplFactory())
    // GetNumberOfDistanceMarksUseCaseFactory is passed without parentheses, so the named value is
    // used as it is. Apart from whatever the value itself needs when first accessed, nothing is
    // constructed for it when the module is built.
    factory(definition = GetNumberOfDistanceMarksUseCaseFactory)
    factory(definition = GetNumberOfPipesByRoadUseCaseFactory)
    factory(definition = GetPipeCountBySurveyTypeUseCaseFactory)
    factory(definition = SelectPipeByProjectAndRoadUseCaseFactory)
    // includes accepts Koin modules, not definitions, so GetInspectorPipeNumUseCaseFactory is
    // itself a Module. Its definitions are loaded together with this module's. They keep whatever
    // kind and qualifiers that module gives them, so their lifetime is set inside that module and
    // not by the factory calls around them.
    includes(GetInspectorPipeNumUseCaseFactory)
    // DeletePipeByIdUseCaseFactory is merged the same way. From this file alone, a caller cannot
    // tell whether each request for its use case builds a new object or returns a shared one. Only
    // the included module's own declarations decide that.
    includes(DeletePipeByIdUseCaseFactory)
    factory(definition = UpsertPipeWithSegmentsDefectsUseCaseFactory)
    factory(definition = UpdatePipeUseCaseFactory)
    // Each request runs the definition again, including every non-singleton dependency it
    // resolves. Obtaining a use case like this inside a loop over many pipes rebuilds that whole
    // chain on every pass. Keeping one instance for the duration of the loop avoids the repeated
    // work.
    factory(definition = GetPipePointsByPipeIdUseCaseFactory)
    factory(definition = UpsertPointsByPipeIdUseCaseFactory)
    factory(definition = GetPipeByIdUseCaseFactory)
    // UpsertPipeWithValidationUseCaseFactory and ValidatePipeUseCaseFactory below are independent
    // entries. Suppose a definition here resolved, directly or through others, a type whose
    // definition resolves it back. The factories would then call each other without end at the
    // first request, because no instance is cached to break the loop. The result is a stack
    // overflow rather than a Koin error.
    factory(definition = UpsertPipeWithValidationUseCaseFactory)
    factory(definition = ValidatePipeUseCaseFactory)
    factory(definition = GetNumberOfDefectsByPipeIdUseCaseFactory)
    factory(definition = GetNumberOfPhotoByPipeIdUseCaseFactory)
    factory(definition = GetPipeByExternalIdUseCaseFactory)
    factory(definition = GetHighestPipeNumberInProjectUseCaseFactory)
    // The three rover-related pipe entries here each get their own key. A consumer that needs to
    // import points, add them to the database and save coordinates obtains three unrelated
    // objects. Any sequencing between those steps comes from the consumer or from dependencies
    // they share, not from this registration.
    factory(definition = ImportRoverPipePointsUseCaseFactory)
    factory(definition = AddPipeRoverPointsInDbUseCaseFactory)
    factory(definition = SavePipeRoverCoordinatesUseCaseFactory)
    factory(definition = SelectListErrorsByPipeUseCaseFactory)
    factory(definition = InsertPipeGnssErrorUseCaseFactory)
    factory(definition = GetPipeByIdWithSegmentsDefectsUseCaseFactory)
    factory(definition = DeleteAllPipePointInfoByIdUseCaseFactory)
    factory(definition = GetMainSegmentByPipeIdUseCaseFactory)
    factory(definition = GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCaseFactory)
    // GetActiveProjectAndRoadUseCase is imported from an api package, while most of its neighbours
    // come from impl packages. Koin draws no such distinction: the declared result type of the
    // definition is the only name under which it can be fetched.
    factory(definition = GetActiveProjectAndRoadUseCaseFactory)
    factory(definition = SelectPipesByProjectAndRoadForExportUseCaseFactory)
    factory(definition = GetActiveRoadAsFlowUseCaseFactory)
    factory(definition = SelectAllRoadByProjectUseCaseFactory)
    factory(definition = GetNumberOfRoadsInProjectUseCaseFactory)
    factory(definition = GetRoadsWithAmountOfPipesUseCaseFactory)
    factory(definition = GetRoadsByProjectIdUseCaseFactory)
    factory(definition = GetRoadByIdUseCaseFactory)
    // GetRoadByIdUseCaseFactory and this AsFlow entry act as distinct injections only because
    // their definitions return different types. If both returned the same type, the second
    // registration would meet the first on one key.
    factory(definition = GetRoadByIdAsFlowUseCaseFactory)
    factory(definition = GetAllRoadNamesUseCaseFactory)
    factory(definition = GetRoadByExternalIdUseCaseFactory)
    factory(definition = GetRoadsByProjectIdAsFlowUseCaseFactory)
    factory(definition = UpsertRoadUseCaseFactory)
    factory(definition = SetRoadAsActiveUseCaseFactory)
    factory(definition = SetRoadFileNameUseCaseFactory)
    factory(definition = SaveRoadUseCaseFactory)
    factory(definition = DeleteRoadByIdUseCaseFactory)
    factory(definition = GetRoadsOfActiveProjectUseCaseFactory)
    factory(definition = AddNewRoadsInDbUseCaseFactory)
    factory(definition = SaveRoadForImportFromIndorRoadUseCaseFactory)
    // DeleteRoadUseCase, from the shared complex package, and DeleteRoadByIdUseCase, from the road
    // feature package, are different imported classes. They occupy different keys even though both
    // names describe deleting a road, so a consumer receives exactly the one whose type it
    // declares.
    factory(definition = DeleteRoadUseCaseFactory)
    factory(definition = DeleteAllRoadsByProjectIdUseCaseFactory)

    //KML
    factory(definition = AddKmlAxisUseCaseFactory)
    factory(definition = GetKmlAxisUseCaseFactory)

    factory(definition = SaveAxisPointsUseCaseFactory)

    // DeleteTemplateUseCase has no pipe in its name but is imported from the pipe template
    // package. DeleteDistanceMarkTemplateUseCase further down is a separate type, so asking for
    // DeleteTemplateUseCase never yields the distance-mark one, and the reverse also holds.
    factory(definition = DeleteTemplateUseCaseFactory)
    factory(definition = GetAllPipeTemplateAsFlowFactory)
    factory(definition = GetAllPipeTemplateNamesUseCaseFactory)
    factory(definition = GetAllPipeTemplateUseCaseFactory)
    factory(definition = GetLastPipeIdUseCaseFactory)
    factory(definition = GetPipeTemplateByIdUseCaseFactory)
    factory(definition = GetPipeTemplateNameByIdUseCaseFactory)
    factory(definition = UpsertPipeTemplateUseCaseFactory)
    factory(definition = ValidatePipeTemplateNameUseCaseFactory)
    factory(definition = CreatePipeTemplateWithValidationUseCaseFactory)

    factory(definition = GetAllDistanceMarkTemplateAsFlowUseCaseFactory)
    factory(definition = GetLastCreatedDistanceMarkUseCaseFactory)
    factory(definition = GetDistanceMarkTemplateByIdAsFlowUseCaseFactory)
    factory(definition = UpsertDistanceMarkTemplateUseCaseFactory)
    factory(definition = DeleteDistanceMarkTemplateUseCaseFactory)
    // Within the distance-mark template group, only this entry builds its definition value with a
    // call. useCaseModule keeps that instance as a top-level value for the life of the process, so
    // the one instance outlives every use case it produces.
    factory(definition = ValidateDistanceMarkTemplateUseCaseFactory())

    // From here through the DeleteFileFromInternalStorageUseCaseFactory() entry, every definition
    // value is constructed with a call, which creates twelve definition instances when the module
    // lambda runs. Their constructors run even if no caller ever requests these use cases. The use
    // cases themselves are still built only on request.
    factory(definition = AddFileUseCaseFactory())
    factory(definition = UpsertFileUseCaseFactory())
    factory(definition = DeleteFileByUriUseCaseFactory())
    factory(definition = IsMediaFileUriExistInDbUseCaseFactory())
    factory(definition = GetFileByUriUseCaseFactory())
    factory(definition = UpsertFileWithRestIdsUseCaseFactory())
    factory(definition = GetAllPipeFilesUseCaseFactory())
    factory(definition = GetAllPipeFilesAsFlowUseCaseFactory())
    factory(definition = GetAllAbstractMarkFilesAsFlowUseCaseFactory())
    factory(definition = GetAllDistanceMarkFilesUseCaseFactory())
    factory(definition = GetAllDistanceMarkFilesAsFlowUseCaseFactory())
    factory(definition = DeleteFileFromInternalStorageUseCaseFactory())
    // The three delete-by-URI-and-owner entries that follow pass their definition values without a
    // call, unlike the media entries just above. That difference changes only when the definition
    // values come into being. The use cases they produce are still rebuilt on every request in
    // both cases.
    factory(definition = DeleteFileByUriAndAbstractMarkIdUseCaseFactory)
    factory(definition = DeleteFileByUriAndDistanceMarkIdUseCaseFactory)
    factory(definition = DeleteFileByUriAndPipeIdUseCaseFactory)

    factory(definition = GetDocumentTypeNameByIdUseCaseFactory)
    factory(definition = GetAllDocumentsUseCaseFactory)
    factory(definition = GetAllDocumentsAsFlowUseCaseFactory)
    factory(definition = GetDocumentByExchangeDescriptionUseCaseFactory)
    factory(definition = GetDocumentExchangeDescriptionByIdUseCaseFactory)

    factory(definition = GetPhotoFilesByPipeIdAndPartUseCaseFactory)
    factory(definition = DeletePhotoFileByUriUseCaseFactory)
    factory(definition = AddPhotoFileUseCaseFactory)

    factory(definition = GetAudioFilesByPipeIdAsFlowUseCaseFactory)
    factory(definition = GetAudioFilesByPipeIdUseCaseFactory)
    factory(definition = GetAudioFilesByAbstractMarkIdUseCaseFactory)
    factory(definition = GetAudioFileByUriUseCaseFactory)
    factory(definition = AddAudioFileUseCaseFactory)
    // DeleteAudioFileByUriUseCase, DeletePhotoFileByUriUseCase and DeleteFileByUriUseCase are
    // three distinct imported classes, so each has its own key. A consumer that asks for one never
    // receives another, even if their definitions build objects that behave alike.
    factory(definition = DeleteAudioFileByUriUseCaseFactory)


    factory(definition = GetExportProgressAsFlowUseCaseFactory)
    // StartExportUseCase and StopExportUseCase are separate factory entries, so the object that
    // starts an export is never the object later used to stop it. Any link between a start and its
    // stop has to pass through a dependency that both definitions resolve. This registration gives
    // neither use case a reference to the other.
    factory(definition = StartExportUseCaseFactory)
    factory(definition = StopExportUseCaseFactory)
    factory(definition = DeleteSynchronizationResultUseCaseFactory)

    factory(definition = StartImportUseCaseFactory)
    factory(definition = GetImportStatusUseCaseFactory)
    factory(definition = StopImportUseCaseFactory)
    factory(definition = GetImportErrorMessageUseCaseFactory)
    factory(definition = ClearImportErrorMessageUseCaseFactory)

    factory(definition = SelectRoadWithExportResultsAsFlowUseCaseFactory)
    factory(definition = DeleteAbstractMarkSyncResultUseCaseFactory)
    factory(definition = DeleteDistanceMarkSyncResultUseCaseFactory)

    factory(definition = GetIsRoadObjectsDuplicatesExistUseCaseFactory)
    factory(definition = SelectRoadForImportUseCaseFactory)
    factory(definition = ClearSelectedRoadsForImportUseCaseFactory)

    // None of these entries supply parameters, yet Koin passes each definition the requesting
    // site's ParametersHolder. A definition that reads a call-time value gets it only if the
    // requester passed one. If none was passed, the failure happens inside that definition when it
    // runs.
    factory(definition = UpsertGnssPointByDistanceMarkUseCaseFactory)
    factory(definition = GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCaseFactory)
    factory(definition = DeleteDistanceMarkByIdUseCaseFactory)
    factory(definition = UpsertDistanceMarkUseCaseFactory)
    factory(definition = GetDistanceMarkByIdUseCaseFactory)
    factory(definition = GetDistanceMarksByProjectAndRoadIdUseCaseFactory)
    factory(definition = ValidateDistanceMarkUseCaseFactory)
    factory(definition = UpsertDistanceMarkWithValidationUseCaseFactory)

    factory(definition = GetAudioFilesByDistanceMarkIdUseCaseFactory)
    factory(definition = GetPhotoFilesByDistanceMarkIdUseCaseFactory)
    factory(definition = DeleteAllDistanceMarkPointInfoByIdUseCaseFactory)

    factory(definition = ImportRoverDistanceMarksUseCaseFactory)
    factory(definition = AddDistanceMarkPointsInDbUseCaseFactory)
    factory(definition = SelectListErrorsByDistanceMarkIdUseCaseFactory)
    factory(definition = SaveDistanceMarkRoverCoordinatesUseCaseFactory)
    // From here through the GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCaseFactory entry,
    // eleven distance-mark entries are whole modules merged by includes, more than in any other
    // run here. Loading useCaseModule brings all eleven with it, so none of them needs a
    // registration of its own to be found.
    includes(GetDistanceMarkPointsByDistanceMarkIdFactory)
    includes(InsertDistanceMarkGnssErrorUseCaseFactory)
    includes(DeleteDistanceMarkWithFilesUseCaseFactory)
    includes(GetDistanceMarksByProjectIdAsFlowUseCaseFactory)
    includes(GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCaseFactory)
    includes(GetNumberOfDistanceMarkByRoadUseCaseFactory)
    includes(DeleteDistanceMarkByExternalIdUseCaseFactory)
    includes(GetDistanceMarkByUUIDUseCaseFactory)
    includes(UpsertDistanceMarkAndGnssPointUseCaseFactory)
    includes(GetNumberOfPhotoByDistanceMarkIdUseCaseFactory)
    includes(GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCaseFactory)

    // The location and zoom getters are included as modules, while the savers below are plain
    // factory entries. This file therefore fixes that each saver is rebuilt per request, but it
    // does not fix how the getters live. Pairing a getter with a saver implies no shared state
    // through this registration.
    includes(GetLocationUseCaseFactory)
    includes(GetZoomUseCaseFactory)
    factory(definition = NormalizeLocationUseCaseFactory)
    // ObserveLocationUpdatesUseCase is rebuilt per request like every factory here. Two screens
    // that each obtain it hold two separate objects, so whatever each one exposes is not shared
    // between them through this registration.
    factory(definition = ObserveLocationUpdatesUseCaseFactory)
    factory(definition = SaveLocationUseCaseFactory)
    factory(definition = SaveZoomUseCaseFactory)
    factory(definition = SaveLayersUseCaseFactory)
    factory(definition = GetLocationFromDatastoreUseCaseFactory)
    factory(definition = GetLayersUseCaseFactory)

    factory(definition = CreateCommentUseCaseFactory)
    factory(definition = GetAllCommentsByProjectAsFlowUseCaseFactory)
    factory(definition = GetCommentByIdUseCaseFactory)
    factory(definition = DeleteCommentByIdUseCaseFactory)
    factory(definition = UpdateCommentUseCaseFactory)

    factory(definition = ObserveNetworkConnectionUseCaseFactory)
    factory(definition = DeleteAbstractMarkUseCaseFactory)
    factory(definition = GetAbstractMarkByIdUseCaseFactory)
    // DeleteAbstractMarkWithFilesUseCase, DeleteAbstractMarkUseCase and
    // DeleteAbstractMarkFilesUseCase all come from a package named internal. A package name places
    // no limit on Koin: once registered here, each can be fetched by any code that can name its
    // type.
    factory(definition = DeleteAbstractMarkWithFilesUseCaseFactory)
    factory(definition = DeleteAbstractMarkFilesUseCaseFactory)
    factory(definition = CreateAbstractMarkWithValidationUseCaseFactory)

    // This KML group registers sixteen entries, all without a constructor call. None of them
    // allocates anything when the module is built, and each produces its use case only when
    // requested.
    factory(definition = SaveKmlSetWithValidationUseCaseFactory)
    factory(definition = UpdateKmlSetUseCaseFactory)
    factory(definition = GetKmlSetByIdUseCaseFactory)
    factory(definition = GetKmlSetListByProjectIdUseCaseFactory)
    factory(definition = GetKmlSetListByProjectIdAsFlowUseCaseFactory)
    factory(definition = GetVisibleKmlSetListByProjectIdUseCaseFactory)
    factory(definition = GetVisibleKmlSetListByProjectIdAsFlowUseCaseFactory)
    factory(definition = SetKmlSetVisibilityUseCaseFactory)
    factory(definition = SetKmlSetColorUseCaseFactory)
    factory(definition = DeleteKmlSetByIdUseCaseFactory)
    factory(definition = ValidateKmlFileUseCaseFactory)
    factory(definition = GetKmlSetColorUseCaseFactory)
    factory(definition = GetKmlDocumentContentUseCaseFactory)
    factory(definition = GetKmlSettingsUseCaseFactory)
    factory(definition = GetKmlSettingsAsFlowUseCaseFactory)
    factory(definition = SaveKmlSettingsUseCaseFactory)


    //EXPORT EXCHANGE
    factory(definition = StartExchangeExportWorkerUseCaseFactory)
    // The three GetAll…ForExchangeExport entries each have their own key. A consumer that needs
    // pipes, distance marks and abstract marks together obtains three separate objects. Each is
    // built with its own fresh copy of any factory-scoped dependency they have in common.
    factory(definition = GetAllAbstractMarkForExchangeExportUseCaseFactory)
    factory(definition = GetAllDistanceMarkForExchangeExportUseCaseFactory)
    factory(definition = GetAllPipeForExchangeExportUseCaseFactory)
    factory(definition = SetExportFinishWorkerInfoUseCaseFactory)
    factory(definition = SetExportStartWorkerInfoUseCaseFactory)
    factory(definition = SetExportFailWorkerInfoUseCaseFactory)
    factory(definition = FillExchangeFromDbUseCaseFactory)


    //IMPORT EXCHANGE
    factory(definition = StartExchangeImportWorkerUseCaseFactory)
    // The import fail, finish and start entries are different types from the SetExport… entries
    // above, even though the names differ only in Import versus Export. Requesting the wrong one
    // still compiles and resolves without error, and it runs the other direction's definition.
    factory(definition = SetImportFailWorkerInfoUseCaseFactory)
    factory(definition = SetImportFinishWorkerInfoUseCaseFactory)
    factory(definition = SetImportStartWorkerInfoUseCaseFactory)
    // Each Upsert…FromExchange use case is obtained as a new object per request. A process that
    // upserts a project, its roads, pipes, abstract marks and distance marks in turn works with
    // five unrelated objects. Any ordering between those steps comes from the caller, not from
    // this module.
    factory(definition = UpsertProjectFromExchangeUseCaseFactory)
    factory(definition = UpsertPipesFromExchangeUseCaseFactory)
    factory(definition = GetInfoFromExchangeUseCaseFactory)
    factory(definition = UpsertRoadFromExchangeUseCaseFactory)
    factory(definition = UpsertAbstractMarkFromExchangeUseCaseFactory)
    factory(definition = UpsertDistanceMarkFromExchangeUseCaseFactory)


    //Export .csv
    factory(definition = StartCsvExportWorkerUseCaseFactory)
    // GetAbstractMarkFilesByIdUseCase is imported from the media package but is listed under the
    // CSV heading. Every consumer that names this type, CSV-related or not, resolves to this
    // single entry.
    factory(definition = GetAbstractMarkFilesByIdUseCaseFactory)
    factory(definition = CreatePipeCsvUseCaseFactory)
    factory(definition = CreateDistanceMarkCsvUseCaseFactory)
    factory(definition = CreateCsvRoadObjectFileUseCaseFactory)
    factory(definition = CreateAbstractMarkCsvUseCaseFactory)
    factory(definition = CreatePipeDefectCsvUseCaseFactory)
    factory(definition = CreateDistanceMarkGnssCsvUseCaseFactory)
    factory(definition = SetStartExportWorkerCsvUseCaseFactory)
    factory(definition = SetFailExportWorkerCsvUseCaseFactory)
    factory(definition = SetFinishExportWorkerCsvUseCaseFactory)
    factory(definition = CreatePipeGnssCsvUseCaseFactory)


    // The JSON export registers the same four-part set of start worker, start, fail and finish
    // entries as the CSV and exchange blocks. Names such as SetJsonExportFinishWorkerInfoUseCase
    // and SetExportFinishWorkerInfoUseCase are near-identical yet separate keys. A consumer that
    // names the wrong one silently runs the other export path's definition.
    factory(definition = StartJsonExportWorkerUseCaseFactory)
    factory(definition = SetJsonExportFailWorkerInfoUseCaseFactory)
    factory(definition = SetJsonExportFinishWorkerInfoUseCaseFactory)
    factory(definition = SetJsonExportStartWorkerInfoUseCaseFactory)
    // Twenty-one ExportJson… entries plus ExportObjectToJsonUseCaseFactory follow, each a separate
    // factory. A single constructor that injects all twenty-two triggers twenty-two definition
    // runs, plus whatever each of those resolves, every time that constructor's own object is
    // built.
    factory(definition = ExportJsonProjectUseCaseFactory)
    factory(definition = ExportJsonAbstractMarkAudioUseCaseFactory)
    factory(definition = ExportJsonAbstractMarkPhotoUseCaseFactory)
    factory(definition = ExportJsonAbstractMarkUseCaseFactory)
    factory(definition = ExportJsonDefectUseCaseFactory)
    factory(definition = ExportJsonDistanceMarkAudioUseCaseFactory)
    factory(definition = ExportJsonDistanceMarkGnssUseCaseFactory)
    factory(definition = ExportJsonDistanceMarkPhotoUseCaseFactory)
    factory(definition = ExportJsonDistanceMarkTemplateUseCaseFactory)
    factory(definition = ExportJsonDistanceMarkUseCaseFactory)
    factory(definition = ExportJsonKmlUseCaseFactory)
    factory(definition = ExportJsonMainSegmentUseCaseFactory)
    factory(definition = ExportJsonMapCommentUseCaseFactory)
    factory(definition = ExportJsonPipeAudioUseCaseFactory)
    factory(definition = ExportJsonPipeGnssUseCaseFactory)
    factory(definition = ExportJsonPipePhotoUseCaseFactory)
    factory(definition = ExportJsonPipeTemplateUseCaseFactory)
    factory(definition = ExportJsonPipeUseCaseFactory)
    factory(definition = ExportJsonRoadUseCaseFactory)
    factory(definition = ExportJsonSegmentUseCaseFactory)
    factory(definition = ExportJsonSurveyUseCaseFactory)
    factory(definition = ExportObjectToJsonUseCaseFactory)


    // The JSON import block registers its worker start entry and its three worker-state entries
    // under Set…Worker… names, which differ from the Set…WorkerInfo… pattern of the JSON export
    // block. A consumer must use these exact type names, because Koin matches by type and not by
    // naming pattern.
    factory(definition = StartJsonImportWorkerUseCaseFactory)
    factory(definition = SetJsonImportWorkerStartUseCaseFactory)
    factory(definition = SetJsonImportWorkerFailUseCaseFactory)
    factory(definition = SetJsonImportWorkerFinishUseCaseFactory)


    // CheckJsonArchiveIntegrityUseCase sits outside the JSON blocks above, but lookup is by type
    // only. Every consumer that names it resolves this one entry, whichever group it belongs to.
    factory(definition = CheckJsonArchiveIntegrityUseCaseFactory)
    // GetKmPlusForPipeRelativeActiveRoadAxis and GetGeodesicDistanceUseCase below both come from
    // the kmlcalc package and are both factories. A calculation that requests them over and over
    // receives a new object each time rather than one kept from the previous request.
    factory(definition = GetKmPlusForPipeRelativeActiveRoadAxisFactory)
    factory(definition = GetGeodesicDistanceUseCaseFactory)
}
