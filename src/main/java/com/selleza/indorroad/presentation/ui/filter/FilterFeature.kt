package com.selleza.indorroad.presentation.ui.filter

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.util.safePopBackStack
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel

/**
 * The filter screen. Applying it writes the bounds into the saved state of the screen that opened
 * it (minKmFilter and maxKmFilter as Int?, startDateFilter and endDateFilter as dd.MM.yyyy text)
 * and goes back there.
 */
class FilterFeature : FeatureApi {

    private val routePathForFilterScreen = "filter"
    private val routeMaskForFilterScreen =
        "$routePathForFilterScreen/{isFromPipes}?minKmFilter={minKmFilter}&maxKmFilter={maxKmFilter}" +
                "&startDateFilter={startDateFilter}&endDateFilter={endDateFilter}"

    /**
     * -1 is no kilometre bound and a null date is no date bound, as FilterViewModel reads them.
     */
    private val routeArgumentsForFilterScreen = listOf(
        navArgument("isFromPipes") { type = NavType.BoolType },
        navArgument("minKmFilter") {
            type = NavType.IntType
            defaultValue = -1
        },
        navArgument("maxKmFilter") {
            type = NavType.IntType
            defaultValue = -1
        },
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
     * Dates only, for lists without a kilometre position.
     */
    fun routeToFilterScreen(startDateFilter: String?, endDateFilter: String?): String =
        routeToFilterScreen(-1, -1, startDateFilter, endDateFilter, false)

    fun routeToFilterScreen(
        minKilometer: Int,
        maxKilometer: Int,
        startDate: String?,
        endDate: String?,
        isForPipes: Boolean,
    ): String = buildString {
        append("$routePathForFilterScreen/$isForPipes?minKmFilter=$minKilometer&maxKmFilter=$maxKilometer")
        if (startDate != null) append("&startDateFilter=$startDate")
        if (endDate != null) append("&endDateFilter=$endDate")
    }

    override fun route(): String = routeToFilterScreen(null, null)

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(
            route = routeMaskForFilterScreen,
            arguments = routeArgumentsForFilterScreen,
        ) { entry ->
            // The same instance FilterScreen gets, since both are scoped to this entry.
            val model = koinViewModel<FilterViewModel>()
            FilterScreen(
                isFromPipes = entry.arguments?.getBoolean("isFromPipes") ?: false,
                onBackClick = { navController.safePopBackStack() },
                onApplyFilterClick = {
                    val state = model.pipeFilterUiState.value
                    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        set("minKmFilter", state.minKm)
                        set("maxKmFilter", state.maxKm)
                        set("startDateFilter", state.startDate?.format(formatter))
                        set("endDateFilter", state.endDate?.format(formatter))
                    }
                    navController.safePopBackStack()
                },
            )
        }
    }
}
