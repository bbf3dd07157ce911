/*
 * Checks the pipe card and list through the app's own screens, with the project and road made
 * active through use cases. Most tests either fill a new card's tabs ("Секции", "Оголовки",
 * "Дефекты") and save it with the rightmost top-bar action and the dialog's confirmation, or store
 * a pipe directly and open it from the list for editing. Saved data is read back through the
 * select and get-by-id use cases, polled with until. The edit-mode tests go back and expect the
 * read-only banner, not the exit question. The sort test compares the vertical positions of two
 * list rows.
 */
package com.selleza.indorroad.ui.objects

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectPipeByProjectAndRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.ZonedDateTime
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
        // The defect's enum name is the row's text; the toggle to its right is switched on.
        clickBeside(Defect.BODY_UNDER_WATER.name, isToggleable())
        // The rightmost textless action is save, and "Сохранить" in the dialog that follows
        // confirms it.
        clickTopBarAction(0)
        clickInDialog("Сохранить")

        // first() takes the flow's current list, so each call gives a fresh snapshot for until.
        val pipes = { runBlocking { koin.get<SelectPipeByProjectAndRoadUseCase>()(projectId, roadId).first() } }
        until { pipes().isNotEmpty() }
        // single() fails if the card stored more than one pipe; the pipe is then loaded whole with
        // its segments and defects.
        val saved = runBlocking { koin.get<GetPipeByIdWithSegmentsDefectsUseCase>()(pipes().single().id) }!!
        assertEquals(7, saved.pipe.mainPart?.additionalPipeInfo?.number)
        assertEquals(Type.PORTAL, saved.pipe.leftPortal?.type)
        assertEquals(Section.ROUND, saved.segments.mainSegment.sectionType)
        // The defect, ticked while the left portal was showing, must be stored once and against
        // the left portal.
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
        // Only the left portal's mode is chosen here; the right portal is left untouched.
        choose("Режим", WorkMode.IN.description)
        clickTopBarAction(0)
        clickInDialog("Сохранить")

        val pipes = { runBlocking { koin.get<SelectPipeByProjectAndRoadUseCase>()(projectId, roadId).first() } }
        until { pipes().isNotEmpty() }
        val saved = runBlocking { koin.get<GetPipeByIdWithSegmentsDefectsUseCase>()(pipes().single().id) }!!.pipe
        // The right portal must have been given OUT, the opposite of IN, without being set in the
        // card.
        assertEquals(WorkMode.IN to WorkMode.OUT, saved.leftPortal?.mode to saved.rightPortal?.mode)
    }

    @Test
    fun savingWithoutNumberGetsTheRequiredFieldsMessage() {
        activeProjectAndRoad()
        openNewPipeCard()
        // The number field is still empty, so save shows the required-fields message in a dialog
        // instead of the confirmation.
        clickTopBarAction(0)
        waitFor(hasText("Заполните все обязательные поля, чтобы сохранить.") and hasAnyAncestor(isDialog()))
    }

    /** A defect saved on a stored pipe is its new baseline: editing again and going back asks nothing. */
    @Test
    fun defectSavedOnStoredPipeLeavesNothingUnsaved() {
        val (projectId, roadId) = activeProjectAndRoad()
        storedPipe(projectId, roadId)
        openStoredPipeForEdit()
        click("Дефекты")
        clickBeside(Defect.BODY_UNDER_WATER.name, isToggleable())
        clickTopBarAction(0)
        clickInDialog("Сохранить")
        // After a successful save the card is back in read-only mode, which the banner shows.
        waitFor(hasText(READ_ONLY))
        clickTopBarAction(2) // edit
        backLeavesEditModeWithoutAsking()
    }

    /** A stored pipe with a body photo, opened for editing and left unchanged, has nothing unsaved. */
    @Test
    fun storedPipeWithPhotoHasNothingUnsaved() {
        val (projectId, roadId) = activeProjectAndRoad()
        val pipeId = storedPipe(projectId, roadId)
        runBlocking {
            // Only the database record is stored; no file exists at that uri.
            koin.get<UpsertFileWithRestIdsUseCase>()(
                MediaFileDomain(pipeId = pipeId, uri = "file:///photo/body.jpg", part = PipePart.BODY, fileType = FileType.PHOTO)
            )
        }
        openStoredPipeForEdit()
        click("Оголовки")
        // The gallery button's count reads "1" once the card has loaded the stored photo.
        waitFor(hasContentDescription("Галерея") and hasText("1")) // the photo has loaded
        backLeavesEditModeWithoutAsking()
    }

    /** Km+ ascending chosen from the list's sort menu puts the older pipe at 1+000 above the newer one at 2+000. */
    @Test
    fun kmPlusSortOrdersTheList() {
        val (projectId, roadId) = activeProjectAndRoad()
        storePipes(projectId, roadId, Triple(1, 1, ZonedDateTime.now().minusYears(1)), Triple(2, 2, ZonedDateTime.now()))
        openRoadObjects("Трубы")
        waitFor(hasText("Труба № 1, 1+000"))
        // the sort button, without a text, left of the filter on the sort line
        val filter = rule.onAllNodes(hasContentDescription("Фильтр")).fetchSemanticsNodes().single().boundsInRoot
        // Clickables whose centre lies on the filter's row and that end at or left of the filter;
        // the one furthest right is the nearest, the sort button.
        val sort = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.center.y in filter.top..filter.bottom && it.boundsInRoot.right <= filter.left }
            .maxBy { it.boundsInRoot.left }
        tap(sort)
        click("Км+ (по возрастанию)")

        // single() requires exactly one node with the given text, so both rows must be on screen.
        val top = { text: String -> rule.onAllNodes(hasText(text)).fetchSemanticsNodes().single().boundsInRoot.top }
        // Polled, since the list is drawn again only after the chosen sort takes effect.
        until { top("Труба № 1, 1+000") < top("Труба № 2, 2+000") }
    }

    /** Pipe No. 1 at 1+000 whose card can be saved as it is; returns its id. */
    private fun storedPipe(projectId: Int, roadId: Int): Int = runBlocking {
        // A section type and material are set on the main segment, so the card has no empty
        // required fields when saved.
        koin.get<UpsertPipeWithSegmentsDefectsUseCase>()(
            PipeDomain(
                projectId = projectId, localRoadId = roadId,
                mainPart = MainPartDomain(PipeInfoDomain(km = 1, meter = 0.0), AdditionalPipeInfoDomain(number = 1)),
            ),
            MainSegmentWithAdditionalSegmentsDomain(SegmentDomain(sectionType = Section.ROUND, material = BodyMaterial.FERROCONCRETE), emptyList()),
            emptyList(),
        )
        // The id is read back from the road's list, which at this point holds this pipe alone.
        koin.get<SelectPipeByProjectAndRoadUseCase>()(projectId, roadId).first().single().id
    }

    /** The stored pipe's card from the list, once loaded, switched to edit mode. */
    private fun openStoredPipeForEdit() {
        openRoadObjects("Трубы")
        click("Труба № 1, 1+000")
        waitFor(hasText("Труба № 1"))
        clickTopBarAction(2) // edit
        // An enabled number field shows that edit mode is on.
        waitFor(hasText("Номер трубы") and isEnabled())
    }

    /** Back from edit mode turns it off without the exit confirmation for unsaved changes. */
    private fun backLeavesEditModeWithoutAsking() {
        clickDescription("Назад")
        val shown = { text: String -> rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // Waiting for either outcome keeps the assertion from passing merely because nothing has
        // been drawn yet.
        until { shown(READ_ONLY) || shown(EXIT_QUESTION) }
        assertFalse("the exit confirmation for unsaved changes shows", shown(EXIT_QUESTION))
    }

    private companion object {
        /**
         * Banner text of the card in read-only mode.
         */
        const val READ_ONLY = "Режим только для чтения"
        /**
         * Question asked when leaving edit mode with unsaved changes.
         */
        const val EXIT_QUESTION = "Несохранённые изменения будут потеряны. Выйти?"
    }
}
