package com.selleza.indorroad

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.OverlayWithIW
import java.time.Duration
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
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.core.content.FileProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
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
import java.io.InputStream
import kotlin.system.exitProcess

/** The start command: runs [AppLauncher] under Robolectric, the app's host here. */
fun main() {
    val core = JUnitCore().apply { addListener(TextListener(System.out)) }
    exitProcess(if (core.run(AppLauncher::class.java).wasSuccessful()) 0 else 1)
}

/**
 * Not a test (surefire's includes don't match it): Robolectric creates App and MainActivity from the manifest,
 * then commands come from -Dapp.script="a;b;c" or standard input, one a line:
 * texts ("map: TITLE" for the map's markers and placemarks) | tap:TEXT (a text or content description, in the
 * topmost window) | tapat:X,Y (pixels of a screenshot) | type:FIELD=VALUE (FIELD: the text the field shows) |
 * pick:PATH (answers the open picker or camera with a file) | fix:LAT,LON (a GPS fix) |
 * wait:TEXT (until it shows, on the screen or the map, and the app's works have ended; the device's time passes) |
 * back | idle | shot:FILE.png | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [DeviceMicrophone::class, DeviceMediaInfo::class])
class AppLauncher {
    /** The device's part: Robolectric has no AndroidKeyStore; the licence server is the stand-in that refuses. */
    private val host = startHost().also { goOnline() }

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
                    cmd == "texts" -> (texts() + mapTitles().map { "map: $it" }).forEach(::println)
                    cmd == "idle" -> rule.waitForIdle()
                    cmd == "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    cmd.startsWith("tap:") -> {
                        val what = cmd.removePrefix("tap:")
                        val nodes = rule.onAllNodes(hasText(what) or hasContentDescription(what), useUnmergedTree = true)
                        val found = nodes.fetchSemanticsNodes()
                        val shown = found.indices.filter { runCatching { nodes[it].assertIsDisplayed() }.isSuccess }
                        // the node of the topmost window (a dialog or sheet above the screen)
                        val roots = rule.onAllNodes(isRoot()).fetchSemanticsNodes().map { it.id }
                        val rootOf = { i: Int -> roots.indexOf(generateSequence(found[i]) { it.parent }.last().id) }
                        val top = shown.maxOfOrNull(rootOf)
                        nodes[shown.firstOrNull { rootOf(it) == top } ?: 0].performClick()
                    }
                    cmd.startsWith("tapat:") -> {
                        val (x, y) = cmd.removePrefix("tapat:").split(",").map { it.trim().toFloat() }
                        draw() // as a device draws before a touch: osmdroid places its markers' hit areas when it draws
                        val root = rule.onAllNodes(isRoot()).onLast()
                        val at = Offset(x, y) - root.fetchSemanticsNode().positionOnScreen
                        root.performTouchInput { click(at) }
                    }
                    cmd.startsWith("pick:") -> pick(File(cmd.removePrefix("pick:")))
                    cmd.startsWith("fix:") -> {
                        val (lat, lon) = cmd.removePrefix("fix:").split(",").map { it.trim().toDouble() }
                        gpsFix(lat, lon)
                    }
                    cmd.startsWith("wait:") -> waitFor(cmd.removePrefix("wait:"))
                    cmd.startsWith("type:") -> {
                        val (field, value) = cmd.removePrefix("type:").split("=", limit = 2)
                        rule.onAllNodes(hasSetTextAction() and hasText(field, substring = true))[0].performTextReplacement(value)
                    }
                    cmd.startsWith("shot:") -> println("saved ${shot(File(cmd.removePrefix("shot:")))}")
                    else -> println("unknown command: $cmd")
                }
                settle()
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

    /** What the map draws, which has no semantics: the titles of its markers and KML placemarks. */
    private fun mapTitles(): List<String> =
        rule.activity.findViewById<MapView>(R.id.layout_map)?.overlays.orEmpty().flatMap { it.titles() }.filter { it.isNotBlank() }

    /** The screen, as [draw] makes it, saved as a PNG file. */
    private fun shot(file: File): File {
        val bmp = draw()
        val f = file.absoluteFile.also { it.parentFile?.mkdirs() }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /** The screen drawn: the activity's window, then the dialogs and sheets above it, each where it stands. */
    private fun draw(): Bitmap {
        val view = rule.activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread {
            val canvas = Canvas(bmp)
            view.draw(canvas)
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
            windows.filterIsInstance<View>().filter { it !== view && it.isShown }.forEach { window ->
                val at = IntArray(2).also(window::getLocationOnScreen)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
        }
        return bmp
    }

    /**
     * The system's picker or camera, opened by the app's last request, answers with [file]: a camera writes its bytes
     * at the output Uri the app gave; a picker hands over a document whose name and size its provider tells.
     */
    private fun pick(file: File) {
        val activity = shadowOf(rule.activity)
        val request = checkNotNull(activity.nextStartedActivityForResult) { "no picker is open" }.intent
        val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        val result = if (output != null) {
            rule.activity.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            Intent()
        } else {
            Intent().setData(Documents.add(rule.activity.application, file))
        }
        rule.runOnUiThread { activity.receiveResult(request, Activity.RESULT_OK, result) }
    }

    /**
     * Until a node with [what] as its text or description, or a map marker or placemark with that title, shows
     * and the app's WorkManager works have ended (a minute at most), as a person waits until the app has settled:
     * the app's background work goes on, and the device's clock moves on with it, so what the app times (timeouts,
     * delays) happens. Both hold at three checks in a row, as a screen may enqueue its work just after it shows.
     */
    private fun waitFor(what: String) {
        val end = System.currentTimeMillis() + 60_000
        var settled = 0
        do {
            check(System.currentTimeMillis() < end) {
                if (settled < 0) "\"$what\" shows, but the app's background work did not end" else "\"$what\" did not show"
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.mainClock.advanceTimeBy(100) // the screen's clock too (its effects' delays, timers)
            Thread.sleep(50)
            rule.waitForIdle()
            val shows = rule.onAllNodes(hasText(what) or hasContentDescription(what), useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty() || what in mapTitles()
            settled = if (!shows) 0 else if (working()) -1 else maxOf(settled, 0) + 1
        } while (settled < 3)
    }

    /**
     * As a person gives the app a moment before the next touch: what a command started on the app's background
     * threads (database and settings writes) ends and comes back to the main thread, before the next command can
     * leave the screen and cancel it. The device's clock stands still.
     */
    private fun settle() = repeat(5) {
        Thread.sleep(50)
        rule.waitForIdle()
    }

    /** A work of the app's WorkManager waits or runs (every work the app starts is one-time). */
    private fun working() = WorkManager.getInstance(rule.activity)
        .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get().isNotEmpty()
}

/** The device is online: its active network is Wi-Fi with internet, validated (what WorkManager's CONNECTED asks for). */
fun goOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** The titles of a map overlay's markers and placemarks, through its folders. */
fun Overlay.titles(): List<String> = when (this) {
    is FolderOverlay -> items.flatMap { it.titles() }
    is OverlayWithIW -> listOfNotNull(title)
    else -> emptyList()
}

/** A fix from the GPS provider, at this moment of the device's clock. */
fun gpsFix(lat: Double, lon: Double) =
    shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            accuracy = 3f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
    )

/** The documents the launcher's picker hands to the app: content://AUTHORITY/N/NAME, with name and size. */
class Documents : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf(uri.lastPathSegment, files[uri]?.length()))
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files.getValue(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "com.selleza.indorroad.launcher.documents"
        private val files = mutableMapOf<Uri, File>()

        fun add(app: Application, file: File): Uri {
            require(file.isFile) { "no file ${file.path}" }
            Robolectric.setupContentProvider(Documents::class.java, AUTHORITY) // Robolectric forgets it between tests
            val uri = Uri.parse("content://$AUTHORITY/${files.size}/${Uri.encode(file.name)}")
            files[uri] = file.absoluteFile
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            return uri
        }
    }
}

