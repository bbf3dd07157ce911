package com.selleza.indorroad.ui.objects

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.selleza.indorroad.MainActivity
import com.selleza.indorroad.StopAppAfterTest
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadUseCase
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadAsActiveUseCase
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import com.selleza.indorroad.startHost
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking

/**
 * The app as it starts (App, MainActivity, its NavHost), driven through the road objects' screens
 * by their Russian texts. The project and the road come from the app's own use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class ObjectsTestSupport {

    private val host = startHost()

    /** Outside the activity's rule: the next test's App starts as in a new process. */
    @get:Rule(order = 0)
    val stopApp = StopAppAfterTest()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    val koin: Koin get() = GlobalContext.get()

    /** A new project with one road, both made active as their cards do. Returns their ids. */
    fun activeProjectAndRoad(): Pair<Int, Int> = runBlocking {
        val projectId = koin.get<SaveProjectUseCase>()(ProjectCardUi(name = "Проект")).getOrThrow()
        koin.get<SetProjectAsActiveUseCase>()(projectId, "")
        val roadId = koin.get<SaveRoadUseCase>()(RoadDomain(projectId = projectId, name = "М-1", fullName = "М-1")).data!!
        koin.get<SetRoadAsActiveUseCase>()(roadId)
        projectId to roadId
    }

    /** Pipes stored on the road, each given as its number, its km (at +000) and when it was last changed. */
    fun storePipes(projectId: Int, roadId: Int, vararg pipes: Triple<Int, Int, ZonedDateTime>) = pipes.forEach { (number, km, date) ->
        runBlocking {
            koin.get<UpsertPipeWithSegmentsDefectsUseCase>()(
                PipeDomain(
                    projectId = projectId, localRoadId = roadId, updatedTs = date,
                    mainPart = MainPartDomain(PipeInfoDomain(km = km, meter = 0.0), AdditionalPipeInfoDomain(number = number)),
                ),
                MainSegmentWithAdditionalSegmentsDomain(SegmentDomain(), emptyList()),
                emptyList(),
            )
        }
    }

    /** Menu (once it shows the active project and road, which its lists take), "Объекты дороги", then the list named [list]. */
    fun openRoadObjects(list: String) {
        waitFor(hasText("Активный проект") and hasText("Проект"))
        waitFor(hasText("М-1"))
        click("Объекты дороги")
        click(list)
    }

    /** A new pipe's card, from the pipe list, once it is open for editing. */
    fun openNewPipeCard() {
        openRoadObjects("Трубы")
        clickFab()
        click("Создать новый")
        waitFor(hasText("Номер трубы") and isEnabled())
    }

    fun waitFor(matcher: SemanticsMatcher) = until { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** Runs the main looper until [condition] holds (view models post their results to it); shows the screen if it never does. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            rule.waitForIdle()
            if (condition()) return
            if (System.currentTimeMillis() > end) { dump(); throw AssertionError("timed out") }
            Thread.sleep(20)
        }
    }

    private fun dump() = rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { println(it.tree()) }

    private fun SemanticsNode.tree(indent: String = ""): String =
        "$indent$config $boundsInRoot\n" + children.joinToString("") { it.tree("$indent  ") }

    /** The last node so matched: a dialog or a sheet is composed after the screen under it. */
    fun node(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        waitFor(matcher)
        return rule.onAllNodes(matcher).onLast()
    }

    /** Taps the node showing [text]: a touch at its centre, which reaches the clickable under it. */
    fun click(text: String) = node(hasText(text, ignoreCase = true)).tap()

    fun clickDescription(description: String) = node(hasContentDescription(description)).tap()

    fun clickInDialog(text: String) = node(hasText(text) and hasAnyAncestor(isDialog())).tap()

    /** Types [value] into the field labelled [label], once the card lets it be edited. */
    fun type(label: String, value: String) {
        node(hasSetTextAction() and hasText(label) and isEnabled()).apply { runCatching { performScrollTo() } }
            .performTextReplacement(value)
        rule.waitForIdle()
    }

    /** Picks [item] from the drop-down list labelled [label]. */
    fun choose(label: String, item: String) {
        node(hasText(label)).tap()
        click(item)
    }

    /** A button of the top bar without a text, counted from the right (0 is the rightmost). */
    fun clickTopBarAction(fromRight: Int) {
        rule.waitForIdle()
        val back = rule.onAllNodes(hasContentDescription("Назад")).fetchSemanticsNodes().first().boundsInRoot
        val row = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.center.y in back.top..back.bottom }
            .sortedByDescending { it.boundsInRoot.left }
        tap(row[fromRight])
    }

    /** The floating button of a list, which has no text: the lowest clickable on the screen. */
    fun clickFab() {
        rule.waitForIdle()
        tap(rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().maxBy { it.boundsInRoot.bottom })
    }

    /** The nearest enabled node so matched to the right of the one showing [text], on its row. */
    fun clickBeside(text: String, matcher: SemanticsMatcher = hasClickAction()) {
        val onRow = {
            val beside = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().lastOrNull()?.boundsInRoot
            rule.onAllNodes(matcher and isEnabled()).fetchSemanticsNodes().filter {
                beside != null && it.boundsInRoot.left >= beside.right && it.boundsInRoot.center.y in beside.top..beside.bottom
            }
        }
        until { onRow().isNotEmpty() }
        tap(onRow().minBy { it.boundsInRoot.left })
    }

    fun tap(node: SemanticsNode) = rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).tap()

    private fun SemanticsNodeInteraction.tap() {
        runCatching { performScrollTo() }
        performClick()
        rule.waitForIdle()
    }
}
