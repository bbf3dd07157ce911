package com.selleza.indorroad.ui.main

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.selleza.indorroad.App
import com.selleza.indorroad.MainActivity
import com.selleza.indorroad.endAppProcess
import com.selleza.indorroad.forgetAppDataStores
import com.selleza.indorroad.startHost
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app as it starts (App, then MainActivity and its NavHost), driven through the screens by
 * their Russian texts, in any case (the app's buttons draw theirs in capitals). Nodes without a
 * text or description (top bar icons, floating buttons) are found by their place on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class MainScreensTestSupport {

    /** The device's part: a keystore, and the licence server's stand-in (which refuses). */
    private val host = startHost()

    /**
     * Each test runs as in a new process: Koin, WorkManager and App.kt's DataStore delegates keep
     * their instances in static fields, which Robolectric does not reset between tests. The
     * application is created lazily (when the activity's rule starts it), so this clears what an
     * earlier test left before App.onCreate, and again after the activity is closed.
     */
    @get:Rule(order = 0)
    val newProcess = object : ExternalResource() {
        override fun before() = forgetStaticInstances()
        override fun after() = forgetStaticInstances()
    }

    private fun forgetStaticInstances() {
        endAppProcess()
        forgetAppDataStores()
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    fun waitForText(text: String, timeoutMs: Long = 20_000) {
        rule.waitUntil(timeoutMs) { rule.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
    }

    fun waitForNoText(text: String, timeoutMs: Long = 20_000) {
        rule.waitUntil(timeoutMs) { rule.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isEmpty() }
    }

    /** Waits until a text field shows [value]: a card shows its fields once it has loaded. */
    fun waitForField(value: String) = rule.waitUntil(20_000) {
        rule.onAllNodes(hasText(value) and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
            .fetchSemanticsNodes().isNotEmpty()
    }

    /** The last node with this text: a dialog's button is composed after the screen under it. */
    fun node(text: String): SemanticsNodeInteraction {
        waitForText(text)
        return rule.onAllNodesWithText(text, ignoreCase = true).onLast()
    }

    fun click(text: String) {
        node(text).scrollIntoView().performClick()
        rule.waitForIdle()
    }

    /** Clicks the button with this text in the dialog shown over the screen. */
    fun clickInDialog(text: String) {
        val matcher = hasText(text, ignoreCase = true) and hasAnyAncestor(isDialog())
        rule.waitUntil(20_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(matcher).performClick()
        rule.waitForIdle()
    }

    /** Presses a make-active button and waits until the screen shows the object as active. */
    fun makeActive(text: String) {
        click(text)
        rule.waitUntil(20_000) {
            rule.onAllNodes(hasText(text, ignoreCase = true) and isNotEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
    }

    fun clickDescription(description: String) {
        rule.waitUntil(20_000) {
            rule.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onAllNodesWithContentDescription(description).onLast().performClick()
        rule.waitForIdle()
    }

    fun type(label: String, value: String) {
        node(label).scrollIntoView().performTextInput(value)
        rule.waitForIdle()
    }

    fun replace(label: String, value: String) {
        node(label).scrollIntoView().performTextReplacement(value)
        rule.waitForIdle()
    }

    /** Picks [item] from the drop-down list whose label is [label]. */
    fun choose(label: String, item: String) {
        click(label)
        click(item)
    }

    private fun SemanticsNodeInteraction.scrollIntoView() = apply {
        runCatching { performScrollTo() }
    }

    /** A clickable node of the top app bar (64 dp high), counted from the right (0 is the rightmost). */
    fun clickTopBarAction(fromRight: Int = 0) {
        rule.waitForIdle()
        val barBottom = 64 * rule.density.density
        val id = clickables()
            .filter { it.boundsInRoot.center.y < barBottom }
            .sortedByDescending { it.boundsInRoot.left }[fromRight].id
        rule.onNode(SemanticsMatcher("node $id") { it.id == id }).performClick()
        rule.waitForIdle()
    }

    /** The floating action button: the clickable node lowest and furthest right on the screen. */
    fun clickFab() {
        rule.waitForIdle()
        val id = clickables().maxWith(compareBy({ it.boundsInRoot.bottom }, { it.boundsInRoot.right })).id
        rule.onNode(SemanticsMatcher("node $id") { it.id == id }).performClick()
        rule.waitForIdle()
    }

    private fun clickables() = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()

    fun pressBack() {
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    fun openMenu() = waitForText("Главное меню", 60_000)

    fun openSettings() {
        openMenu()
        clickTopBarAction()
        waitForText("Виды обследования")
    }

    /** Creates a project from the project list and returns to the list. */
    fun createProject(name: String) {
        clickDescription("Создать новый проект")
        click("Новый проект")
        waitForText("Создание проекта")
        type("Название проекта", name)
        click("Сохранить")
        clickInDialog("Да")
        waitForText("Сделать активным")
        pressBack()
        waitForText(name)
    }
}
