package com.selleza.indorroad.ui.objects

import android.text.format.DateFormat
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The filter: opened from the pipe list, its kilometre and date bounds come back to the list. */
class FilterTest : ObjectsTestSupport() {

    @Test
    fun pipeListByKilometresAndDates() {
        val (projectId, roadId) = activeProjectAndRoad()
        val lastYear = ZonedDateTime.now().minusYears(1)
        storePipes(projectId, roadId, Triple(1, 1, lastYear), Triple(2, 5, ZonedDateTime.now()), Triple(3, 7, lastYear))
        openRoadObjects("Трубы")
        waitFor(hasText("Труба № 1, 1+000"))

        clickDescription("Фильтр")
        type("Начало", "3")
        rule.onAllNodes(hasText("ДД.ММ.ГГГГ"))[0].performClick()
        // the day as the calendar names it, after "Today, " for today
        val skeleton = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yMMMMEEEEd")
        node(hasText(DateTimeFormatter.ofPattern(skeleton, Locale.getDefault()).format(LocalDate.now()), substring = true)).performClick()
        clickInDialog("ОК")
        click("Применить")

        waitFor(hasText("Труба № 2, 5+000"))
        until { rule.onAllNodes(hasText("Труба №", substring = true)).fetchSemanticsNodes().size == 1 }
    }

    /** An end date of today takes in the whole day, not only its first moment. */
    @Test
    fun pipeListFromTodayToToday() {
        val (projectId, roadId) = activeProjectAndRoad()
        storePipes(projectId, roadId, Triple(1, 1, ZonedDateTime.now().minusYears(1)), Triple(2, 2, ZonedDateTime.now()))
        openRoadObjects("Трубы")
        waitFor(hasText("Труба № 1, 1+000"))

        clickDescription("Фильтр")
        val skeleton = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yMMMMEEEEd")
        repeat(2) { // the start date, then the end date
            rule.onAllNodes(hasText("ДД.ММ.ГГГГ"))[0].performClick()
            node(hasText(DateTimeFormatter.ofPattern(skeleton, Locale.getDefault()).format(LocalDate.now()), substring = true)).performClick()
            clickInDialog("ОК")
        }
        click("Применить")

        until { rule.onAllNodes(hasText("Труба №", substring = true)).fetchSemanticsNodes().size == 1 }
        waitFor(hasText("Труба № 2, 2+000"))
    }
}
