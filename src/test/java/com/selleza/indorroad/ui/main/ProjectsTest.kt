package com.selleza.indorroad.ui.main

import org.junit.Test

class ProjectsTest : MainScreensTestSupport() {

    @Test
    fun createTwoEditOneMakeItActiveDeleteTheOther() {
        openMenu()
        click("Проекты")
        createProject("Проект А")
        createProject("Проект Б")

        click("Проект А")
        // An edit begun before the card has loaded gives way to the loaded card.
        waitForField("Проект А")
        clickDescription("Редактировать")
        replace("Название проекта", "Проект В")
        click("Сохранить")
        clickInDialog("Да")
        makeActive("Сделать активным")
        waitForText("Проект В")
        pressBack()

        click("Проект Б")
        waitForField("Проект Б")
        // The read card's top bar holds delete, then edit.
        clickTopBarAction(fromRight = 1)
        clickInDialog("Да")
        waitForNoText("Проект Б", 60_000)
        waitForText("Проект В")
        pressBack()
        // The menu shows the active project.
        openMenu()
        waitForText("Проект В")
    }
}
