/*
 * Drives the distance-mark screens and checks each result against the use case that reads the
 * road's stored marks. A template is stored first through its own use case, then one mark is
 * created by hand and one from that template, one is edited and the other deleted. Every save is
 * followed by polling until the stored list shows it, because the screens save in the background.
 * The helpers open a mark by its km number and confirm a save through the card's dialog.
 */
package com.selleza.indorroad.ui.objects

import androidx.compose.ui.test.hasText
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.runBlocking

/** Distance marks: two created through the card (one from a template), one edited, one deleted. */
class DistanceMarksTest : ObjectsTestSupport() {

    @Test
    fun createTwoEditOneDeleteOne() {
        val (projectId, roadId) = activeProjectAndRoad()
        // Stored before the list opens, so "Слева" is offered under "Выбрать из шаблонов".
        runBlocking {
            koin.get<UpsertDistanceMarkTemplateUseCase>()(
                DistanceMarkTemplateDomain(0, "Слева", PlacementDistanceMark.ONLEFT, 2.5, LocationType.ON_RACK, 1.2)
            )
        }
        // A lambda rather than a value, so each call inside until reads the marks afresh.
        val marks = { runBlocking { koin.get<GetDistanceMarksByProjectAndRoadIdUseCase>()(projectId, roadId) } }
        openRoadObjects("Километровый знак")

        clickDescription("Добавить")
        click("Создать километровый знак")
        type("Номер км на лицевой стороне", "12")
        choose("Тип установки", LocationType.ON_BUILD_BRACKET.description)
        save()
        until { marks().size == 1 }

        clickDescription("Добавить")
        click("Выбрать из шаблонов")
        click("Слева")
        type("Номер км на лицевой стороне", "13")
        save()
        until { marks().size == 2 }
        // A save started from a template comes back to the template list, hence the wait for it
        // and the way back.
        waitFor(hasText("Шаблоны километровых знаков"))
        clickDescription("Назад")
        // Km 13 carries the template's placement; km 12 keeps the installation type chosen by
        // hand.
        assertEquals(PlacementDistanceMark.ONLEFT, marks().single { it.kmValue == 13 }.placement)
        assertEquals(LocationType.ON_BUILD_BRACKET, marks().single { it.kmValue == 12 }.locationType)

        openMark(13)
        clickDescription("Редактировать")
        type("Описание", "у моста")
        save()
        until { marks().single { it.kmValue == 13 }.comment == "у моста" }
        waitFor(hasText("Режим только для чтения"))
        clickDescription("Назад")
        openMark(12)
        // The third textless top-bar action from the right; its dialog's "Удалить" confirms the
        // deletion.
        clickTopBarAction(2)
        clickInDialog("Удалить")
        until { marks().map { it.kmValue } == listOf(13) }
    }

    /** Opens the mark from the list and waits until its card has loaded it. */
    private fun openMark(km: Int) {
        click("Километровый знак $km")
        // Waiting for the km value as well keeps type() from writing into a card that is still
        // empty.
        waitFor(hasText("Номер км на лицевой стороне") and hasText("$km"))
    }

    private fun save() {
        clickDescription("Сохранить")
        clickInDialog("Сохранить")
    }
}
