package com.selleza.indorroad.ui.main

import org.junit.Test

class SurveyTest : MainScreensTestSupport() {

    @Test
    fun createAndEditSurvey() {
        openSettings()
        click("Виды обследования")
        clickFab()
        type("Название", "Обследование 1")
        click("Сохранить")
        clickInDialog("Да")
        waitForText("Обследование 1")

        click("Обследование 1")
        replace("Название", "Обследование 2")
        click("Сохранить")
        clickInDialog("Да")
        waitForText("Обследование 2")
        waitForNoText("Обследование 1")
    }
}
