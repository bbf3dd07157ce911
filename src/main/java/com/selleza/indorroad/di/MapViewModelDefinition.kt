/*
 * Gives Koin the construction of the map screen's view model, which gathers most map features
 * behind one object. These include tile provider selection, live and persisted location, saved
 * zoom and layers, and network state. It also takes flows of the active project and road; comment
 * create, read, update and delete; abstract marks, distance marks and pipes with their main
 * segment; and KML sets, settings, document content and axis, plus saving axis points. The object
 * only forwards scope lookups into the constructor and keeps nothing between calls.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetVisibleKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsUseCase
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
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.domain.usecases.road.axisPoints.SaveAxisPointsUseCase
import com.selleza.indorroad.domain.usecases.road.kml.GetKmlAxisUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.presentation.ui.map.MapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its function type lets the object be passed wherever a (Scope, ParametersHolder) -> MapViewModel
 * is expected, so every instance creation goes through invoke below.
 */
internal object MapViewModelDefinition : (Scope, ParametersHolder) -> MapViewModel {
	/**
	 * Arguments are named, so their order need not match the constructor, but they are still
	 * evaluated in the written order. Every get resolves by type from the same scope. A missing
	 * definition for any of them, including SavedStateHandle at the end, makes Koin throw after
	 * the earlier lookups have already run, so no MapViewModel is produced.
	 */
	override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MapViewModel =
		MapViewModel(
			activeTileProviderManager = scope.get<ActiveTileProviderManager>(),
			observeLocationUpdatesUseCase = scope.get<ObserveLocationUpdatesUseCase>(),
			getLocationFromDatastoreUseCase = scope.get<GetLocationFromDatastoreUseCase>(),
			observeNetworkConnectionUseCase = scope.get<ObserveNetworkConnectionUseCase>(),
			getActiveRoadAsFlowUseCase = scope.get<GetActiveRoadAsFlowUseCase>(),
			saveLocationUseCase = scope.get<SaveLocationUseCase>(),
			saveZoomUseCase = scope.get<SaveZoomUseCase>(),
			saveLayersUseCase = scope.get<SaveLayersUseCase>(),
			getZoomUseCase = scope.get<GetZoomUseCase>(),
			getLayersUseCase = scope.get<GetLayersUseCase>(),
			getActiveProjectAsFlowUseCase = scope.get<GetActiveProjectAsFlowUseCase>(),
			createCommentUseCase = scope.get<CreateCommentUseCase>(),
			getCommentByIdUseCase = scope.get<GetCommentByIdUseCase>(),
			getAllCommentsByProjectAsFlowUseCase = scope.get<GetAllCommentsByProjectAsFlowUseCase>(),
			getAllAbstractMarkByProjectAndRoadAsFlowUseCase = scope.get<GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase>(),
			getAllDistanceMarkByProjectAndRoadIdAsFlowUseCase = scope.get<GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase>(),
			getPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase = scope.get<GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase>(),
			getVisibleKmlSetListByProjectIdAsFlowUseCase = scope.get<GetVisibleKmlSetListByProjectIdAsFlowUseCase>(),
			getKmlSettingsUseCase = scope.get<GetKmlSettingsUseCase>(),
			getKmlDocumentContentUseCase = scope.get<GetKmlDocumentContentUseCase>(),
			getKmlSetByIdUseCase = scope.get<GetKmlSetByIdUseCase>(),
			deleteCommentByIdUseCase = scope.get<DeleteCommentByIdUseCase>(),
			updateCommentUseCase = scope.get<UpdateCommentUseCase>(),
			getKmlAxisUseCase = scope.get<GetKmlAxisUseCase>(),
			saveAxisPointsUseCase = scope.get<SaveAxisPointsUseCase>(),
			savedStateHandle = scope.get<SavedStateHandle>()
		)
}
