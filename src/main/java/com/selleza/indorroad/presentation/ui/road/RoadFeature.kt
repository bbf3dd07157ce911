/*
 * Builds the navigation routes of the four road screens and registers them in the graph. Each
 * screen has a path, a mask with placeholders that the graph matches, and typed arguments. The
 * routeTo functions fill those placeholders with values, so each builder must keep its mask's
 * segment order. Project names go through Uri.encode, so a slash or space in a name cannot split
 * the path. registerGraph wires each screen's callbacks to navigation between these routes and to
 * the map feature's route.
 */
package com.selleza.indorroad.presentation.ui.road

import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.map.MapFeature
import com.selleza.indorroad.presentation.ui.road.card.RoadCardScreen
import com.selleza.indorroad.presentation.ui.road.card.RoadCardViewModel
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportScreen
import com.selleza.indorroad.presentation.ui.road.imports.rover.ImportRoverRoadScreen
import com.selleza.indorroad.presentation.ui.road.list.RoadListScreen
import com.selleza.indorroad.util.safePopBackStack
import org.koin.androidx.compose.koinViewModel
import org.koin.java.KoinJavaComponent.inject

/**
 * Roads of the active project: the list, the road card, the import of roads from a file and the
 * import of rover points for a road.
 */
class RoadFeature : FeatureApi {

    /**
     * Resolved from Koin lazily; it is first used when the road card's axis callback runs.
     */
    private val mapFeature by inject<MapFeature>(MapFeature::class.java)

    private val routePathForRoadListScreen = "roads"
    /**
     * isAllRoads is a path segment, not a query, so "roads" alone does not match this mask.
     */
    private val routeMaskForRoadListScreen = "$routePathForRoadListScreen/{isAllRoads}"
    private val routeArgumentsForRoadListScreen = listOf(
        navArgument("isAllRoads") { type = NavType.BoolType }
    )

    /**
     * For example, true gives "roads/true".
     */
    fun routeToRoadListScreen(isAllRoads: Boolean): String =
        "$routePathForRoadListScreen/$isAllRoads"

    private val routePathForRoadCardScreen = "roadCard"
    /**
     * Segments follow routeToRoadCardScreen's order: road id, project id, then the encoded project
     * name.
     */
    private val routeMaskForRoadCardScreen =
        "$routePathForRoadCardScreen/{ROAD_ID}/{PROJECT_ID}/{PROJECT_NAME}"
    private val routeArgumentsForRoadCardScreen = listOf(
        navArgument("ROAD_ID") { type = NavType.IntType },
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("PROJECT_NAME") { type = NavType.StringType },
    )

    /**
     * Road id 0 opens the card of a new road of the project.
     */
    fun routeToRoadCardScreen(roadId: Int, projectId: Int, projectName: String): String =
        "$routePathForRoadCardScreen/$roadId/$projectId/${Uri.encode(projectName)}"

    private val routePathForRoadImportScreen = "roadImport"
    private val routeMaskForRoadImportScreen =
        "$routePathForRoadImportScreen/{PROJECT_ID}/{PROJECT_NAME}"
    /**
     * Same PROJECT_ID and PROJECT_NAME arguments as the card, without a road id.
     */
    private val routeArgumentsForRoadImportScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("PROJECT_NAME") { type = NavType.StringType },
    )

    private fun routeToRoadImportScreen(projectId: Int, projectName: String): String =
        "$routePathForRoadImportScreen/$projectId/${Uri.encode(projectName)}"

    private val routePathForRoverImportScreen = "roverImport"
    /**
     * The road id comes last here, unlike in the card's mask; routeToRoverImportScreen follows the
     * same order.
     */
    private val routeMaskForRoverImportScreen =
        "$routePathForRoverImportScreen/{PROJECT_ID}/{PROJECT_NAME}/{ROAD_ID}"
    private val routeArgumentsForRoverImportScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("PROJECT_NAME") { type = NavType.StringType },
        navArgument("ROAD_ID") { type = NavType.IntType },
    )

    private fun routeToRoverImportScreen(projectId: Int, projectName: String, roadId: Int): String =
        "$routePathForRoverImportScreen/$projectId/${Uri.encode(projectName)}/$roadId"

    /**
     * The feature's entry route is "roads/false", the list with isAllRoads false.
     */
    override fun route(): String = routeToRoadListScreen(false)

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(
            route = routeMaskForRoadListScreen,
            arguments = routeArgumentsForRoadListScreen,
        ) {
            // Adding passes road id 0, which RoadCardViewModel treats as a new road in New mode.
            RoadListScreen(
                onAddClicked = { projectId, projectName ->
                    navController.navigate(routeToRoadCardScreen(0, projectId, projectName))
                },
                onSelectClicked = { roadId, projectId, projectName ->
                    navController.navigate(routeToRoadCardScreen(roadId, projectId, projectName))
                },
                onImportClicked = { projectId, projectName ->
                    navController.navigate(routeToRoadImportScreen(projectId, projectName))
                },
                onBackClicked = { navController.safePopBackStack() },
            )
        }

        navGraphBuilder.composable(
            route = routeMaskForRoadCardScreen,
            arguments = routeArgumentsForRoadCardScreen,
        ) { backStackEntry ->
            val args = requireNotNull(backStackEntry.arguments)
            // Only read to build the rover import route. A missing name becomes an empty string.
            val projectId = args.getInt("PROJECT_ID")
            val projectName = args.getString("PROJECT_NAME").orEmpty()
            // The same view model as the screen's, so a road saved on this card gives its new id.
            val model = koinViewModel<RoadCardViewModel>()
            // The road id is read from the model's state at click time, not from the route. A new
            // road saved on the card therefore passes its saved id instead of 0.
            RoadCardScreen(
                onBackClick = { navController.safePopBackStack() },
                onImportClick = {
                    navController.navigate(
                        routeToRoverImportScreen(projectId, projectName, model.state.value.id)
                    )
                },
                onImportRoadAxisClick = { roadId ->
                    // The map reads ROAD_ID to open in the mode of choosing the road axis points.
                    navController.navigate("${mapFeature.routeToMapScreen()}?ROAD_ID=$roadId")
                },
            )
        }

        navGraphBuilder.composable(
            route = routeMaskForRoadImportScreen,
            arguments = routeArgumentsForRoadImportScreen,
        ) {
            // Back and save both just pop this screen, returning to the list it was opened from.
            RoadImportScreen(
                onBackClick = { navController.safePopBackStack() },
                onSaveClick = { navController.safePopBackStack() },
            )
        }

        navGraphBuilder.composable(
            route = routeMaskForRoverImportScreen,
            arguments = routeArgumentsForRoverImportScreen,
        ) {
            // The rover import screen only has a back action; it returns to the road card that
            // opened it.
            ImportRoverRoadScreen(
                onBackClick = { navController.safePopBackStack() },
            )
        }
        // Logged once per registerGraph call, after all four destinations are added.
        Log.i(TAG, "feature registered.")
    }

    companion object {
        private val TAG = RoadFeature::class.simpleName
    }
}
