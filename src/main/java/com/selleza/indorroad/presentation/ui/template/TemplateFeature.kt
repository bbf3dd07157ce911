/*
 * Defines the navigation routes for template screens (a template chooser, pipe and distance-mark
 * template lists, and their edit cards) and registers them in a NavGraphBuilder. The routeTo
 * functions build concrete paths whose segments line up with the masks and typed arguments that
 * registerGraph registers. The pipe-template list looks at the back stack to decide where a chosen
 * template goes: to the template edit card, or on to the pipe screen with the template and
 * coordinates. The pipe and map features are resolved from Koin so that their route masks can be
 * compared and their routes built.
 */
package com.selleza.indorroad.presentation.ui.template

import android.util.Log
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkFeature
import com.selleza.indorroad.presentation.ui.map.MapFeature
import com.selleza.indorroad.presentation.ui.pipe.PipesFeature
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateScreen
import com.selleza.indorroad.presentation.ui.template.pipe.list.PipeTemplateListScreen
import com.selleza.indorroad.util.safePopBackStack
import org.koin.java.KoinJavaComponent

class TemplateFeature : FeatureApi {

    /**
     * Resolved lazily through Koin on first access. Here it supplies the pipe-list route mask that
     * is searched for in the back stack, and it builds the pipe-screen route used after a template
     * is chosen.
     */
    internal val pipesFeature by KoinJavaComponent.inject<PipesFeature>(PipesFeature::class.java)

    internal val distanceMarkFeature by KoinJavaComponent.inject<DistanceMarkFeature>(DistanceMarkFeature::class.java)

    /**
     * Only its map route mask is used, to test whether the pipe-template list was opened directly
     * from the map.
     */
    internal val mapFeature by KoinJavaComponent.inject<MapFeature>(MapFeature::class.java)

    // путь до экрана с выбором шаблонов
    private val routePathForTemplateScreen = "templates"

