/*
 * Registers the KML list, import, card and settings destinations in a Compose navigation graph and
 * builds the route strings used to reach them. The list destination observes two date filter
 * strings in its back stack entry's saved state, turns them into a zoned date range and sends it
 * to the list view model whenever either one changes. The filter screen is opened with the current
 * raw strings. The import and card routes carry a URI-encoded file URI and an integer id as path
 * segments. Every back action shown here goes through safePopBackStack.
 */
package com.selleza.indorroad.presentation.ui.kml

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import com.selleza.indorroad.presentation.ui.kml.card.KmlCardScreen
import com.selleza.indorroad.presentation.ui.kml.imp.KmlImportScreen
import com.selleza.indorroad.presentation.ui.kml.list.KmlListScreen
import com.selleza.indorroad.presentation.ui.kml.settings.KmlSettingsScreen

import com.selleza.indorroad.presentation.ui.kml.list.KmlListViewModel
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListIntent
import com.selleza.indorroad.util.safePopBackStack
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel
import org.koin.java.KoinJavaComponent

class KmlFeature() : FeatureApi {

    override fun route(): String = routeToKmlListScreen()

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {

        navGraphBuilder.composable(
            route = routeMaskForKmlListScreen,
            arguments = routeArgumentsForKmlListScreen
        ) { entry: NavBackStackEntry ->

            val startDateFilter = entry.savedStateHandle.getStateFlow<String?>("startDateFilter", null)
                .collectAsState()
            val endDateFilter = entry.savedStateHandle.getStateFlow<String?>("endDateFilter", null)
                .collectAsState()
            val kmlListViewModel = koinViewModel<KmlListViewModel>()

            // Keyed on both strings, so the effect runs once on first composition (with nulls if
            // nothing is stored) and again each time either value changes. The end is moved to
            // LocalTime.MAX so the range covers the whole last day, up to 23:59:59.999999999 in
            // the system zone.
            LaunchedEffect(startDateFilter.value, endDateFilter.value) {
                kmlListViewModel.reduce(
                    KmlListIntent.SelectDateFilter(
                        start = getZonedDateTime(startDateFilter.value),
                        end = getZonedDateTime(endDateFilter.value)?.with(LocalTime.MAX)
                    )
                )
            }

            // The filter callback passes the stored strings unchanged, not the parsed
            // ZonedDateTime values.
            KmlListScreen(
                onKmlImportScreenNavigate = { fileUri -> navController.navigate(routeToKmlImportScreen(fileUri)) },
                onKmlSetCardNavigate = { id -> navController.navigate(routeToKmlSetCardScreen(id)) },
                onFilterScreenNavigate = {
                    navController.navigate(
                        filterFeature.routeToFilterScreen(
                            startDateFilter = startDateFilter.value,
                            endDateFilter = endDateFilter.value
                        )
                    )
                },
                onBackClick = { safePopBackStack(navController) },
            )

            // Makes system back use the same safePopBackStack path as the screen's own back
            // button.
            BackHandler {
                safePopBackStack(navController)
            }
        }

        navGraphBuilder.composable(
            route = routeMaskForImportKmlScreen,
            arguments = routeArgumentsForImportKmlScreen
        ) {
            KmlImportScreen(
                onBackClick = { safePopBackStack(navController) },
            )
        }
        navGraphBuilder.composable(
            route = routeMaskForKmlSetCardScreen,
            arguments = routeArgumentsForKmlSetCardScreen
        ) { entry ->
            kmlSetCardGraph(navController, entry)
        }
        navGraphBuilder.composable(
            route = routeMaskForKmlSettingsScreen
        ) { entry ->
            kmlSettingsGraph(navController, entry)
        }
    }

    /**
     * Injected lazily through Koin, so it is resolved only when the filter navigation lambda first
     * reads it.
     */
    private val filterFeature: FilterFeature by KoinJavaComponent.inject(FilterFeature::class.java)

    private val routePathForKmlListScreen: String = "kml/list"
    /**
     * The mask has no placeholders, so the date arguments never come from the path. The composable
     * reads them from savedStateHandle instead.
     */
    private val routeMaskForKmlListScreen: String = routePathForKmlListScreen
    private fun routeToKmlListScreen(): String {
        return routePathForKmlListScreen
    }
    private val routeArgumentsForKmlListScreen: List<NamedNavArgument> =
        listOf(
            navArgument("startDateFilter") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("endDateFilter") {
                type = NavType.StringType
                nullable = true
            },
        )

    private val routePathForImportKmlScreen = "kml/import"
    private val routeMaskForImportKmlScreen = "$routePathForImportKmlScreen/{fileUri}"
    /**
     * Uri.encode escapes the slashes and other reserved characters, so the whole URI fits in the
     * single {fileUri} segment. Unescaped slashes would add path segments, and the mask would not
     * match.
     */
    private fun routeToKmlImportScreen(fileUri: Uri): String =
        "$routePathForImportKmlScreen/${Uri.encode(fileUri.toString())}"
    private val routeArgumentsForImportKmlScreen: List<NamedNavArgument> =
        listOf(
            navArgument("fileUri") { type = NavType.StringType },
        )

    private val routePathForKmlSetCardScreen = "kml/card"
    private val routeMaskForKmlSetCardScreen = "$routePathForKmlSetCardScreen/{id}"
    /**
     * The id must parse as an Int to match the IntType argument declared below.
     */
    private fun routeToKmlSetCardScreen(id: Int): String =
        "$routePathForKmlSetCardScreen/$id"
    private val routeArgumentsForKmlSetCardScreen: List<NamedNavArgument> =
        listOf(
            navArgument("id") { type = NavType.IntType }
        )

    private val routePathForKmlSettingsScreen = "kml/settings"
    private val routeMaskForKmlSettingsScreen = routePathForKmlSettingsScreen
    /**
     * The settings destination takes no arguments, so the route is just the bare path.
     */
    fun routeToKmlSettingsScreen(): String {
        return routePathForKmlSettingsScreen
    }

    /**
     * Expects day.month.year text such as 05.03.2024 and returns the start of that day in the
     * device's default zone. Null input gives null. A string in any other format makes
     * LocalDate.parse throw DateTimeParseException, which is not caught here.
     */
    private fun getZonedDateTime(date: String?): ZonedDateTime? {
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        return date?.let { LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault()) }
    }

    companion object {
        private val TAG = KmlFeature::class.simpleName
    }
}

/**
 * The card reads the set id from the entry's saved state through its view model.
 */
@Composable
private fun kmlSetCardGraph(navController: NavController, entry: NavBackStackEntry) {
    KmlCardScreen(onBackClick = { safePopBackStack(navController) })
}

/**
 * Settings has no route arguments, so only the back action is wired to the screen.
 */
@Composable
private fun kmlSettingsGraph(navController: NavController, entry: NavBackStackEntry) {
    KmlSettingsScreen(onBackClick = { safePopBackStack(navController) })
}
