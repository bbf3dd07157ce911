package com.selleza.indorroad

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import com.selleza.indorroad.common.map.lib.TileProviderFactory
import com.selleza.stubs.tileserver.TileServer
import org.junit.Rule
import org.junit.Test
import org.junit.internal.TextListener
import org.junit.runner.JUnitCore
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.keystore.AndroidKeyStoreStandIn
import standin.licenceserver.LicenceServerStandIn
import java.io.File
import kotlin.system.exitProcess

/** The start command: runs [AppLauncher] under Robolectric, the app's host here. */
fun main() {
    val core = JUnitCore().apply { addListener(TextListener(System.out)) }
    exitProcess(if (core.run(AppLauncher::class.java).wasSuccessful()) 0 else 1)
}

/**
 * Not a test (surefire's includes don't match it): Robolectric creates App and MainActivity from the manifest,
 * then commands come from -Dapp.script="a;b;c" or standard input, one a line:
 * texts | tap:TEXT (a text or content description) | tapat:X,Y (pixels of a screenshot) | type:FIELD=VALUE (FIELD: the text the field shows) |
 * back | idle | shot:FILE.png | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppLauncher {
    /** The device's part: Robolectric has no AndroidKeyStore; the licence server is the stand-in that refuses. */
    private val host = startHost()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val script = System.getProperty("app.script")
        val commands = if (!script.isNullOrBlank()) script.split(';').asSequence()
        else generateSequence { print("app> "); System.out.flush(); readLine() }
        // Robolectric shows no permission dialog: the person at the device allows what the manifest asks for.
        val app = rule.activity.application
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*asked.orEmpty())
        rule.waitForIdle()
        println("app started: ${rule.activity.javaClass.name}")
        for (raw in commands) {
            val cmd = raw.trim()
            runCatching {
                when {
                    cmd.isEmpty() -> Unit
                    cmd == "quit" -> return
                    cmd == "texts" -> texts().forEach(::println)
                    cmd == "idle" -> rule.waitForIdle()
                    cmd == "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    cmd.startsWith("tap:") -> {
                        val what = cmd.removePrefix("tap:")
                        val nodes = rule.onAllNodes(hasText(what) or hasContentDescription(what), useUnmergedTree = true)
                        val shown = nodes.fetchSemanticsNodes().indices.firstOrNull { runCatching { nodes[it].assertIsDisplayed() }.isSuccess }
                        nodes[shown ?: 0].performClick()
                    }
                    cmd.startsWith("tapat:") -> {
                        val (x, y) = cmd.removePrefix("tapat:").split(",").map { it.trim().toFloat() }
                        rule.onRoot().performTouchInput { click(Offset(x, y)) }
                    }
                    cmd.startsWith("type:") -> {
                        val (field, value) = cmd.removePrefix("type:").split("=", limit = 2)
                        rule.onAllNodes(hasSetTextAction() and hasText(field, substring = true))[0].performTextReplacement(value)
                    }
                    cmd.startsWith("shot:") -> println("saved ${shot(File(cmd.removePrefix("shot:")))}")
                    else -> println("unknown command: $cmd")
                }
                rule.waitForIdle()
            }.onFailure { println("failed: $cmd: ${it.message?.lineSequence()?.first()}") }
        }
    }

    /** The texts and content descriptions the screen shows, top to bottom. */
    private fun texts(): List<String> =
        rule.onAllNodesWithText("", substring = true, useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") }.orEmpty()
        } + rule.onAllNodes(hasContentDescription("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "($it)" } }

    private fun shot(file: File): File {
        val view = rule.activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bmp)) }
        val f = file.absoluteFile.also { it.parentFile?.mkdirs() }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }
}

/**
 * What the host gives the app before it starts: a keystore, and the stand-ins (unless set) of the licence server
 * and of the map's tile server.
 */
fun startHost() {
    AndroidKeyStoreStandIn.install()
    if (System.getProperty("indoractivation.baseUrl") == null) {
        System.setProperty("indoractivation.baseUrl", LicenceServerStandIn.start().baseUrl)
    }
    if (System.getProperty(TileProviderFactory.TILE_SERVER_PROPERTY) == null) {
        System.setProperty(TileProviderFactory.TILE_SERVER_PROPERTY, TileServer().start().baseUrl)
    }
}

/**
 * Koin, WorkManager and App.kt's DataStores live as long as the JVM, while Robolectric makes a new App for each
 * test (a device's process would end): clears them once the activity is closed, so the next App starts anew.
 */
class StopAppAfterTest : ExternalResource() {
    override fun after() {
        endAppProcess()
        forgetAppDataStores()
    }
}

/**
 * What the end of the app's process clears, so that App.onCreate can run again in this JVM: Koin, WorkManager,
 * and the FileProvider roots cached for the last App's folders.
 */
fun endAppProcess() {
    stopKoin()
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/**
 * Between tests: the DataStores App.kt's delegates keep, each on the last test's data folder. (Within one test a
 * restarted App keeps them: DataStore allows one instance a file in a process.)
 */
fun forgetAppDataStores() {
    Class.forName("com.selleza.indorroad.AppKt").declaredFields
        .filter { it.name.endsWith("\$delegate") }
        .forEach { field ->
            val delegate = field.apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
}
