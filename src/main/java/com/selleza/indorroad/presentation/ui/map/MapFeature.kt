/*
 * Wires the map area into the app's navigation graph. registerGraph adds a backgrounds destination
 * and a map destination. The map destination turns each user action reported by MapWrapper into a
 * navigate call on the shared NavController. Routes for the road, pipe, distance-mark,
 * abstract-mark, template and KML screens come from other feature objects that this class resolves
 * through Koin. The route returned by route() is the bare path, and it still matches the
 * registered pattern because ROAD_ID is optional.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.abstractmark.AbstractMarkFeature
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkFeature
import com.selleza.indorroad.presentation.ui.kml.KmlFeature
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.MapBackgroundsScreen
import com.selleza.indorroad.presentation.ui.pipe.PipesFeature
import com.selleza.indorroad.presentation.ui.road.RoadFeature
import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import com.selleza.indorroad.util.safePopBackStack
import org.koin.java.KoinJavaComponent

/**
 * Implements FeatureApi so the app's navigation setup can get this feature's entry route and let
 * it register its destinations. registerGraph must run before anything navigates to "map", because
 * navigating to an unregistered route throws.
 */
class MapFeature : FeatureApi {

    /**
     * Each dependency is a lazy Koin delegate. A feature is looked up the first time a callback
     * reads it, not when MapFeature is built, so a missing Koin definition only fails at that
     * first navigation.
     */
    private val roadFeature: RoadFeature by KoinJavaComponent.inject(RoadFeature::class.java)
    private val pipesFeature: PipesFeature by KoinJavaComponent.inject(PipesFeature::class.java)
    private val abstractMarkFeature: AbstractMarkFeature by KoinJavaComponent.inject(AbstractMarkFeature::class.java)
    private val distanceMarkFeature: DistanceMarkFeature by KoinJavaComponent.inject(DistanceMarkFeature::class.java)
    private val templateFeature: TemplateFeature by KoinJavaComponent.inject(TemplateFeature::class.java)
    private val kmlFeature: KmlFeature by KoinJavaComponent.inject(KmlFeature::class.java)

    /**
     * Base path used by routeToMapScreen, route() and routeMaskForMapScreen. It must stay declared
     * above routeMaskForMapScreen, because property initializers run in declaration order and the
     * mask is built from this value.
     */
    private val routePathForMapScreen = "map"
    /**
     * Registered and navigated to as a literal path with no arguments.
     */
    private val routePathForMapBackgroundsScreen = "map/backgrounds"

    fun routeToMapScreen() = routePathForMapScreen

    /**
     * Returns "map" without the query part. Navigation matches it against routeMaskForMapScreen
     * and fills ROAD_ID with its default.
     */
    override fun route(): String = routeToMapScreen()

