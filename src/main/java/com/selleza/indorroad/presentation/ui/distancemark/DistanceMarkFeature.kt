/*
 * Registers two Compose Navigation destinations, the mark list and the mark card, and builds the
 * route strings that reach them. The list turns filter dates from its back stack entry's saved
 * state into a ChangeMarksFilter event and maps screen clicks to card, filter and template routes.
 * The card opens or reuses the manager scope, sends both kinds of back through one callback, and
 * passes the scope name to the gallery. Each route builder must write its segments in the order of
 * its mask, or arguments land in the wrong slots.
 */
package com.selleza.indorroad.presentation.ui.distancemark

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.abstractmark.CloseManagersAndPop
import com.selleza.indorroad.presentation.ui.distancemark.card.DistanceMarkCardScreen
import com.selleza.indorroad.presentation.ui.distancemark.list.DistanceMarksEvents
import com.selleza.indorroad.presentation.ui.distancemark.list.DistanceMarksScreen
import com.selleza.indorroad.presentation.ui.distancemark.list.DistanceMarksViewModel
import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import com.selleza.indorroad.presentation.ui.photo.PhotoFeature
import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import com.selleza.indorroad.util.safePopBackStack
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.java.KoinJavaComponent.inject

/**
 * The distance mark (km point) list of a road and the distance mark card. The card opens the Koin
 * scope ManagerScope.Base that holds its photo and audio managers and closes it when left.
 */
class DistanceMarkFeature : FeatureApi {

    /**
     * Koin resolves these lazily on first access, which happens inside click handlers, so the
     * features must be registered in Koin by then.
     */
    internal val filterFeature by inject<FilterFeature>(FilterFeature::class.java)
    internal val photoFeature by inject<PhotoFeature>(PhotoFeature::class.java)
    internal val templateFeature by inject<TemplateFeature>(TemplateFeature::class.java)

