/*
 * Registers two navigation destinations: a list screen keyed by project and road ids, and a card
 * screen keyed by a mark id with optional coordinates. The list destination reads start and end
 * date strings from its back stack entry's saved state. It turns them into zoned day bounds and
 * sends them to the list view model as a filter intent whenever either changes. Its callbacks
 * build routes with the helpers here or with the injected filter feature, then navigate. The card
 * destination's content comes from a NavController extension that receives this feature.
 */
package com.selleza.indorroad.presentation.ui.abstractmark

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import com.selleza.indorroad.presentation.ui.photo.PhotoFeature
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListIntent
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListScreen
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListViewModel
import com.selleza.indorroad.util.safePopBackStack
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel
import org.koin.java.KoinJavaComponent.inject

class AbstractMarkFeature : FeatureApi {

    /**
     * Resolved lazily from Koin on first access; internal so package helpers such as
     * OpenGalleryAction can reach photoFeature.
     */
    internal val filterFeature by inject<FilterFeature>(FilterFeature::class.java)
    internal val photoFeature by inject<PhotoFeature>(PhotoFeature::class.java)

    /* AbstractMarkListScreen data */
    private val routePathForAbstractMarkListScreen = "abstractMarkList"
    private val routeMaskForAbstractMarkListScreen =
        "$routePathForAbstractMarkListScreen/{PROJECT_ID}/{ROAD_ID}"
    /**
     * Only PROJECT_ID and ROAD_ID appear in the mask; the two date filters are optional nullable
     * strings defaulting to null, read below through savedStateHandle under the same keys.
     */
    private val routeArgumentsForAbstractMarkListScreen = listOf(
        navArgument("PROJECT_ID") { type = NavType.IntType },
        navArgument("ROAD_ID") { type = NavType.IntType },
        navArgument("startDateFilter") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        },
        navArgument("endDateFilter") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        },
    )

    /**
     * Fills the mask's placeholders, e.g. projectId 3 and roadId 7 give "abstractMarkList/3/7".
     */
    fun routeToAbstractMarkListScreen(projectId: Int, roadId: Int): String =
        "$routePathForAbstractMarkListScreen/$projectId/$roadId"

    /* AbstractMarkCardScreen data */
    private val routePathForAbstractMarkCardScreen = "abstractMarkCard"
    private val routeMaskForAbstractMarkCardScreen =
        "$routePathForAbstractMarkCardScreen/{ABSTRACT_MARK_ID}/{LATITUDE}/{LONGITUDE}"
    private val routeArgumentsForAbstractMarkCardScreen = listOf(
        navArgument("ABSTRACT_MARK_ID") { type = NavType.IntType },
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
     * Kotlin interpolates a null lat or lon as the text "null", so
     * routeToAbstractMarkCardScreen(-1) yields "abstractMarkCard/-1/null/null".
     */
    fun routeToAbstractMarkCardScreen(
        abstractMarkId: Int,
        lat: String? = null,
        lon: String? = null
    ): String =
        "$routePathForAbstractMarkCardScreen/$abstractMarkId/$lat/$lon"

    /**
     * The start route uses -1 for both ids, giving "abstractMarkList/-1/-1".
     */
    override fun route(): String = routeToAbstractMarkListScreen(
        projectId = -1,
        roadId = -1,
    )

    override fun registerGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController
    ) {
        navGraphBuilder.composable(
            route = routeMaskForAbstractMarkListScreen,
            arguments = routeArgumentsForAbstractMarkListScreen,
        ) { navBackStackEntry ->

            val popBack = remember<() -> Unit> { { navController.safePopBackStack() } }
            val model = koinViewModel<AbstractMarkListViewModel>()
            val savedStateHandle = navBackStackEntry.savedStateHandle
            // Remembered so it is not rebuilt on each recomposition; stored filter strings must
            // match this pattern or LocalDate.parse throws.
            val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

            // collectAsState makes this composable recompose when the saved-state value under the
            // key changes.
            val startDateState = savedStateHandle
                .getStateFlow<String?>("startDateFilter", null)
                .collectAsState()
            val endDateState = savedStateHandle
                .getStateFlow<String?>("endDateFilter", null)
                .collectAsState()

            // Keyed on both strings, so it runs on first composition, with both null meaning no
            // date bounds, and again whenever either changes.
            LaunchedEffect(startDateState.value, endDateState.value) {
                model.reduce(
                    AbstractMarkListIntent.ChangeAbstractMarksFilter(
                        startDate = startDateState.value?.let {
                            // The start bound is midnight at the beginning of the chosen day in
                            // the device's zone.
                            LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault())
                        },
                        endDate = endDateState.value?.let {
                            // LocalTime.MAX makes the end bound the last nanosecond of the chosen
                            // day, so marks from that whole day fall inside the range.
                            LocalDate.parse(it, formatter).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault())
                        },
                    )
                )
            }

            // Adding opens the card route with id -1 and no coordinates, selecting passes the
            // chosen id, and filtering passes the current date strings into the filter route.
            AbstractMarkListScreen(
                onAddClicked = {
                    val route = routeToAbstractMarkCardScreen(-1)
                    navController.navigate(route)
                },
                onBackClicked = popBack,
                onFilterClicked = {
                    val route = filterFeature.routeToFilterScreen(
                        startDateFilter = startDateState.value,
                        endDateFilter = endDateState.value,
                    )
                    navController.navigate(route)
                },
                onSelectClicked = {
                    navController.navigate(routeToAbstractMarkCardScreen(it))
                }
            )
        }
        // Content comes from abstractMarkCardContent, which is given this feature so it can reach
        // its routes and injected features.
        navGraphBuilder.composable(
            route = routeMaskForAbstractMarkCardScreen,
            arguments = routeArgumentsForAbstractMarkCardScreen,
            content = navController.abstractMarkCardContent(feature = this),
        )
    }

}