    // путь до экрана с добавлением/редактированием/удалением шаблонов труб
    private val routePathForPipeTemplateListScreen = "pipeTemplates"
    /**
     * Both placeholders are always present in the path. Routes built without coordinates carry the
     * literal text null in these segments rather than leaving them out.
     */
    private val routeMaskForPipeTemplateListScreen =
        "$routePathForPipeTemplateListScreen/{LATITUDE}/{LONGITUDE}"
    /**
     * Declared as nullable strings because coordinates are optional. They are read back with
     * getString in the list destination.
     */
    private val routeArgumentsForPipeTemplateListScreen =
        listOf(
            navArgument(name = "LATITUDE") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "LONGITUDE") {
                type = NavType.StringType
                nullable = true
            }
        )

    // путь до экрана с добавлением/редактированием/удалением шаблонов дист.знаков
    private val routePathForDistanceMarkTemplateListScreen = "distanceMarkTemplates"
    private val routeMaskForDistanceMarkTemplateListScreen =
        "$routePathForDistanceMarkTemplateListScreen/{LATITUDE}/{LONGITUDE}"
    private val routeArgumentsForDistanceMarkTemplateListScreen =
        listOf(
            navArgument(name = "LATITUDE") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "LONGITUDE") {
                type = NavType.StringType
                nullable = true
            }
        )

    // путь до экрана с добавлением/редактированием шаблонов труб
    private val routePathForPipeTemplateEditCardScreen = "pipeTemplateEditCard"
    private val routeMaskForPipeTemplateEditCardScreen =
        "$routePathForPipeTemplateEditCardScreen/{TEMPLATE_ID}/{LAST_PIPE_ID}"
    /**
     * Both arguments are non-nullable IntType, so each of the two segments must parse as an
     * integer for the route to match.
     */
    private val routeArgumentsForPipeTemplateEditCardScreen =
        listOf(
            navArgument(name = "TEMPLATE_ID") {
                type = NavType.IntType
            },
            navArgument(name = "LAST_PIPE_ID") {
                type = NavType.IntType
            }
        )

    // путь до экрана с добавлением/редактированием шаблонов дист.знаков
    private val routePathForDistanceMarkTemplateEditCardScreen = "distanceMarkTemplateEditCard"
    private val routeMaskForDistanceMarkTemplateEditCardScreen =
        "$routePathForDistanceMarkTemplateEditCardScreen/{TEMPLATE_ID}/{LAST_DISTANCE_MARK_ID}"
    private val routeArgumentsForDistanceMarkTemplateEditCardScreen =
        listOf(
            navArgument(name = "TEMPLATE_ID") {
                type = NavType.IntType
            },
            navArgument(name = "LAST_DISTANCE_MARK_ID") {
                type = NavType.IntType
            }
        )

    fun routeToTemplateScreen(): String =
        routePathForTemplateScreen

    /**
     * A null coordinate is interpolated as the text null. For example,
     * routeToPipeTemplateListScreen("55.1", "37.6") gives pipeTemplates/55.1/37.6, and calling it
     * with no arguments gives pipeTemplates/null/null.
     */
    fun routeToPipeTemplateListScreen(lat: String? = null, lon: String? = null): String =
        "$routePathForPipeTemplateListScreen/$lat/$lon"


    fun routeToDistanceMarkTemplateListScreen(lat: String? = null, lon: String? = null): String =
        "$routePathForDistanceMarkTemplateListScreen/$lat/$lon"

    /**
     * The default of 0 lets callers omit the last pipe id. The result still has both segments, for
     * example pipeTemplateEditCard/7/0.
     */
    internal fun routeToEditPipeTemplateScreen(templateId: Int, lastPipeId: Int = 0): String =
        "$routePathForPipeTemplateEditCardScreen/$templateId/$lastPipeId"

    internal fun routeToEditDistanceMarkTemplateScreen(
        templateId: Int,
        lastDistanceMarkId: Int = 0
    ): String =
        "$routePathForDistanceMarkTemplateEditCardScreen/$templateId/$lastDistanceMarkId"

    /**
     * Adding reuses the edit destination with both ids set to zero, giving
     * pipeTemplateEditCard/0/0, so add and edit share one screen.
     */
    internal fun routeToAddPipeTemplateScreen(): String =
        routeToEditPipeTemplateScreen(0, 0)

    internal fun routeToAddDistanceMarkTemplateScreen(): String =
        routeToEditDistanceMarkTemplateScreen(0, 0)

    /**
     * Gives the same path as routeToTemplateScreen, so entering the feature lands on the template
     * chooser.
     */
    override fun route(): String = routePathForTemplateScreen

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.apply {
            composable(route = routePathForTemplateScreen) {
                // Keyed on the controller and the feature so the callback keeps its identity
                // across recompositions. It opens the list without coordinates.
                val onPipeClick = remember(navController, this@TemplateFeature) {
                    { navController.navigate(routeToPipeTemplateListScreen()) }
                }
                val onDistanceMarkClick = remember(navController, this@TemplateFeature) {
                    { navController.navigate(routeToDistanceMarkTemplateListScreen()) }
                }
                val pop = remember(navController) {
                    { navController.safePopBackStack() }
                }
                TemplatesScreen(
                    onPipeTemplateClick = onPipeClick,
                    onDistanceMarkTemplateClick = onDistanceMarkClick,
                    onBackClick = pop
                )
            }
            composable(routeMaskForPipeTemplateListScreen, routeArgumentsForPipeTemplateListScreen) { backStackEntry ->
                val backStackEntries by navController.currentBackStack.collectAsState()
                var fromCreate by remember { mutableStateOf(false) }
                // Holds the route pattern (the mask) of the previous entry, not the filled-in
                // path. That is why it is compared with the map feature's mask.
                val backDestination = navController.previousBackStackEntry?.destination?.route
                val lat = backStackEntry.arguments?.getString("LATITUDE")
                val lon = backStackEntry.arguments?.getString("LONGITUDE")

                // экран открыт из списка труб, если он есть в стеке
                LaunchedEffect(Unit) {
                    // Runs once per entry into composition because the key is Unit. If any
                    // back-stack entry has the pipe-list mask, fromCreate becomes true and stays
                    // true for this destination.
                    backStackEntries.forEach {
                        if (it.destination.route == pipesFeature.routeMaskForPipeListScreen) {
                            fromCreate = true
                        }
                    }
                }

                val pop = remember(navController) {
                    { navController.safePopBackStack() }
                }
                val onAddClick = remember(navController, this@TemplateFeature) {
                    { navController.navigate(routeToAddPipeTemplateScreen()) }
                }
                // The callback opens the template edit card only when the pipe list is not in the
                // stack and the previous screen is not the map. For example, if the previous route
                // equals the map mask, it navigates to the pipe screen with this template and the
                // lat/lon read from the arguments. fromCreate is not a key, but the lambda reads
                // the state when it is called, so it sees the value set by the effect.
                val onTemplateClick = remember(backDestination, this@TemplateFeature, navController, lat, lon) {
                    { templateId: Int, lastPipeId: Int ->
                        if (!fromCreate && backDestination != mapFeature.routeMaskForMapScreen) {
                            // The tag is the class simple name, taken from the companion.
                            Log.i(TAG, "Попали на этот экран с экрана настройки")
                            navController.navigate(routeToEditPipeTemplateScreen(templateId, lastPipeId))
                        } else {
                            Log.i(TAG, "Попали на этот экран с экрана добавления труб")
                            navController.navigate(
                                pipesFeature.routeToPipeScreenWithTemplate(
                                    templateId = templateId,
                                    lastPipeId = lastPipeId,
                                    lat = lat,
                                    lon = lon
                                )
                            )
                        }
                    }
                }
                PipeTemplateListScreen(
                    onBackClick = pop,
                    onAddClick = onAddClick,
                    onSelectClick = onTemplateClick
                )
            }
            // A new EditTemplateRoute is built on each composition. It receives the scope and the
            // back-stack entry to read TEMPLATE_ID and LAST_PIPE_ID itself.
            composable(routeMaskForPipeTemplateEditCardScreen, routeArgumentsForPipeTemplateEditCardScreen) {
                EditTemplateRoute(navController).Content(this, it)
            }
            composable(routeMaskForDistanceMarkTemplateListScreen, routeArgumentsForDistanceMarkTemplateListScreen) {
                // The feature instance is passed in so the route can build template paths through
                // the internal routeTo functions.
                DistanceMarkTemplateListRoute(navController, this@TemplateFeature).Content(this, it)
            }
            composable(routeMaskForDistanceMarkTemplateEditCardScreen, routeArgumentsForDistanceMarkTemplateEditCardScreen) {
                // This screen is given only a back callback that pops through safePopBackStack.
                DistanceMarkEditTemplateScreen(onBackClicked = { navController.safePopBackStack() })
            }
        }
    }

        companion object {
            /**
             * simpleName can be null for some classes, so TAG has a nullable type.
             */
            internal val TAG = TemplateFeature::class.simpleName
        }
}
