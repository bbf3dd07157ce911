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
 * asked for it. Each get() inside a lambda is resolved when the factory runs, against the whole
 * Koin graph and not only this module, using the type of the constructor parameter in that
 * position. The order of entries here therefore has no effect, and a dependency declared further
 * down or in another module is still found. A type with no definition anywhere fails only when the
 * use case is first requested, not when the module is loaded.
 */
val useCaseModule = module {
    // The number of get() calls must equal the constructor's parameter count, and a mismatch fails
    // to compile. A parameter whose type has no definition in the graph compiles fine and fails
    // only at runtime.
    factory { SaveProjectUseCase(get()) }
    factory { DeleteProjectUseCase(get()) }
    factory { SaveProjectDomainUseCase(get()) }
    factory { SetActiveProjectUrl(get()) }
    factory { ConnectToRoadUseCase(get()) }
    factory { GetPipesByProjectIdAsFlow(get()) }
    factory { SetImportedProjectIdUseCase(get()) }
    factory { GetNumberOfPipesInProjectUseCase(get()) }
    // This definition is keyed by the concrete Impl class, since the lambda returns that type. A
    // request for an interface it implements is not answered by this line alone.
    factory { GetNumberOfAbstractMarkUseCaseImpl(get()) }
    factory { GetNumberOfDistanceMarksUseCase(get()) }
    factory { GetNumberOfPipesByRoadUseCase(get()) }
    factory { GetPipeCountBySurveyTypeUseCase(get()) }
    factory { SelectPipeByProjectAndRoadUseCase(get()) }
    factory { GetInspectorPipeNumUseCase(get()) }
    factory { DeletePipeByIdUseCase(get()) }
    factory { UpsertPipeWithSegmentsDefectsUseCase(get()) }
    factory { UpdatePipeUseCase(get()) }
    factory { GetPipePointsByPipeIdUseCase(get()) }
    factory { UpsertPointsByPipeIdUseCase(get()) }
    factory { GetPipeByIdUseCase(get()) }
    factory { UpsertPipeWithValidationUseCase(get()) }
    factory { ValidatePipeUseCase(get()) }
    factory { GetNumberOfDefectsByPipeIdUseCase(get()) }
    factory { GetNumberOfPhotoByPipeIdUseCase(get()) }
    factory { GetPipeByExternalIdUseCase(get()) }
    factory { GetHighestPipeNumberInProjectUseCase(get()) }
    factory { ImportRoverPipePointsUseCase(get()) }
    factory { AddPipeRoverPointsInDbUseCase(get()) }
    factory { SavePipeRoverCoordinatesUseCase(get()) }
    factory { SelectListErrorsByPipeUseCase(get()) }
    factory { InsertPipeGnssErrorUseCase(get()) }
    factory { GetPipeByIdWithSegmentsDefectsUseCase(get()) }
    factory { DeleteAllPipePointInfoByIdUseCase(get()) }
    factory { GetMainSegmentByPipeIdUseCase(get()) }
    factory { GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase(get()) }
    factory { GetActiveProjectAndRoadUseCase(get()) }
    factory { SelectPipesByProjectAndRoadForExportUseCase(get()) }
    factory { GetActiveRoadAsFlowUseCase(get()) }
    factory { SelectAllRoadByProjectUseCase(get()) }
    factory { GetNumberOfRoadsInProjectUseCase(get()) }
    factory { GetRoadsWithAmountOfPipesUseCase(get()) }
    factory { GetRoadsByProjectIdUseCase(get()) }
    factory { GetRoadByIdUseCase(get()) }
    factory { GetRoadByIdAsFlowUseCase(get()) }
    factory { GetAllRoadNamesUseCase(get()) }
    factory { GetRoadByExternalIdUseCase(get()) }
    factory { GetRoadsByProjectIdAsFlowUseCase(get()) }
    factory { UpsertRoadUseCase(get()) }
    factory { SetRoadAsActiveUseCase(get()) }
    factory { SetRoadFileNameUseCase(get()) }
    factory { SaveRoadUseCase(get()) }
    factory { DeleteRoadByIdUseCase(get()) }
    factory { GetRoadsOfActiveProjectUseCase(get()) }
    factory { AddNewRoadsInDbUseCase(get()) }
    factory { SaveRoadForImportFromIndorRoadUseCase(get()) }
    factory { DeleteRoadUseCase(get()) }
    factory { DeleteRoadByIdUseCase(get()) }
    factory { DeleteAllRoadsByProjectIdUseCase(get()) }

    //KML
    factory { AddKmlAxisUseCase(get()) }
    factory { GetKmlAxisUseCase(get()) }
    factory { SaveRoadForImportFromIndorRoadUseCase(get()) }

    factory { SaveAxisPointsUseCase(get()) }

    factory { DeleteTemplateUseCase(get()) }
    factory { GetAllPipeTemplateAsFlow(get()) }
    factory { GetAllPipeTemplateNamesUseCase(get()) }
    factory { GetAllPipeTemplateUseCase(get()) }
    factory { GetLastPipeIdUseCase(get()) }
    factory { GetPipeTemplateByIdUseCase(get()) }
    factory { GetPipeTemplateNameByIdUseCase(get()) }
    factory { UpsertPipeTemplateUseCase(get()) }
    factory { ValidatePipeTemplateNameUseCase(get()) }
    // When a dependency is itself one of the factories in this module, this use case receives a
    // fresh instance of it, not one shared with other callers.
    factory { CreatePipeTemplateWithValidationUseCase(get(), get()) }

    factory { GetAllDistanceMarkTemplateAsFlowUseCase(get()) }
    factory { GetLastCreatedDistanceMarkUseCase(get()) }
    factory { GetDistanceMarkTemplateByIdAsFlowUseCase(get()) }
    factory { UpsertDistanceMarkTemplateUseCase(get()) }
    factory { DeleteDistanceMarkTemplateUseCase(get()) }
    // No get() because the constructor takes no arguments. Giving
    // ValidateDistanceMarkTemplateUseCase a dependency means adding a matching get() here.
    factory { ValidateDistanceMarkTemplateUseCase() }

    factory { AddFileUseCase(get()) }
    factory { UpsertFileUseCase(get()) }
    factory { DeleteFileByUriUseCase(get()) }
    factory { IsMediaFileUriExistInDbUseCase(get()) }
    factory { GetFileByUriUseCase(get()) }
    factory { UpsertFileWithRestIdsUseCase(get()) }
    factory { GetAllPipeFilesUseCase(get()) }
    factory { GetAllPipeFilesAsFlowUseCase(get()) }
    factory { GetAllAbstractMarkFilesAsFlowUseCase(get()) }
    factory { GetAllDistanceMarkFilesUseCase(get()) }
    factory { GetAllDistanceMarkFilesAsFlowUseCase(get()) }
    // DeleteFileFromInternalStorageUseCase takes no injected dependencies, so it receives nothing
    // from the graph. Whatever it needs has to come through its call arguments.
    factory { DeleteFileFromInternalStorageUseCase() }
    factory { DeleteFileByUriAndAbstractMarkIdUseCase(get()) }
    factory { DeleteFileByUriAndDistanceMarkIdUseCase(get()) }
    factory { DeleteFileByUriAndPipeIdUseCase(get()) }

    factory { GetDocumentTypeNameByIdUseCase(get()) }
    factory { GetAllDocumentsUseCase(get()) }
    factory { GetAllDocumentsAsFlowUseCase(get()) }
    factory { GetDocumentByExchangeDescriptionUseCase(get()) }
    factory { GetDocumentExchangeDescriptionByIdUseCase(get()) }

    factory { GetPhotoFilesByPipeIdAndPartUseCase(get()) }
    factory { DeletePhotoFileByUriUseCase(get()) }
    factory { AddPhotoFileUseCase(get()) }

    factory { GetAudioFilesByPipeIdAsFlowUseCase(get()) }
    factory { GetAudioFilesByPipeIdUseCase(get()) }
    factory { GetAudioFilesByAbstractMarkIdUseCase(get()) }
    factory { GetAudioFileByUriUseCase(get()) }
    factory { AddAudioFileUseCase(get()) }
    factory { DeleteAudioFileByUriUseCase(get()) }


    // GetExportProgressAsFlowUseCase takes no arguments and, as a factory, is a separate object
    // for every caller. Progress held in its own fields would not be visible to another caller's
    // instance.
    factory { GetExportProgressAsFlowUseCase() }
    factory { StartExportUseCase(get()) }
    factory { StopExportUseCase(get()) }
    factory { DeleteSynchronizationResultUseCase(get()) }

    // StartImportUseCase is built with no arguments, while the stop, status and error use cases
    // below each take one. This module creates no link between them.
    factory { StartImportUseCase() }
    factory { GetImportStatusUseCase(get()) }
    factory { StopImportUseCase(get()) }
    factory { GetImportErrorMessageUseCase(get()) }
    factory { ClearImportErrorMessageUseCase(get()) }

    factory { SelectRoadWithExportResultsAsFlowUseCase(get()) }
    factory { DeleteAbstractMarkSyncResultUseCase(get()) }
    factory { DeleteDistanceMarkSyncResultUseCase(get()) }

    factory { GetIsRoadObjectsDuplicatesExistUseCase(get()) }
    factory { SelectRoadForImportUseCase(get()) }
    factory { ClearSelectedRoadsForImportUseCase(get()) }

    factory { UpsertGnssPointByDistanceMarkUseCase(get()) }
    factory { GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase(get()) }
    factory { DeleteDistanceMarkByIdUseCase(get()) }
    factory { UpsertDistanceMarkUseCase(get()) }
    factory { GetDistanceMarkByIdUseCase(get()) }
    factory { GetDistanceMarksByProjectAndRoadIdUseCase(get()) }
    // Built with no arguments, like the template validator above. Any new constructor parameter
    // has to be mirrored here.
    factory { ValidateDistanceMarkUseCase() }
    factory { UpsertDistanceMarkWithValidationUseCase(get()) }

    factory { GetAudioFilesByDistanceMarkIdUseCase(get()) }
    factory { GetPhotoFilesByDistanceMarkIdUseCase(get()) }
    factory { DeleteAllDistanceMarkPointInfoByIdUseCase(get()) }

    factory { ImportRoverDistanceMarksUseCase(get()) }
    factory { AddDistanceMarkPointsInDbUseCase(get()) }
    factory { SelectListErrorsByDistanceMarkIdUseCase(get()) }
    factory { SaveDistanceMarkRoverCoordinatesUseCase(get()) }
    // GetDistanceMarkPointsByDistanceMarkId is also registered under its own class name despite
    // the missing suffix. Injection by type needs this exact name.
    factory { GetDistanceMarkPointsByDistanceMarkId(get()) }
    factory { InsertDistanceMarkGnssErrorUseCase(get()) }
    factory { DeleteDistanceMarkWithFilesUseCase(get()) }
    factory { GetDistanceMarksByProjectIdAsFlowUseCase(get()) }
    factory { GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase(get()) }
    factory { GetNumberOfDistanceMarkByRoadUseCase(get()) }
    factory { DeleteDistanceMarkByExternalIdUseCase(get()) }
    factory { GetDistanceMarkByUUIDUseCase(get()) }
    factory { UpsertDistanceMarkAndGnssPointUseCase(get()) }
    factory { GetNumberOfPhotoByDistanceMarkIdUseCase(get()) }
    factory { GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase(get()) }

    factory { GetLocationUseCase(get()) }
    factory { GetZoomUseCase(get()) }
    // NormalizeLocationUseCase is built with no arguments. Adding a dependency means adding a
    // get() here as well.
    factory { NormalizeLocationUseCase() }
    // Both dependencies are resolved each time the factory runs. An unresolvable one surfaces the
    // first time this use case is requested, not at startup.
    factory { ObserveLocationUpdatesUseCase(get(), get()) }
    factory { SaveLocationUseCase(get()) }
    factory { SaveZoomUseCase(get()) }
    factory { SaveLayersUseCase(get()) }
    factory { GetLocationFromDatastoreUseCase(get()) }
    factory { GetLayersUseCase(get()) }

    factory { CreateCommentUseCase(get()) }
    factory { GetAllCommentsByProjectAsFlowUseCase(get()) }
    factory { GetCommentByIdUseCase(get()) }
    factory { DeleteCommentByIdUseCase(get()) }
    factory { UpdateCommentUseCase(get()) }

    factory { ObserveNetworkConnectionUseCase(get()) }
    // Three dependencies are resolved for every instance. DeleteAbstractMarkWithFilesUseCase and
    // DeleteAbstractMarkFilesUseCase below are separate definitions, each built independently.
    factory { DeleteAbstractMarkUseCase(get(), get(), get()) }
    factory { GetAbstractMarkByIdUseCase(get()) }
    factory { DeleteAbstractMarkWithFilesUseCase(get()) }
    factory { DeleteAbstractMarkFilesUseCase(get()) }
    factory { CreateAbstractMarkWithValidationUseCase(get(), get()) }

    // Each of the four get() calls is inferred from the parameter type at its position. Reordering
    // parameters of different types needs no change here. Two parameters of the same type both
    // resolve to the same unqualified definition, and giving them different definitions would need
    // a qualifier.
    factory { SaveKmlSetWithValidationUseCase(get(), get(), get(), get()) }
    factory { UpdateKmlSetUseCase(get(), get()) }
    factory { GetKmlSetByIdUseCase(get()) }
    factory { GetKmlSetListByProjectIdUseCase(get()) }
    factory { GetKmlSetListByProjectIdAsFlowUseCase(get()) }
    factory { GetVisibleKmlSetListByProjectIdUseCase(get()) }
    factory { GetVisibleKmlSetListByProjectIdAsFlowUseCase(get()) }
    factory { SetKmlSetVisibilityUseCase(get(), get()) }
    factory { SetKmlSetColorUseCase(get(), get()) }
    // The four get() calls map to DeleteKmlSetByIdUseCase's four parameters in order. Adding or
    // removing a parameter must be matched by the count here.
    factory { DeleteKmlSetByIdUseCase(get(), get(), get(), get()) }
    factory { ValidateKmlFileUseCase(get(), get()) }
    factory { GetKmlSetColorUseCase(get(), get()) }
    // Three dependencies are resolved per instance. Each call site that injects the
    // document-content use case causes all three to be resolved again.
    factory { GetKmlDocumentContentUseCase(get(), get(), get()) }
    factory { GetKmlSettingsUseCase(get()) }
    factory { GetKmlSettingsAsFlowUseCase(get()) }
    factory { SaveKmlSettingsUseCase(get()) }


    //EXPORT EXCHANGE
    factory { StartExchangeExportWorkerUseCase(get()) }
    factory { GetAllAbstractMarkForExchangeExportUseCase(get()) }
    factory { GetAllDistanceMarkForExchangeExportUseCase(get()) }
    factory { GetAllPipeForExchangeExportUseCase(get()) }
    factory { SetExportFinishWorkerInfoUseCase(get()) }
    factory { SetExportStartWorkerInfoUseCase(get()) }
    factory { SetExportFailWorkerInfoUseCase(get()) }
    factory { FillExchangeFromDbUseCase(get()) }


    //IMPORT EXCHANGE
    factory { StartExchangeImportWorkerUseCase(get()) }
    factory { SetImportFailWorkerInfoUseCase(get()) }
    factory { SetImportFinishWorkerInfoUseCase(get()) }
    factory { SetImportStartWorkerInfoUseCase(get()) }
    factory { UpsertProjectFromExchangeUseCase(get()) }
    // UpsertPipesFromExchangeUseCase takes two dependencies while UpsertProjectFromExchangeUseCase
    // above takes one. Each is a separate factory, resolved independently whenever import code
    // requests it.
    factory { UpsertPipesFromExchangeUseCase(get(), get()) }
    factory { GetInfoFromExchangeUseCase(get()) }
    factory { UpsertRoadFromExchangeUseCase(get()) }
    // Two dependencies, resolved by parameter type. The same applies to the distance-mark upsert
    // on the next entry.
    factory { UpsertAbstractMarkFromExchangeUseCase(get(), get()) }
    factory { UpsertDistanceMarkFromExchangeUseCase(get(), get()) }


    //Export .csv
    factory { StartCsvExportWorkerUseCase(get()) }
    factory { GetAbstractMarkFilesByIdUseCase(get()) }
    factory { CreatePipeCsvUseCase(get()) }
    // Two dependencies. When several CSV use cases depend on the same type, each still gets its
    // own resolution of that type's definition.
    factory { CreateDistanceMarkCsvUseCase(get(), get()) }
    factory { CreateCsvRoadObjectFileUseCase(get()) }
    factory { CreateAbstractMarkCsvUseCase(get()) }
    factory { CreatePipeDefectCsvUseCase(get(), get()) }
    factory { CreateDistanceMarkGnssCsvUseCase(get()) }
    factory { SetStartExportWorkerCsvUseCase(get()) }
    factory { SetFailExportWorkerCsvUseCase(get()) }
    factory { SetFinishExportWorkerCsvUseCase(get()) }
    // Two dependencies, one more than the distance-mark GNSS CSV use case above it. Adding or
    // removing a constructor parameter must be mirrored here.
    factory { CreatePipeGnssCsvUseCase(get(), get()) }


    factory { StartJsonExportWorkerUseCase(get()) }
    factory { SetJsonExportFailWorkerInfoUseCase(get()) }
    factory { SetJsonExportFinishWorkerInfoUseCase(get()) }
    factory { SetJsonExportStartWorkerInfoUseCase(get()) }
    // ExportJsonProjectUseCase's four dependencies are resolved whenever a new instance is built.
    // Any of them defined as a factory in this module is also built anew, so one export request
    // can create a whole chain of fresh objects.
    factory { ExportJsonProjectUseCase(get(), get(), get(), get()) }
    factory { ExportJsonAbstractMarkAudioUseCase(get(), get()) }
    factory { ExportJsonAbstractMarkPhotoUseCase(get(), get()) }
    // Four dependencies, resolved by position type like every other entry. A parameter type shared
    // with a sibling JSON export use case resolves to the same definition.
    factory { ExportJsonAbstractMarkUseCase(get(), get(), get(), get()) }
    factory { ExportJsonDefectUseCase(get()) }
    factory { ExportJsonDistanceMarkAudioUseCase(get(), get()) }
    factory { ExportJsonDistanceMarkGnssUseCase(get(), get()) }
    factory { ExportJsonDistanceMarkPhotoUseCase(get(), get()) }
    factory { ExportJsonDistanceMarkTemplateUseCase(get(), get()) }
    // Three dependencies are resolved per instance. Each one that is a factory here is a new
    // object, not the one held by ExportJsonProjectUseCase.
    factory { ExportJsonDistanceMarkUseCase(get(), get(), get()) }
    factory { ExportJsonKmlUseCase(get(), get(), get()) }
    factory { ExportJsonMainSegmentUseCase(get()) }
    factory { ExportJsonMapCommentUseCase(get(), get()) }
    factory { ExportJsonPipeAudioUseCase(get(), get()) }
    factory { ExportJsonPipeGnssUseCase(get(), get()) }
    factory { ExportJsonPipePhotoUseCase(get(), get()) }
    factory { ExportJsonPipeTemplateUseCase(get(), get()) }
    // Five parameters, the most of any entry in this module. Changes to ExportJsonPipeUseCase's
    // constructor must be matched one for one by the get() calls here.
    factory { ExportJsonPipeUseCase(get(), get(), get(), get(), get()) }
    factory { ExportJsonRoadUseCase(get(), get()) }
    factory { ExportJsonSegmentUseCase(get()) }
    factory { ExportJsonSurveyUseCase(get()) }
    // ExportObjectToJsonUseCase takes no constructor arguments, so everything it works on must be
    // passed at call time.
    factory { ExportObjectToJsonUseCase() }


    factory { StartJsonImportWorkerUseCase(get()) }
    factory { SetJsonImportWorkerStartUseCase(get()) }
    factory { SetJsonImportWorkerFailUseCase(get()) }
    factory { SetJsonImportWorkerFinishUseCase(get()) }


    // CheckJsonArchiveIntegrityUseCase takes two dependencies, both resolved each time the
    // integrity check use case is requested.
    factory { CheckJsonArchiveIntegrityUseCase(get(), get()) }
    // GetKmPlusForPipeRelativeActiveRoadAxis has no UseCase suffix but is registered the same way.
    // Callers request it by this exact class name.
    factory { GetKmPlusForPipeRelativeActiveRoadAxis(get()) }
    // GetGeodesicDistanceUseCase takes no dependencies, so its result can depend only on what it
    // is given when called.
    factory { GetGeodesicDistanceUseCase() }
}
