package com.selleza.indorroad.presentation.ui.pipe

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import com.selleza.indorroad.presentation.ui.photo.ChangedPhotoList
import com.selleza.indorroad.presentation.ui.photo.PhotoFeature
import com.selleza.indorroad.presentation.ui.pipe.card.PipeCardScreen
import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.java.KoinJavaComponent.inject

/**
 * The pipe list of a road and the pipe card. The card opens the Koin scope ManagerScope.Pipe that
 * holds its photo and audio managers; PipesScopeCloseAndPop closes it when the card is left.
 */
class PipesFeature : FeatureApi {

    internal val filterFeature by inject<FilterFeature>(FilterFeature::class.java)
    internal val photoFeature by inject<PhotoFeature>(PhotoFeature::class.java)
    internal val templateFeature by inject<TemplateFeature>(TemplateFeature::class.java)

    /* PipesScreen data */
    private val routePathForPipeListScreen = "pipeList"

    /**
     * Public, so the template list can tell whether it was opened from the pipe list.
     */
    val routeMaskForPipeListScreen = "$routePathForPipeListScreen/{PROJECT_ID}/{ROAD_ID}"
    private val routeArgumentsForPipeListScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("ROAD_ID") { type = NavType.IntType },
    )

    fun routeToPipeListScreen(projectId: Int, roadId: Int): String =
        "$routePathForPipeListScreen/$projectId/$roadId"

    /* PipeCardScreen data */
    private val routePathForPipeCardScreen = "pipeCard"
    private val routeMaskForPipeCardScreen =
        "$routePathForPipeCardScreen/{PIPE_ID}/{TEMPLATE_ID}/{LAST_PIPE_ID}/{LATITUDE}/{LONGITUDE}"
    private val routeArgumentsForPipeCardScreen = listOf(
        navArgument("PIPE_ID") { type = NavType.IntType },
        navArgument("TEMPLATE_ID") { type = NavType.IntType },
        navArgument("LAST_PIPE_ID") { type = NavType.IntType },
        navArgument("LATITUDE") {
            type = NavType.StringType
            nullable = true
        },
        navArgument("LONGITUDE") {
            type = NavType.StringType
            nullable = true
        },
    )

    /**
     * -1 marks an absent id, and a null coordinate is written as the text "null". The card works
     * on the active road, so roadId does not go into the route.
     */
    fun routeToPipeScreenWithTemplate(
        pipeId: Int = -1,
        templateId: Int = -1,
        lastPipeId: Int = -1,
        latitude: String? = null,
        longitude: String? = null,
        roadId: Int = -1,
    ): String =
        "$routePathForPipeCardScreen/$pipeId/$templateId/$lastPipeId/$latitude/$longitude"

    /**
     * The form the template list calls, for a new pipe from a template or after the last pipe.
     */
    fun routeToPipeScreenWithTemplate(
        templateId: Int,
        lastPipeId: Int,
        lat: String?,
        lon: String?,
    ): String = routeToPipeScreenWithTemplate(
        templateId = templateId,
        lastPipeId = lastPipeId,
        latitude = lat,
        longitude = lon,
    )

    override fun route(): String = routeToPipeListScreen(projectId = -1, roadId = -1)

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        // The content class is called directly: a class that implements a composable function type
        // can't be called through that type.
        val pipesScreenContent = PipesScreenContent(navController, this)
        navGraphBuilder.composable(
            route = routeMaskForPipeListScreen,
            arguments = routeArgumentsForPipeListScreen,
        ) { entry -> pipesScreenContent.invoke(this, entry) }
        navGraphBuilder.composable(
            route = routeMaskForPipeCardScreen,
            arguments = routeArgumentsForPipeCardScreen,
        ) { entry ->
            // Opened before the card's view model is built, which takes its managers from it.
            val managersScope = remember {
                getKoin().getOrCreateScope(
                    ManagerScope.Pipe.scopeName,
                    named(ManagerScope.Pipe.scopeName)
                )
            }
            val closeAndPop = remember {
                PipesScopeCloseAndPop(
                    managersScope = managersScope,
                    templateId = entry.arguments?.getInt("TEMPLATE_ID") ?: -1,
                    lastPipeId = entry.arguments?.getInt("LAST_PIPE_ID") ?: -1,
                    navController = navController,
                )
            }
            val changedPhotos by entry.savedStateHandle
                .getStateFlow("CHANGED_PHOTOS", ChangedPhotoList())
                .collectAsState()
            BackHandler(onBack = closeAndPop)
            PipeCardScreen(
                lat = entry.arguments?.getString("LATITUDE")?.toDoubleOrNull(),
                lon = entry.arguments?.getString("LONGITUDE")?.toDoubleOrNull(),
                changedInGalleryPhotos = changedPhotos,
                onOpenGallery = remember { PipesGalleryNavigation(navController, this@PipesFeature) },
                onBackClicked = closeAndPop,
            )
        }
    }
}
