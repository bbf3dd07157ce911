package com.selleza.indorroad.ui.main

import org.junit.Test

class TemplatesTest : MainScreensTestSupport() {

    private fun openTemplates(list: String) {
        openSettings()
        click("Шаблоны")
        click(list)
        clickFab()
    }

    /** The section and material of the segment: the fields a pipe template needs besides its name. */
    private fun fillPipeSegment() {
        click("Участок")
        choose("Секция", "Круглая")
        choose("Материал", "Металл")
    }

    @Test
    fun createPipeTemplate() {
        openTemplates("Шаблоны труб")
        type("Название шаблона", "Шаблон трубы")
        fillPipeSegment()
        // In edit mode the top bar holds only the save (check) button.
        clickTopBarAction()
        waitForText("Сохранить шаблон?")
        clickInDialog("Сохранить")
        // A new template saved leaves its card for the list.
        waitForNoText("Название шаблона")
        waitForText("Шаблон трубы")
    }

    @Test
    fun pipeTemplateWithEmptyNameGetsValidationMessage() {
        openTemplates("Шаблоны труб")
        fillPipeSegment()
        clickTopBarAction()
        clickInDialog("Сохранить")
        waitForText("Имя шаблона не может быть пустым")
    }

    @Test
    fun createDistanceMarkTemplate() {
        openTemplates("Шаблоны километровых знаков")
        type("Название шаблона", "Знак 1")
        choose("Тип установки", "На стойке")
        clickTopBarAction()
        clickInDialog("Сохранить")
        waitForNoText("Название шаблона")
        waitForText("Знак 1")
    }
}
