package com.selleza.indorroad.ui.main

import org.junit.Test

class SurveyTest : MainScreensTestSupport() {

    /** Also the job of a dialog built on the shared components: its dismiss keeps the edit, its confirm saves. */
    @Test
    fun createAndEditSurvey() {
        openSettings()
        click("Виды обследования")
        clickFab()
        type("Название", "Обследование 1")
        click("Сохранить")
        clickInDialog("Нет")
        waitForNoText("Сохранить изменения?")
        click("Сохранить")
        clickInDialog("Да")
        // Saved, the card gives way to the list.
        waitForNoText("Основные параметры")

        click("Обследование 1")
        waitForField("Обследование 1")
        replace("Название", "Обследование 2")
        click("Сохранить")
        clickInDialog("Да")
        waitForNoText("Основные параметры")
        waitForText("Обследование 2")
        waitForNoText("Обследование 1")
    }
}