    /* DistanceMarksScreen data */
    private val routePathForDistanceMarkList = "kmPointList"
    private val routeMaskForDistanceMarkList = "$routePathForDistanceMarkList/{PROJECT_ID}/{ROAD_ID}"
    /**
     * The two date arguments have no placeholder in the mask, so navigation leaves them at their
     * null default. Their names match the saved state keys that the list destination reads.
     */
    private val routeArgumentsForDistanceMarkList = listOf(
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
     * The template list compares it with the routes on the back stack.
     */
    fun routeMaskForDistanceMarkList(): String = routeMaskForDistanceMarkList

    /**
     * Fills the mask in the same order; for example, projectId 3 and roadId 12 give
     * "kmPointList/3/12".
     */
    fun routeToKmPointListScreen(projectId: Int, roadId: Int): String =
        "$routePathForDistanceMarkList/$projectId/$roadId"

    /* DistanceMarkCardScreen data */
    private val routePathForDistanceMarkCard = "kmPointCard"
    /**
     * The mask has five path segments, and routeToDistanceMarkCard must write them in exactly this
     * order.
     */
    private val routeMaskForDistanceMarkCard =
        "$routePathForDistanceMarkCard/{KM_POINT_ID}/{TEMPLATE_ID}/{LAST_CREATED_DISTANCE_MARK}/{LATITUDE}/{LONGITUDE}"
    private val routeArgumentsForDistanceMarkCard = listOf(
        navArgument("KM_POINT_ID") { type = NavType.IntType },
        navArgument("TEMPLATE_ID") { type = NavType.IntType },
        navArgument("LAST_CREATED_DISTANCE_MARK") { type = NavType.IntType },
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
     * roadId is the id of the mark to open, 0 for a new one. A positive templateId fills a new mark
     * from that template; a positive kmNumber (the last created mark) continues its numbering.
     * A null coordinate is written as the text "null".
     */
    fun routeToDistanceMarkCard(
        roadId: Int = 0,
        latitude: String? = null,
        longitude: String? = null,
        kmNumber: Int = -1,
        templateId: Int = -1,
    ): String =
        "$routePathForDistanceMarkCard/$roadId/$templateId/$kmNumber/$latitude/$longitude"

    /**
     * Returns the list route with both ids set to -1: "kmPointList/-1/-1".
     */
    override fun route(): String = routeToKmPointListScreen(projectId = -1, roadId = -1)

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(
            route = routeMaskForDistanceMarkList,
            arguments = routeArgumentsForDistanceMarkList,
        ) { entry ->
            val model = koinViewModel<DistanceMarksViewModel>()
            // The formatter is remembered so it is built once per destination. Filter dates must
            // be dd.MM.yyyy text, or LocalDate.parse throws when the effect runs.
            val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
            // The filter screen writes its dates into this entry's saved state.
            val startDateState = entry.savedStateHandle
                .getStateFlow<String?>("startDateFilter", null)
                .collectAsState()
            val endDateState = entry.savedStateHandle
                .getStateFlow<String?>("endDateFilter", null)
                .collectAsState()
            // Keyed on both dates, the effect sends a filter event on first composition and again
            // after either date changes; a null date sends a null bound.
            LaunchedEffect(startDateState.value, endDateState.value) {
                model.sendEvent(
                    DistanceMarksEvents.ChangeMarksFilter(
                        startDate = startDateState.value?.let {
                            // The start bound is midnight at the start of that day in the device's
                            // time zone.
                            LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault())
                        },
                        endDate = endDateState.value?.let {
                            // LocalTime.MAX is 23:59:59.999999999, so the end bound covers the
                            // whole last day.
                            LocalDate.parse(it, formatter).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault())
                        },
                    )
                )
            }
            // A new mark opens with id 0 and an existing mark with its own id, leaving the other
            // card arguments at their defaults; for example, id 5 gives
            // "kmPointCard/5/-1/-1/null/null". The filter screen opens with the current dates.
            DistanceMarksScreen(
                onAddDistanceMarkClick = { navController.navigate(routeToDistanceMarkCard(roadId = 0)) },
                onShowDistanceMarkClick = { navController.navigate(routeToDistanceMarkCard(roadId = it)) },
                onBackClick = { navController.safePopBackStack() },
                onFilerClick = {
                    navController.navigate(
                        filterFeature.routeToFilterScreen(
                            startDateFilter = startDateState.value,
                            endDateFilter = endDateState.value,
                        )
                    )
                },
                onImportClick = { navController.navigate(templateFeature.routeToDistanceMarkTemplateListScreen()) },
            )
        }
        navGraphBuilder.composable(
            route = routeMaskForDistanceMarkCard,
            arguments = routeArgumentsForDistanceMarkCard,
        ) { entry ->
            // Opened before the card's view model is built, which takes its managers from it.
            val managersScope = remember {
                // getOrCreateScope returns the already open scope when one with this id exists,
                // and remember limits the lookup to the first composition of this entry.
                getKoin().getOrCreateScope(
                    ManagerScope.Base.scopeName,
                    named(ManagerScope.Base.scopeName)
                )
            }
            // Remembered with the scope, so the system back handler and the screen's back button
            // share one callback.
            val closeAndPop = remember {
                CloseManagersAndPop(managersScope) { navController.safePopBackStack() }
            }
            // While the card is shown, system back goes through closeAndPop instead of a plain
            // pop.
            BackHandler(onBack = closeAndPop)
            // Before a gallery request, galleryTag is URL-encoded as UTF-8, so a space becomes +
            // and a slash becomes %2F. isEdit is passed as isPortal, along with the
            // ManagerScope.Base name.
            DistanceMarkCardScreen(
                lat = entry.arguments?.getString("LATITUDE")?.toDoubleOrNull(),
                lon = entry.arguments?.getString("LONGITUDE")?.toDoubleOrNull(),
                onBackClicked = closeAndPop,
                onOpenGallery = { isEdit, galleryTag ->
                    navController.navigate(
                        photoFeature.routeToGalleryScreen(
                            isPortal = isEdit,
                            portalAndBodyDocPathPrefix = arrayOf(
                                URLEncoder.encode(galleryTag, StandardCharsets.UTF_8)
                            ),
                            scope = ManagerScope.Base.scopeName,
                        )
                    )
                },
            )
        }
    }
}
