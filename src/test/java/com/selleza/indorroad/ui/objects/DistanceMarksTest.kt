package com.selleza.indorroad.ui.objects

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import com.selleza.indorroad.presentation.ui.distancemark.card.DistanceMarkCardEvents
import com.selleza.indorroad.presentation.ui.distancemark.card.DistanceMarkCardViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Distance marks: two created (one from a template), one edited, one deleted, through the card. */
@RunWith(RobolectricTestRunner::class)
class DistanceMarksTest {

    /** The card as its destination builds it: its own managers scope, closed when the card goes. */
    private fun <T> card(id: Int, templateId: Int = -1, block: (DistanceMarkCardViewModel) -> T): T {
        val scope = openManagers(ManagerScope.Base)
        try {
            val vm = viewModel<DistanceMarkCardViewModel>(
                "KM_POINT_ID" to id, "TEMPLATE_ID" to templateId, "LAST_CREATED_DISTANCE_MARK" to -1,
                "LATITUDE" to null, "LONGITUDE" to null,
            )
            awaitMain { if (vm.distanceMarkCardState.value.survey.id > 0) Unit else null }
            return block(vm)
        } finally {
            scope.close()
        }
    }

    private fun DistanceMarkCardViewModel.save() =
        (reduce(DistanceMarkCardEvents.UpsertDistanceMark) as Job).awaitMain()

    @Test
    fun createEditDelete() {
        val (projectId, roadId) = activeProjectAndRoad()
        val marks = { runBlocking { koin.get<GetDistanceMarksByProjectAndRoadIdUseCase>()(projectId, roadId) } }
        val templateId = runBlocking {
            koin.get<UpsertDistanceMarkTemplateUseCase>()(
                DistanceMarkTemplateDomain(0, "Слева", PlacementDistanceMark.ONLEFT, 2.5, LocationType.entries.first(), 1.2)
            )
        }

        card(0, templateId) { vm ->
            awaitMain { vm.distanceMarkCardState.value.distanceMarkDomain.placement }
            vm.reduce(DistanceMarkCardEvents.SetKmValue("12"))
            vm.save()
        }
        card(0) { vm ->
            vm.reduce(DistanceMarkCardEvents.SetKmValue("13"))
            vm.save()
        }
        assertEquals(listOf(12, 13), marks().mapNotNull { it.kmValue }.sorted())
        assertEquals(PlacementDistanceMark.ONLEFT, marks().first { it.kmValue == 12 }.placement)

        val thirteen = marks().first { it.kmValue == 13 }.id
        card(thirteen) { vm ->
            awaitMain { vm.distanceMarkCardState.value.distanceMarkDomain.kmValue }
            vm.reduce(DistanceMarkCardEvents.SetComment("у моста"))
            vm.save()
        }
        assertEquals("у моста", marks().first { it.kmValue == 13 }.comment)

        card(marks().first { it.kmValue == 12 }.id) { vm ->
            awaitMain { vm.distanceMarkCardState.value.distanceMarkDomain.kmValue }
            (vm.reduce(DistanceMarkCardEvents.DeleteDistanceMark) as Job).awaitMain()
        }
        assertEquals(listOf(13), marks().mapNotNull { it.kmValue })
    }
}
