/*
 * Defines the project screens of a Compose navigation graph and builds the route strings that
 * reach them. Each screen with arguments has a path, a mask with placeholders and a list of typed
 * arguments. The routeTo functions fill a mask so callers need not assemble strings, and
 * registerGraph binds each mask to its screen. The two IndorRoad import screens pass project id,
 * token, base URL and title along; the status screen writes a result into the previous back stack
 * entry's saved state before popping.
 */
package com.selleza.indorroad.presentation.ui.project

import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus.ProjectImportStatusFromIndorRoadScreen
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList.ProjectImportIndorRoadScreen
import com.selleza.indorroad.presentation.ui.project.list.ProjectListScreen
import com.selleza.indorroad.util.safePopBackStack
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * Holds every project route as private strings, so other code reaches these screens only through
 * the routeTo functions and registerGraph.
 */
class ProjectFeature : FeatureApi {

    private val routePathForScreenProjects = "project"
    private val routeMaskForScreenProjects = "$routePathForScreenProjects/{isFromCard}"
    private val routeArgumentsForScreenProjects = listOf(
        navArgument("isFromCard") { type = NavType.BoolType }
    )

    /**
     * The default is true, so routeToScreenProjects() gives "project/true" and the list will then
     * also pop the destination beneath it on back.
     */
    fun routeToScreenProjects(isFromCard: Boolean = true): String {
        return "$routePathForScreenProjects/$isFromCard"
    }

