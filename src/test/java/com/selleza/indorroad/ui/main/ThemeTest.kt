package com.selleza.indorroad.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest : MainScreensTestSupport() {

    /** Brightness (0..255) of the screen background at the left edge, below the settings list. */
    private fun backgroundBrightness(): Int {
        rule.waitForIdle()
        var brightness = 0
        rule.activityRule.scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixel = bitmap.getPixel(2, view.height * 3 / 4)
            brightness = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
        }
        return brightness
    }

    /** Also the settings screen drawn in the light theme, then in the dark one. */
    @Test
    fun darkThemeChosenInSettingsStaysAfterRestart() {
        openSettings()
        assertTrue(backgroundBrightness() > 128)
        // The theme menu is the settings top bar's only action.
        clickTopBarAction()
        click("Темная")
        // The activity starts again; the theme it draws comes back from the settings DataStore.
        rule.activityRule.scenario.recreate()
        waitForText("Виды обследования")
        assertTrue(backgroundBrightness() < 128)
    }
}
