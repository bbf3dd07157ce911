package com.selleza.indorroad.ui.objects

import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.presentation.ui.pipe.card.PipeCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pipes: the card saves a pipe with a portal, a segment and a defect, or names the empty field. */
@RunWith(RobolectricTestRunner::class)
class PipesTest {

    /** The card as its destination builds it, with a collector on the segments as the screen has. */
    private fun <T> newPipeCard(block: (PipeCardViewModel) -> T): T {
        val scope = openManagers(ManagerScope.Pipe)
        val screen = CoroutineScope(Dispatchers.Main)
        try {
            val vm = viewModel<PipeCardViewModel>(
                "PIPE_ID" to -1, "TEMPLATE_ID" to -1, "LAST_PIPE_ID" to -1, "LATITUDE" to null, "LONGITUDE" to null,
            )
            screen.launch { vm.segmentsController.segments.collect {} }
            return block(vm)
        } finally {
            screen.cancel()
            scope.close()
        }
    }

    @Test
    fun pipeWithPortalSegmentAndDefect() {
        activeProjectAndRoad()
        val pipeId = newPipeCard { vm ->
            vm.mainPartController.numberChanged(7)
            vm.segmentsController.sectionTypeChanged(0, Section.ROUND)
            vm.segmentsController.materialChanged(0, BodyMaterial.FERROCONCRETE)
            vm.leftPortalController.onTypeChanged(Type.entries.first())
            vm.defectController.onDefectCheck(Defect.BODY_UNDER_WATER, DefectPortalPositionType.LEFT_PORTAL)
            vm.upsertPipeAsync().awaitMain().getOrThrow()
        }
        val saved = runBlocking { koin.get<GetPipeByIdWithSegmentsDefectsUseCase>()(pipeId) }!!
        assertEquals(7, saved.pipe.mainPart?.additionalPipeInfo?.number)
        assertEquals(Type.entries.first(), saved.pipe.leftPortal?.type)
        assertEquals(Section.ROUND, saved.segments.mainSegment.sectionType)
        assertEquals(listOf(Defect.BODY_UNDER_WATER.id), saved.defects.map { it.defectId })
    }

    @Test
    fun requiredFieldEmptyGetsTheMessage() {
        activeProjectAndRoad()
        newPipeCard { vm ->
            assert(vm.upsertPipeAsync().awaitMain().isFailure)
            assertEquals("Номер трубы не может быть пустым", vm.errorMsg.value)
        }
    }
}
