/*
 * Registers four export destinations and builds the route strings that callers navigate with.
 * Three routes are fixed paths with no arguments. The IndorRoad send route carries a project id, a
 * project name and a road id as path segments. The back action of every screen pops the back stack
 * through safePopBackStack.
 */
package com.selleza.indorroad.presentation.ui.export

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.common.PROJECT_ID
import com.selleza.indorroad.common.PROJECT_NAME
import com.selleza.indorroad.common.ROAD_ID
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.export.csv.CsvExportScreen
import com.selleza.indorroad.presentation.ui.export.exchange.ExchangeExportScreen
import com.selleza.indorroad.presentation.ui.export.indorroad.IndorExportScreen
import com.selleza.indorroad.presentation.ui.export.json.JsonExportScreen
import com.selleza.indorroad.util.safePopBackStack

/**
 * Export screens: CSV, JSON archive, exchange archive and sending a road to IndorRoad.
 */
class ExportFeature : FeatureApi {

    private val routePathForCsvExportScreen = "export/csv"
    private val routePathForJsonExportScreen = "export/json"
    private val routePathForIndorRoadArchiveExportScreen = "export/exchange"
    /**
     * This is only the prefix; the full route of that screen is the mask in registerGraph with
     * three more path segments, so a bare "export/indorRoad" matches no destination.
     */
    private val routePathForIndorRoadExportScreen = "export/indorRoad"

    fun routeToCsvExportScreen() = routePathForCsvExportScreen

    fun routeToJsonExportScreen() = routePathForJsonExportScreen

    fun routeToIndorRoadArchiveExportScreen() = routePathForIndorRoadArchiveExportScreen

    /**
     * Uri.encode keeps the name a single path segment even when it holds a slash or a space:
     * projectId 3, name "A/B", roadId 7 gives "export/indorRoad/3/A%2FB/7". The two ids are
     * written unencoded.
     */
    fun routeToIndorRoadExportScreen(projectId: Int, projectName: String, roadId: Int) =
        "$routePathForIndorRoadExportScreen/$projectId/${Uri.encode(projectName)}/$roadId"

    /**
     * Opening this feature without a specific screen lands on the JSON export.
     */
    override fun route(): String = routeToJsonExportScreen()

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        // Each of the first three destinations is matched only by its exact path, because none
        // declares arguments.
        navGraphBuilder.composable(route = routePathForCsvExportScreen) {
            CsvExportScreen(onBackClick = { navController.safePopBackStack() })
        }
        navGraphBuilder.composable(route = routePathForJsonExportScreen) {
            JsonExportScreen(onBackClicked = { navController.safePopBackStack() })
        }
        navGraphBuilder.composable(route = routePathForIndorRoadArchiveExportScreen) {
            ExchangeExportScreen(onBackClicked = { navController.safePopBackStack() })
        }
        // The ids are declared as IntType and the name as StringType, so the entry's arguments
        // hold them as Int and String under the shared PROJECT_ID, PROJECT_NAME and ROAD_ID keys.
        navGraphBuilder.composable(
            route = "$routePathForIndorRoadExportScreen/{$PROJECT_ID}/{$PROJECT_NAME}/{$ROAD_ID}",
            arguments = listOf(
                navArgument(PROJECT_ID) { type = NavType.IntType },
                navArgument(PROJECT_NAME) { type = NavType.StringType },
                navArgument(ROAD_ID) { type = NavType.IntType },
            ),
        ) {
            IndorExportScreen(onBackClick = { navController.safePopBackStack() })
        }
    }
}
