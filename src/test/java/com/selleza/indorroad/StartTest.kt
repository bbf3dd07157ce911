/*
 * Checks the start-up order: Koin exists once the activity rule has launched MainActivity, the
 * LicenseManager's initial-check flag turns true, and then a node with the menu text appears.
 */
package com.selleza.indorroad

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.selleza.indoractivation.api.LicenseManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app starts as Android starts it: App.onCreate starts Koin, MainActivity draws the menu once the licence check ends. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = startHost()

    @get:Rule(order = 0)
    val stopApp = StopAppAfterTest()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsKoinAndShowsTheMenuAfterTheLicenceCheck() {
        assertTrue(GlobalContext.getOrNull() != null)
        val licenseManager = GlobalContext.get().get<LicenseManager>()
        // Reads the app's own LicenseManager from the global graph, so the wait ends when the
        // app's check completes.
        rule.waitUntil(30_000) { licenseManager.isInitCheckFinished.value }
        // substring = true matches any node whose text contains MENU_TEXT, not only an exact
        // match.
        rule.waitUntil(30_000) { rule.onAllNodesWithText(MENU_TEXT, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    private companion object {
        const val MENU_TEXT = "Проект"
    }
}
