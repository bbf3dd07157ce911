/*
 * Opens settings, checks the map cache page shows its clear action, then checks that the
 * documentation loads the bundled FAQ page into a WebView found in the activity's view tree.
 */
package com.selleza.indorroad.ui.main

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : MainScreensTestSupport() {

    /**
     * Depth-first: this view if it is a WebView, else the first match among its children, else
     * null.
     */
    private fun View.findWebView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() }
        }

    @Test
    fun mapCacheAndFaqPagesOpen() {
        openSettings()
        click("Кэш карты")
        waitForText("Очистить кэш")
        pressBack()

        click("Документация")
        // Robolectric's WebView renders nothing: its shadow tells which page the app loaded.
        fun loadedUrl() = rule.activity.window.decorView.findWebView()?.let { shadowOf(it).lastLoadedUrl }
        rule.waitUntil(20_000) { loadedUrl() != null }
        assertEquals(ASSET_URL + FAQ_PAGE, loadedUrl())
        // Throws if the loaded page is missing from the app's assets.
        rule.activity.assets.open(FAQ_PAGE).close()
    }

    private companion object {
        const val ASSET_URL = "file:///android_asset/"
        const val FAQ_PAGE = "IndorFieldManual/Content/_Introduction/MobileIntroduction.htm"
    }
}
