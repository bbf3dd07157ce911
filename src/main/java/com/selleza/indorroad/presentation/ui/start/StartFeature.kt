/*
 * Registers the app's menu screen as a navigation destination and turns each menu action into a
 * navigation call. Other feature objects are resolved through Koin and supply the routes, so the
 * menu needs no route strings of its own beyond "main". When the user picks a menu action,
 * MenuScreen invokes the matching callback, which builds a route from the target feature and
 * passes it to the shared NavController. registerGraph must run while the graph is being built,
 * before anything navigates to route().
 */
package com.selleza.indorroad.presentation.ui.start

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.abstractmark.AbstractMarkFeature
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkFeature
import com.selleza.indorroad.presentation.ui.export.ExportFeature
import com.selleza.indorroad.presentation.ui.license.LicenseFeature
import com.selleza.indorroad.presentation.ui.map.MapFeature
import com.selleza.indorroad.presentation.ui.pipe.PipesFeature
import com.selleza.indorroad.presentation.ui.project.ProjectFeature
import com.selleza.indorroad.presentation.ui.road.RoadFeature
import com.selleza.indorroad.presentation.ui.setting.SettingFeature
import com.selleza.indorroad.presentation.ui.start.menu.MenuScreen
import org.koin.java.KoinJavaComponent.inject

/**
 * Entry feature whose route() string is the same one registerGraph binds, so navigating to route()
 * opens the menu.
 */
class StartFeature : FeatureApi {
    /**
     * Koin's inject returns a lazy delegate, so each feature is looked up on first use, inside a
     * menu callback, not when StartFeature is constructed; a missing Koin binding surfaces only
     * when that action is tapped.
     */
    private val licenseFeature by inject<LicenseFeature>(LicenseFeature::class.java)
    private val projectFeature by inject<ProjectFeature>(ProjectFeature::class.java)
    private val roadFeature by inject<RoadFeature>(RoadFeature::class.java)
    private val pipesFeature by inject<PipesFeature>(PipesFeature::class.java)
    private val abstractMarkFeature
        by inject<AbstractMarkFeature>(AbstractMarkFeature::class.java)
    private val exportFeature by inject<ExportFeature>(ExportFeature::class.java)
    private val settingFeature by inject<SettingFeature>(SettingFeature::class.java)
    private val mapFeature by inject<MapFeature>(MapFeature::class.java)
    private val distanceMarkFeature
        by inject<DistanceMarkFeature>(DistanceMarkFeature::class.java)

    /**
     * Single source for the menu route; route() and the composable registration both read it,
     * which keeps the two from drifting apart.
     */
    private val routePathForMenuScreen = "main"

    private fun routeToMenuScreen() = routePathForMenuScreen

    /**
     * Callers use this to navigate to the menu, for example
     * navController.navigate(startFeature.route()) resolves to "main".
     */
    override fun route(): String {
        return routeToMenuScreen()
    }

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        // Binds the menu composable to "main" on the graph being built; the navController captured
        // here is the one every callback below navigates with.
        navGraphBuilder.composable(routePathForMenuScreen) {
            // Each lambda forwards the IDs MenuScreen gives it to a route builder on another
            // feature, for example onPipesNavigate(projectId, roadId) navigates to
            // pipesFeature.routeToPipeListScreen(projectId, roadId), and the license deactivation
            // action uses the license feature's default route().
            MenuScreen(
                onLicenseActivationNavigate = {
                    navController.navigate(licenseFeature.routeToLicenseActivationScreen())
                },
                onLicenseDeactivationNavigate = {
                    navController.navigate(licenseFeature.route())
                },
                onRoadsNavigate = { projectId, projectName ->
                    navController.navigate(roadFeature.routeToRoadListScreen(false))
                },
                onProjectNavigate = { navController.navigate(projectFeature.routeToScreenProjects(false)) },
                onPipesNavigate = { projectId, roadId ->
                    navController.navigate(pipesFeature.routeToPipeListScreen(projectId, roadId))
                },
                onAbstractMarksNavigate = { projectId, roadId ->
                    navController.navigate(abstractMarkFeature.routeToAbstractMarkListScreen(projectId, roadId))
                },
                onSettingNavigate = {
                    navController.navigate(settingFeature.routeToSettingScreen())
                },
                onActiveProjectNavigate = { projectID ->
                    navController.navigate(
                        projectFeature.routeToProjectCardScreen(
                            projectID
                        )
                    )
                },
                onActiveRoadNavigate = { roadID, projectID, projectName ->
                    navController.navigate(
                        roadFeature.routeToRoadCardScreen(
                            roadID,
                            projectID,
                            projectName
                        )
                    )
                },
                onExchangeExportClick = {
                    navController.navigate(exportFeature.routeToIndorRoadArchiveExportScreen())
                },
                onIndorRoadExportClick = { projectId, projectName, roadId ->
                    navController.navigate(
                        exportFeature.routeToIndorRoadExportScreen(
                            projectId,
                            projectName,
                            roadId
                        )
                    )
                },
                onDistanceMarkNavigate = { projectId, roadId ->
                    Log.i(TAG, "navArg: projectID: $projectId, roadID: $roadId")
                    navController.navigate(distanceMarkFeature.routeToKmPointListScreen(projectId, roadId))
                },
                onMapClick = {navController.navigate(mapFeature.routeToMapScreen())},
                onJsonExportClick = {navController.navigate(exportFeature.routeToJsonExportScreen())},
                onCsvExportClick = {navController.navigate(exportFeature.routeToCsvExportScreen())}
            )
        }
        // Logged once per registerGraph call, after the menu destination has been added.
        Log.i(TAG, "feature registered.")
    }
    companion object {
        /**
         * Tag is the class's simple name, shared by the registration log and the distance-mark
         * navigation log.
         */
        private val TAG = StartFeature::class.simpleName
    }
}
