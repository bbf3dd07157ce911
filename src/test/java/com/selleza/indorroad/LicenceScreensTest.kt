/*
 * Drives the running app's licence activation through Compose. It waits for the menu entry, opens
 * the activation screen and types a serial into the field found by its placeholder text. It then
 * submits the serial and waits for the refusal message.
 */
package com.selleza.indorroad

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The licence screens of the running app, against the licence server's stand-in, which refuses. */
@RunWith(RobolectricTestRunner::class)
class LicenceScreensTest {
    private val host = startHost()

    /**
     * Order 0 makes this the outer rule, so its teardown runs after the activity rule has finished
     * with MainActivity.
     */
    @get:Rule(order = 0)
    val stopApp = StopAppAfterTest()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls the semantics tree until at least one node shows the text; waitUntil throws if 30
     * seconds pass first.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun activationFromTheMenuShowsTheRefusal() {
        waitFor("Активировать лицензию")
        rule.onNodeWithText("Активировать лицензию").performClick()
        waitFor("АКТИВИРОВАТЬ")
        rule.onNodeWithText("XXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX").performTextInput("ABC1234567890ABCDEF0123456789ABC")
        rule.onNodeWithText("АКТИВИРОВАТЬ").performClick()
        waitFor("Не удалось активировать лицензию: неверный серийный номер")
    }
}