/**
 * The device's microphone: Robolectric's recorder writes nothing, so a note would have no length. Once a recording
 * stops, its file holds as many milliseconds of silence as the device's clock ran: a WAV the app's player plays to its
 * end, and whose length [DeviceMediaInfo] reads, wherever the app has copied it.
 */
@Implements(MediaRecorder::class)
class DeviceMicrophone : ShadowMediaRecorder() {
    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        val path = outputPath
        super.stop()
        val file = File(path ?: return)
        val length = (SystemClock.uptimeMillis() - startedAt).coerceAtLeast(1_000)
        file.writeBytes(silence(length))
    }

    /** What the microphone heard: [ms] of silence, as a WAV file (8 kHz, mono, 16-bit PCM), so a player can play it. */
    private fun silence(ms: Long): ByteArray {
        val data = (ms * 8 * 2).toInt()
        return java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data).array()
    }
}

/** The device's media retriever: a WAV's length read from its header, for what Robolectric's retriever doesn't know. */
@Implements(MediaMetadataRetriever::class)
class DeviceMediaInfo : ShadowMediaMetadataRetriever() {
    private var read: () -> InputStream? = { null }

    @Implementation
    override fun setDataSource(context: Context, uri: Uri) {
        super.setDataSource(context, uri)
        read = { context.contentResolver.openInputStream(uri) }
    }

    @Implementation
    override fun extractMetadata(keyCode: Int): String? = super.extractMetadata(keyCode)
        ?: if (keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION) null
        else runCatching { read()?.use { it.readNBytes(44) } }.getOrNull()?.takeIf { it.size == 44 && String(it, 0, 4) == "RIFF" }
            ?.let { java.nio.ByteBuffer.wrap(it).order(java.nio.ByteOrder.LITTLE_ENDIAN) }
            ?.let { header -> "${header.getInt(40) * 1000L / header.getInt(28)}" }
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
