/*
 * Makes a new project active through the project list, then creates a road by hand in it and
 * reopens the road from the list, each step waiting through the support helpers for the text it
 * clicks.
 */
package com.selleza.indorroad.ui.main

import androidx.compose.ui.test.hasText
import org.junit.Test

class RoadTest : MainScreensTestSupport() {

    @Test
    fun createRoadInActiveProjectAndOpenItsCard() {
        openMenu()
        click("Проекты")
        createProject("Проект Д")
        click("Проект Д")
        makeActive("Сделать активным")
        // Back from the project card to the list, then from the list to the menu.
        pressBack()
        pressBack()

        // the menu's "Дороги" opens the roads once the menu shows the active project
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Активный проект") and hasText("Проект Д")).fetchSemanticsNodes().isNotEmpty() }
        click("Дороги")
        clickDescription("Добавить")
        click("Заполнить вручную")
        waitForText("Параметры дороги")
        type("Название", "Дорога 1")
        click("Сохранить")
        clickInDialog("Сохранить")
        waitForText("Сделать активной")
        pressBack()

        click("Дорога 1")
        waitForText("Сделать активной")
        waitForText("Дорога 1")
    }
}