    private val routePathForProjectCardScreen = "projectCard"
    internal val routeMaskForProjectCardScreen =
        "$routePathForProjectCardScreen/{PROJECT_ID}/{isForImportFromIndorRoad}"
    /**
     * WORK_INFO_STATUS and NEEDED_REIMPORT_PROJECT have no placeholder in the mask, and
     * routeToProjectCardScreen never fills them. They therefore fall back to null and false unless
     * something else supplies them.
     */
    private val routeArgumentsForProjectCardScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("isForImportFromIndorRoad") { type = NavType.BoolType },
        navArgument("WORK_INFO_STATUS") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        },
        navArgument("NEEDED_REIMPORT_PROJECT") {
            type = NavType.BoolType
            defaultValue = false
        },
    )
    fun routeToProjectCardScreen(
        projectId: Int,
        isForImportFromIndorRoad: Boolean = false,
    ): String {
        // For example, routeToProjectCardScreen(7) gives "projectCard/7/false". The list passes id
        // 0 both for adding a project and for starting an IndorRoad import.
        return "$routePathForProjectCardScreen/$projectId/$isForImportFromIndorRoad"
    }

    private val routePathForProjectArchiveImportScreen = "projectImport"
    internal fun routeToProjectArchiveImportScreen(): String {
        return routePathForProjectArchiveImportScreen
    }

    private val routePathForProjectImportFromIndorRoadScreen = "projectImportFromIndorRoad"
    private val routeMaskForProjectImportFromIndorRoadScreen =
        "$routePathForProjectImportFromIndorRoadScreen/{PROJECT_ID}/{PROJECT_TOKEN}/{BASE_URL}/{importScreenTopBarTitle}"
    private val routeArgumentsForProjectImportFromIndorRoadScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("PROJECT_TOKEN") { type = NavType.StringType },
        navArgument("BASE_URL") { type = NavType.StringType },
        navArgument("importScreenTopBarTitle") { type = NavType.StringType },
    )
    internal fun routeToProjectImportFromIndorRoadScreen(
        projectId: Int,
        token: String,
        baseUrl: String,
        importScreenTopBarTitle: String,
    ): String {
        // Token and title pass through Uri.encode, so a title such as "A/B" becomes "A%2FB" and
        // cannot split the path. baseUrl is inserted unchanged, so the caller must encode it
        // first, as projectImportFromIndorRoadScreen does.
        return "$routePathForProjectImportFromIndorRoadScreen/${projectId}/${Uri.encode(token)}/${baseUrl}/${Uri.encode(importScreenTopBarTitle)}"
    }

    private val routePathForExchangeImportScreen = "projectExchangeImport"
    internal fun routeToExchangeImportScreen(): String {
        return routePathForExchangeImportScreen
    }

    private val routePathForProjectImportStatusFromIndorRoadScreen =
        "projectImportStatusFromIndorRoad"
    private val routeMaskForProjectImportStatusFromIndorRoadScreen =
        "$routePathForProjectImportStatusFromIndorRoadScreen/{PROJECT_ID}/{PROJECT_TOKEN}/{BASE_URL}/{importScreenTopBarTitle}"
    private val routeArgumentsForProjectImportStatusFromIndorRoadScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("PROJECT_TOKEN") { type = NavType.StringType },
        navArgument("BASE_URL") { type = NavType.StringType },
        navArgument("importScreenTopBarTitle") { type = NavType.StringType },
    )
    internal fun routeToProjectImportStatusFromIndorRoadScreen(
        projectId: Int,
        token: String,
        baseUrl: String,
        importScreenTopBarTitle: String,
    ): String {
        // Builds the same four segments as the roads route, and has the same rule that baseUrl
        // arrives already encoded.
        return "$routePathForProjectImportStatusFromIndorRoadScreen/${projectId}/${Uri.encode(token)}/${baseUrl}/${Uri.encode(importScreenTopBarTitle)}"
    }

    override fun route(): String {
        return routePathForScreenProjects
    }

    override fun registerGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {

        navGraphBuilder.composable(
            route = routeMaskForScreenProjects,
            arguments = routeArgumentsForScreenProjects,
        ) { backstackEntry ->
            val isFromCard = requireNotNull(backstackEntry.arguments).getBoolean("isFromCard")

            // Opened from a project card: also pop the destination below this screen
            val popBack = remember {
                {
                    // Popping the previous entry's destination inclusively removes both this list
                    // and the screen below it. If there is no previous entry, the let does nothing
                    // and nothing is popped.
                    if (isFromCard) {
                        navController.previousBackStackEntry?.destination?.id?.let { destination ->
                            navController.safePopBackStack(
                                destinationId = destination,
                                inclusive = true
                            )
                        }
                    } else navController.safePopBackStack()
                    // Gives the lambda the type () -> Unit, so the same value can serve as both
                    // the BackHandler action and onBackClicked.
                    Unit
                }
            }
            Log.i(TAG, "navGraphBuilder.composable.ScreenProjectList: start")

            // Sends system back through popBack, so the system button and the screen's own back
            // action pop the same entries.
            BackHandler {
                popBack()
            }
            // The IndorRoad import starts on the card screen with id 0 and the import flag set to
            // true, not on the import route. That route needs a token and base URL that the list
            // does not have.
            ProjectListScreen(
                onAddClicked = {
                    Log.i(TAG, "Nav.ProjectList.onAddClicked")
                    navController.navigate(routeToProjectCardScreen(0))
                },
                onImportArchiveClicked = {
                    navController.navigate(routeToProjectArchiveImportScreen())
                },
                onImportFromIndorRoadClicked = {
                    navController.navigate(routeToProjectCardScreen(0, true))
                },
                onImportFromExchangeClicked = {
                    navController.navigate(routeToExchangeImportScreen())
                },
                onSelectClicked = { projectId: Int ->
                    navController.navigate(routeToProjectCardScreen(projectId))
                    Log.i(TAG, "Nav.ProjectList.onSelectClicked(projectId = $projectId")
                },
                onBackClicked = popBack
            )
        }

        navGraphBuilder.composable(
            route = routeMaskForProjectCardScreen,
            arguments = routeArgumentsForProjectCardScreen,
        ) {
            // The card destination gets the controller and this feature, and is invoked with the
            // back stack entry in this composable scope.
            with(ProjectCardDestination(navController, this@ProjectFeature)) { invoke(it) }
        }

        // The archive and exchange screens take no arguments, so their route functions return the
        // plain path, which also serves as the registered pattern.
        navGraphBuilder.composable(
            route = routeToProjectArchiveImportScreen()
        ) {
            with(JsonImportDestination(navController)) { invoke(it) }
        }

        navGraphBuilder.composable(
            route = routeToExchangeImportScreen()
        ) {
            with(ProjectExchangeImportDestination(navController)) { invoke(it) }
        }

        navGraphBuilder.composable(
            route = routeMaskForProjectImportFromIndorRoadScreen,
            arguments = routeArgumentsForProjectImportFromIndorRoadScreen,
        ) {
            projectImportFromIndorRoadScreen(navController, this@ProjectFeature, it)
        }

        navGraphBuilder.composable(
            route = routeMaskForProjectImportStatusFromIndorRoadScreen,
            arguments = routeArgumentsForProjectImportStatusFromIndorRoadScreen,
        ) {
            projectImportStatusFromIndorRoadScreen(navController, it)
        }

        // Logged once, after all six destinations have been added to the builder.
        Log.i(TAG, "feature registered.")
    }

    /**
     * The roads of the server project to import; accepting them opens the import status.
     */
    @Composable
    private fun projectImportFromIndorRoadScreen(
        navController: NavController,
        feature: ProjectFeature,
        backStackEntry: NavBackStackEntry,
    ) {
        // The mask declares all four arguments, so a missing bundle here fails fast rather than
        // opening the screen with no data.
        val args = requireNotNull(backStackEntry.arguments)
        // orEmpty turns a missing title into "" instead of null.
        val title = args.getString("importScreenTopBarTitle").orEmpty()
        // Navigation hands back BASE_URL already decoded, so it is URL-encoded again before being
        // put into the status route. The token and title go in raw because the route builder
        // encodes them.
        ProjectImportIndorRoadScreen(
            title = title,
            onBackClick = { navController.safePopBackStack() },
            onAcceptClick = {
                navController.navigate(
                    feature.routeToProjectImportStatusFromIndorRoadScreen(
                        args.getInt("PROJECT_ID"),
                        args.getString("PROJECT_TOKEN").orEmpty(),
                        URLEncoder.encode(args.getString("BASE_URL").orEmpty(), Charset.defaultCharset()),
                        title
                    )
                ) {
                    // Removes the roads screen from the stack, so back from the status screen
                    // skips the road list and lands on the entry beneath it.
                    popUpTo(routeMaskForProjectImportFromIndorRoadScreen) { inclusive = true }
                }
            }
        )
    }

    /**
     * The import status; leaving it returns to the project card, which learns of a finished
     * import through WORK_INFO_STATUS.
     */
    @Composable
    private fun projectImportStatusFromIndorRoadScreen(
        navController: NavController,
        backStackEntry: NavBackStackEntry,
    ) {
        // Back sets WORK_INFO_STATUS to "SUCCEEDED" on the previous entry before popping, because
        // after the pop previousBackStackEntry would point elsewhere. Accept only pops and sets
        // nothing.
        ProjectImportStatusFromIndorRoadScreen(
            title = requireNotNull(backStackEntry.arguments).getString("importScreenTopBarTitle").orEmpty(),
            onBackClick = {
                navController.previousBackStackEntry?.savedStateHandle?.set("WORK_INFO_STATUS", "SUCCEEDED")
                navController.safePopBackStack()
            },
            onAcceptClick = { navController.safePopBackStack() }
        )
    }

    companion object {
        /**
         * simpleName is nullable, so TAG is a String? and is passed that way to every Log call
         * here.
         */
        internal val TAG = ProjectFeature::class.simpleName
    }
}
