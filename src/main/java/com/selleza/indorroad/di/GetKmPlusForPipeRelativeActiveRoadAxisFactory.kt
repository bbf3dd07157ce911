/*
 * Builds GetKmPlusForPipeRelativeActiveRoadAxis from six scope lookups: the axis points, road, KML
 * set, distance mark and km-plus calculation repositories, plus the KML file provider.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kmlcalc.GetKmPlusForPipeRelativeActiveRoadAxis
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmPlusForPipeRelativeActiveRoadAxisFactory : Function2<Scope, ParametersHolder, GetKmPlusForPipeRelativeActiveRoadAxis> {
  /**
   * All six types must be registered before this runs, because each scope.get throws on a missing
   * definition. The arguments are positional, so their order must match the constructor.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetKmPlusForPipeRelativeActiveRoadAxis = GetKmPlusForPipeRelativeActiveRoadAxis(
    scope.get<AxisPointsRepository>(),
    scope.get<RoadRepository>(),
    scope.get<KmlSetRepository>(),
    scope.get<KmlFileProvider>(),
    scope.get<DistanceMarkRepository>(),
    scope.get<KmPlusCalcRepository>(),
  )
}
