package com.selleza.indorroad.ui.objects

import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import com.selleza.indorroad.presentation.ui.filter.FilterViewModel
import com.selleza.indorroad.presentation.ui.pipe.list.PipesFilterEvent
import com.selleza.indorroad.presentation.ui.pipe.list.PipesViewModel
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter: its screen reads the bounds it was opened with, and the pipe list filters by km and date. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {

    @Test
    fun filterPipesByKmAndDates() {
        val (projectId, roadId) = activeProjectAndRoad()
        runBlocking {
            listOf(1 to 1, 2 to 5).forEach { (number, km) ->
                koin.get<UpsertPipeWithSegmentsDefectsUseCase>()(
                    PipeDomain(
                        projectId = projectId, localRoadId = roadId,
                        mainPart = MainPartDomain(PipeInfoDomain(km = km, meter = 0.0), AdditionalPipeInfoDomain(number = number)),
                    ),
                    MainSegmentWithAdditionalSegmentsDomain(SegmentDomain(), emptyList()),
                    emptyList(),
                )
            }
        }

        val filter = viewModel<FilterViewModel>(
            "minKmFilter" to 3, "maxKmFilter" to -1, "startDateFilter" to "01.02.2024", "endDateFilter" to null,
        ).pipeFilterUiState.value
        assertEquals(3, filter.minKm)
        assertEquals(null, filter.maxKm)
        assertEquals(LocalDate.of(2024, 2, 1), filter.startDate?.toLocalDate())

        val list = viewModel<PipesViewModel>("PROJECT_ID" to projectId, "ROAD_ID" to roadId)
        val screen = CoroutineScope(Dispatchers.Main)
        screen.launch { list.filterPipesUiState.collect {} }
        try {
            awaitMain { list.filterPipesUiState.value.pipesList.takeIf { it.size == 2 } }
            list.receiveEvent(PipesFilterEvent.MinKmFilterChanged(filter.minKm!!))
            val byKm = awaitMain { list.filterPipesUiState.value.takeIf { it.hasFilter && it.pipesList.size == 1 } }
            assertEquals(5, byKm.pipesList.single().km)
            list.receiveEvent(PipesFilterEvent.StartDateFilterChanged(ZonedDateTime.now().plusDays(1)))
            awaitMain { list.filterPipesUiState.value.pipesList.takeIf { it.isEmpty() } }
        } finally {
            screen.cancel()
        }
    }
}
