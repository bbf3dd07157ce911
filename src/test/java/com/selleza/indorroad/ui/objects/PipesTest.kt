package com.selleza.indorroad.ui.objects

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectPipeByProjectAndRoadUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Pipes: a new pipe saved through its card with a portal, a segment and a defect, or the card's message. */
class PipesTest : ObjectsTestSupport() {

    @Test
    fun pipeWithPortalSegmentAndDefect() {
        val (projectId, roadId) = activeProjectAndRoad()
        openNewPipeCard()
        type("Номер трубы", "7")
        click("Секции")
        choose("Секция", Section.ROUND.toString())
        choose("Материал", BodyMaterial.FERROCONCRETE.toString())
        click("Оголовки")
        choose("Тип", Type.PORTAL.description)
        click("Дефекты")
        clickBeside(Defect.BODY_UNDER_WATER.name, isToggleable())
        clickTopBarAction(0)
        clickInDialog("Сохранить")

        val pipes = { runBlocking { koin.get<SelectPipeByProjectAndRoadUseCase>()(projectId, roadId).first() } }
        until { pipes().isNotEmpty() }
        val saved = runBlocking { koin.get<GetPipeByIdWithSegmentsDefectsUseCase>()(pipes().single().id) }!!
        assertEquals(7, saved.pipe.mainPart?.additionalPipeInfo?.number)
        assertEquals(Type.PORTAL, saved.pipe.leftPortal?.type)
        assertEquals(Section.ROUND, saved.segments.mainSegment.sectionType)
        assertEquals(
            listOf(Defect.BODY_UNDER_WATER.id to DefectPortalPositionType.LEFT_PORTAL),
            saved.defects.map { it.defectId to it.defectPortalPositionType },
        )
    }

    @Test
    fun workModeChosenOnLeftPortalStaysAndRightTakesTheOpposite() {
        val (projectId, roadId) = activeProjectAndRoad()
        openNewPipeCard()
        type("Номер трубы", "7")
        click("Секции")
        choose("Секция", Section.ROUND.toString())
        choose("Материал", BodyMaterial.FERROCONCRETE.toString())
        click("Оголовки")
        choose("Режим", WorkMode.IN.description)
        clickTopBarAction(0)
        clickInDialog("Сохранить")

        val pipes = { runBlocking { koin.get<SelectPipeByProjectAndRoadUseCase>()(projectId, roadId).first() } }
        until { pipes().isNotEmpty() }
        val saved = runBlocking { koin.get<GetPipeByIdWithSegmentsDefectsUseCase>()(pipes().single().id) }!!.pipe
        assertEquals(WorkMode.IN to WorkMode.OUT, saved.leftPortal?.mode to saved.rightPortal?.mode)
    }

    @Test
    fun savingWithoutNumberGetsTheRequiredFieldsMessage() {
        activeProjectAndRoad()
        openNewPipeCard()
        clickTopBarAction(0)
        waitFor(hasText("Заполните все обязательные поля, чтобы сохранить.") and hasAnyAncestor(isDialog()))
    }
}