    override fun registerGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController
    ) {
        navGraphBuilder.composable(
            route = routePathForMapBackgroundsScreen
        ) {
            MapBackgroundsScreen(
                navigateBack = {
                    navController.safePopBackStack()
                }
            )
        }
        // ROAD_ID is optional: without it (-1) the map opens in view mode; MapViewModel reads it.
        navGraphBuilder.composable(
            route = routeMaskForMapScreen,
            arguments = listOf(navArgument("ROAD_ID") { type = NavType.IntType; defaultValue = -1 }),
        ) {
            // Each callback only builds a route from the matching feature and navigates to it.
            // Screen state is left to the destination.
            MapWrapper(
                onBackClick = { navController.safePopBackStack() },
                onActiveRoadClick = { navController.navigate(roadFeature.routeToRoadListScreen(isAllRoads = false)) },
                onNavigateToRoadObjectList = { roadObject, idOfRoad, numberOfRoad ->
                    when {
                        // Branches compare with equals against newly built RoadObject instances,
                        // so a branch matches only if RoadObject's equality treats those instances
                        // as equal. This when has no else, so a kind without a branch makes the
                        // callback do nothing.
                        roadObject == RoadObject.Pipe() -> {
                            // idOfRoad and numberOfRoad are forwarded unchanged to each list
                            // route.
                            navController.navigate(pipesFeature.routeToPipeListScreen(idOfRoad, numberOfRoad))
                        }

                        roadObject == RoadObject.DistanceMark() -> {
                            navController.navigate(
                                distanceMarkFeature.routeToKmPointListScreen(
                                    idOfRoad,
                                    numberOfRoad
                                )
                            )
                        }

                        roadObject == RoadObject.AbstractMark() -> {
                            navController.navigate(
                                abstractMarkFeature.routeToAbstractMarkListScreen(
                                    idOfRoad,
                                    numberOfRoad
                                )
                            )
                        }
                    }
                },
                onRoadObjectCreate = { roadObject, latitude, longitude ->
                    when {
                        // Coordinates are passed as text via toString, so 55.75 becomes "55.75",
                        // because the target route builders take them as strings.
                        roadObject == RoadObject.Pipe() -> {
                            navController.navigate(
                                pipesFeature.routeToPipeScreenWithTemplate(
                                    pipeId = -1,
                                    latitude = latitude.toString(),
                                    longitude = longitude.toString()
                                )
                            )
                        }

                        roadObject == RoadObject.AbstractMark() -> {
                            navController.navigate(
                                abstractMarkFeature.routeToAbstractMarkCardScreen(
                                    0,
                                    latitude.toString(),
                                    longitude.toString()
                                )
                            )
                        }

                        roadObject == RoadObject.DistanceMark() -> {
                            navController.navigate(
                                distanceMarkFeature.routeToDistanceMarkCard(
                                    roadId = 0,
                                    latitude = latitude.toString(),
                                    longitude = longitude.toString()
                                )
                            )
                        }
                    }
                },
                onRoadObjectTemplateCreate = { roadObject, latitude, longitude ->
                    when {
                        // Only pipe and distance-mark kinds have a template list here. An abstract
                        // mark reaching this callback navigates nowhere.
                        roadObject == RoadObject.Pipe() -> {
                            navController.navigate(
                                templateFeature.routeToPipeTemplateListScreen(
                                    latitude.toString(),
                                    longitude.toString()
                                )
                            )
                        }

                        roadObject == RoadObject.DistanceMark() -> {
                            navController.navigate(
                                templateFeature.routeToDistanceMarkTemplateListScreen(
                                    latitude.toString(),
                                    longitude.toString()
                                )
                            )
                        }
                    }
                },
                onRoadObjectClick = { roadObject, roadId ->
                    when {
                        // Unlike onSaveObjectIconClick, this path passes only the tapped object's id
                        // and no coordinates.
                        roadObject == RoadObject.Pipe() -> {
                            // Only the id is given, so the route builder's own defaults apply to
                            // the omitted arguments, including the coordinates.
                            navController.navigate(pipesFeature.routeToPipeScreenWithTemplate(pipeId = roadId))
                        }

                        roadObject == RoadObject.AbstractMark() -> {
                            // The same id from the callback goes in as abstractMarkId, where the
                            // create path above passes 0 together with coordinates.
                            navController.navigate(abstractMarkFeature.routeToAbstractMarkCardScreen(abstractMarkId = roadId))
                        }

                        roadObject == RoadObject.DistanceMark() -> {
                            // The tapped object's id is passed through the parameter named roadId,
                            // the same parameter the create path fills with 0.
                            navController.navigate(distanceMarkFeature.routeToDistanceMarkCard(roadId = roadId))
                        }
                    }
                },
                onImportKMLObjectsClick = {
                    navController.navigate(kmlFeature.route())
                },
                onBackgroundsClick = {
                    navController.navigate(routePathForMapBackgroundsScreen)
                }
            )
        }
    }

    /**
     * routePathForMapScreen with the optional ROAD_ID query argument, so both "map" from route()
     * and "map?ROAD_ID=<id>" from the road card reach this destination.
     */
    val routeMaskForMapScreen = "$routePathForMapScreen?ROAD_ID={ROAD_ID}"
}
