/*
 * Hosts the pipe list as a composable function object. Filter values from the back-stack entry's
 * saved state go to the view model, and click callbacks become navigation calls. Each filter key
 * is read as a StateFlow and sent from a LaunchedEffect keyed on its value. So an event goes out
 * on first composition and again whenever that value changes.
 */
package com.selleza.indorroad.presentation.ui.pipe

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.presentation.ui.pipe.list.PipesFilterEvent
import com.selleza.indorroad.presentation.ui.pipe.list.PipesScreen
import com.selleza.indorroad.presentation.ui.pipe.list.PipesViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel

/**
 * Экран со списком труб
 */
class PipesScreenContent(
    private val navController: NavController,
    private val pipesFeature: PipesFeature,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // koinViewModel ties the view model to this back-stack entry, so it outlives
        // recompositions.
        val viewModel = koinViewModel<PipesViewModel>()

        val savedStateHandle = entry.savedStateHandle

        val minKmFilter = savedStateHandle.getStateFlow<Int?>("minKmFilter", null).collectAsState()
        LaunchedEffect(minKmFilter.value) {
            // A missing kilometre bound is sent as -1; the filter screen below gets the same -1.
            viewModel.receiveEvent(PipesFilterEvent.MinKmFilterChanged(minKmFilter.value ?: -1))
        }

        val maxKmFilter = savedStateHandle.getStateFlow<Int?>("maxKmFilter", null).collectAsState()
        LaunchedEffect(maxKmFilter.value) {
            viewModel.receiveEvent(PipesFilterEvent.MaxKmFilterChanged(maxKmFilter.value ?: -1))
        }

        // remember keeps one day.month.year formatter across recompositions for both date filters.
        val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
        val startDateFilter =
            savedStateHandle.getStateFlow<String?>("startDateFilter", null).collectAsState()
        LaunchedEffect(startDateFilter.value) {
            viewModel.receiveEvent(
                PipesFilterEvent.StartDateFilterChanged(
                    startDateFilter.value?.let { LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault()) }
                )
            )
        }
        val endDateFilter =
            savedStateHandle.getStateFlow<String?>("endDateFilter", null).collectAsState()
        LaunchedEffect(endDateFilter.value) {
            viewModel.receiveEvent(
                PipesFilterEvent.EndDateFilterChanged(
                    endDateFilter.value?.let { LocalDate.parse(it, formatter).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()) }
                )
            )
        }

        PipesScreen(
            onPipeClick = { navController.navigate(pipesFeature.routeToPipeScreenWithTemplate(it,-1,-1)) },
            onBackClick = { navController.popBackStack() },
            onAddClick = { navController.navigate(pipesFeature.routeToPipeScreenWithTemplate(-1,-1,-1)) },
            onImportClick = { navController.navigate(pipesFeature.templateFeature.routeToPipeTemplateListScreen()) },
            onFilterClick = {
                navController.navigate(
                    pipesFeature.filterFeature.routeToFilterScreen(
                        minKilometer = minKmFilter.value ?: -1,
                        maxKilometer = maxKmFilter.value ?: -1,
                        startDate = startDateFilter.value,
                        endDate = endDateFilter.value,
                        isForPipes = true
                    )
                )
            }
        )
    }
}
