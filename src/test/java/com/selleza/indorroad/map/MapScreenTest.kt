package com.selleza.indorroad.map

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.MainActivity
import com.selleza.indorroad.R
import com.selleza.indorroad.Documents
import com.selleza.indorroad.StopAppAfterTest
import com.selleza.indorroad.gpsFix
import com.selleza.indorroad.titles
import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.map.comment.CreateCommentUseCase
import com.selleza.indorroad.domain.usecases.map.comment.GetAllCommentsByProjectAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.UpsertAbstractMarkUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadAsActiveUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import com.selleza.indorroad.startHost
import java.time.Duration
import java.util.UUID
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.osmdroid.api.IGeoPoint
import org.osmdroid.util.GeoPoint
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import com.selleza.stubs.tileserver.TileServer
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map as the app joins it: App, MainActivity, the menu's "Карта", then the map screen and what it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MapScreenTest {
    private val host = startHost()

    @get:Rule(order = 0)
    val stopApp = StopAppAfterTest()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The device: location permission granted and GPS on, through Robolectric's own shadows. */
    @Before
    fun device() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun mapDrawsTheActiveRoadObjectsAndFollowsTheGnssFix() {
        val (projectId, roadId) = activeProjectAndRoad()
        runBlocking {
            koin<CreateCommentUseCase>()(56.481, 84.951, "Яма", projectId)
            koin<UpsertDistanceMarkUseCase>()(DistanceMarkDomain(latitude = 56.482, longitude = 84.952, projectId = projectId, roadId = roadId, kmValue = 12, placement = PlacementDistanceMark.ONRIGHT))
            koin<UpsertAbstractMarkUseCase>()(AbstractMarkDomain(latitude = 56.483, longitude = 84.953, projectId = projectId, roadId = roadId, name = "Знак"))
        }
        openMap()

        assertEquals(listOf(56.481 to 84.951), markers("Comment"))
        assertEquals(listOf(56.482 to 84.952), markers("DM"))
        assertEquals(listOf(56.483 to 84.953), markers("Abstract mark"))
        assertNear(LAT to LON, mapView().mapCenter.pair(), delta = 1e-4)
        // a later fix moves the own-location marker
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        gpsFix(56.49, 84.96)
        waitFor { ownLocation()?.pair() == 56.49 to 84.96 }
    }

    @Test
    fun mapLeftBeforeItsFirstFixCentresOnTheFixOnReturn() {
        activeProjectAndRoad()
        menu()
        click("Карта")
        rule.waitUntil(20_000) { has(hasText(ROAD_NAME)) }
        // the KML list opens over a map that has had no fix, so it was never laid out
        click("KML")
        rule.waitUntil(20_000) { has(hasText("Импорт KML")) }
        pressBack()
        gpsFix(LAT, LON)

        waitFor { rule.activity.findViewById<MapView>(R.id.layout_map)?.isLayoutOccurred == true }
        assertNear(LAT to LON, mapView().mapCenter.pair(), delta = 1e-4)
    }

    @Test
    fun pipeIsCreatedAtTheMapCentreAndOpensFromItsMarker() {
        activeProjectAndRoad()
        openMap()
        click("Объект")
        click("Труба")
        click("Применить")
        click("Создать новый")
        type("Номер трубы", "7")
        choose("Водоток", "Ручей")
        choose("Режим работы", "Напорная")
        click("Секции")
        choose("Секция", "Круглая")
        choose("Материал", "Металл")
        clickTopBarAction("Создание трубы")
        click("Сохранить")

        waitFor { markers("PIPES").size == 1 }
        assertNear(LAT to LON, markers("PIPES").single())
        // its marker opens its card
        tapOnMap(markers("PIPES").single())
        rule.waitUntil(20_000) { has(hasText("Труба № 7")) }
    }

    @Test
    fun commentIsAddedAtTheMapCentre() {
        val (projectId) = activeProjectAndRoad()
        openMap()
        click("Объект")
        click("Заметка")
        type("Заметка", "Размыв обочины")
        click("Создать")
        click("Применить")

        waitFor { markers("Comment").size == 1 }
        val comment = runBlocking { koin<GetAllCommentsByProjectAsFlowUseCase>()(projectId).first() }.single()
        assertEquals("Размыв обочины", comment.comment)
        assertEquals(comment.latitude!! to comment.longitude!!, markers("Comment").single())
        assertNear(LAT to LON, markers("Comment").single())
    }

    @Test
    fun roadAxisPointsAreChosenOnTheMap() {
        val (_, roadId) = activeProjectAndRoad()
        menu()
        click(ROAD_NAME)
        click("Ось не импортирована")
        pickDocument("axis.kml", AXIS_KML)

        // the road card opens the map at map?ROAD_ID=<id> to choose the axis points A and B
        waitFor { markers("").size == 2 && (0.0 to 0.0) !in markers("") }
        val (a, b) = markers("")
        assertEquals(listOf(56.48 to 84.95, 56.50 to 84.97), listOf(a, b))
        tapOnMap(a)
        type("Километры", "12")
        clickBeside("Начало") { text, node -> node.right.takeIf { node.inRowOf(text) && node.right <= text.left } } // its radio button
        closeSheet()
        tapOnMap(b)
        type("Километры", "14")
        closeSheet()
        click("Сохранить")

        rule.waitUntil(20_000) { has(hasText("Ось дороги")) }
        val points = runBlocking { koin<AxisPointsRepository>().selectByRoadId(roadId) }!!
        assertEquals(listOf(12, 14), listOf(points.startPointKm, points.endPointKm))
        assertEquals(listOf(56.48, 84.95, 56.50, 84.97), listOf(points.startPointLat, points.startPointLon, points.endPointLat, points.endPointLon))
    }

    @Test
    fun kmlFileIsImportedListedDrawnAndHidden() {
        activeProjectAndRoad()
        openMap()
        click("KML")
        clickFab()
        pickDocument("roads.kml", ROADS_KML)
        type("Название набора", "Дороги")
        clickTopBarAction("Импорт KML")
        click("Сохранить")

        rule.waitUntil(20_000) { has(hasText("Дороги")) }
        pressBack()
        waitFor { kmlDrawn() == listOf("Post 12", "Axis") }
        click("KML")
        clickBeside("Дороги") { text, node -> node.right.takeIf { node.inRowOf(text) && node.left >= text.right } } // the row's last icon: visibility
        pressBack()
        waitFor { kmlDrawn().isEmpty() }
    }

    @Test
    fun invalidKmlFileGetsTheCloseTagMessage() {
        activeProjectAndRoad()
        openMap()
        click("KML")
        clickFab()
        pickDocument("broken.kml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml><Document><Placemark><name>A</Document></kml>")

        rule.waitUntil(20_000) { has(hasText("Неверный закрывающий тег")) }
    }

    @Test
    fun onlineBackgroundOnTheTileServerIsAddedAndShown() {
        val orthophoto = TileServer().start()
        activeProjectAndRoad()
        openMap()
        click("Слои")
        click("Подложки")
        clickBeside("Ортофотоплан") { text, node -> node.bottom.takeIf { node.bottom <= text.top && node.left < text.center.x && text.center.x < node.right } } // its picture
        type("Адрес подключения", orthophoto.baseUrl)
        click("Применить")
        // the map's active background is now the orthophoto (the screen keeps showing its first reading)
        waitFor { runBlocking { koin<ActiveTileProviderManager>().activeBackground.first().name } == "ORTHOPHOTO" }
        pressBack()

        // the background's tiles overlay lies under the map's objects; drawn, it fetches its tiles from the server
        waitFor { mapView().overlays.firstOrNull() is TilesOverlay }
        drawFrame()
        waitFor { orthophoto.requests.any { it.startsWith("/17/") && it.endsWith(".png") } }
        orthophoto.stop()
    }

    @Test
    fun tileCacheIsClearedFromTheSettings() {
        activeProjectAndRoad()
        openMap()
        drawFrame()
        waitFor { cachedTiles() > 0 }
        pressBack()
        clickTopBarAction("Главное меню")
        tap("Кэш карты")
        click("Очистить кэш")

        waitFor { cachedTiles() == 0L }
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** A project and its road, both made active; returns their ids. */
    private fun activeProjectAndRoad(): Pair<Int, Int> = runBlocking {
        val projectId = koin<UpsertProjectUseCase>()(ProjectDomain(surveyId = 1, name = PROJECT_NAME, externalId = UUID.randomUUID())).toInt()
        koin<SetProjectAsActiveUseCase>()(projectId, "")
        val roadId = koin<UpsertRoadUseCase>()(RoadDomain(projectId = projectId, name = "М-1", fullName = ROAD_NAME)).toInt()
        koin<SetRoadAsActiveUseCase>()(roadId)
        projectId to roadId
    }

    /**
     * The menu once the licence check has ended (an unactivated device gets a banner above it) and the project and road
     * are shown: the active road's card opens the road only once the menu knows its project too.
     */
    private fun menu() = rule.waitUntil(60_000) {
        has(hasText("Активировать лицензию", ignoreCase = true)) && has(hasText(PROJECT_NAME)) && has(hasText(ROAD_NAME))
    }

    /** Menu -> "Карта"; the map shows once its first GNSS fix has come, centred on it. */
    private fun openMap() {
        menu()
        click("Карта")
        gpsFix(LAT, LON)
        waitFor { rule.activity.findViewById<MapView>(R.id.layout_map) != null }
        rule.waitUntil(20_000) { has(hasText(ROAD_NAME)) }
    }

    /** The system's document picker answers the app's OpenDocument request with a document of the launcher's provider. */
    private fun pickDocument(name: String, text: String) {
        val file = createTempDirectory().toFile().resolve(name).apply { writeText(text) }
        val activity = shadowOf(rule.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Documents.add(app, file)))
        rule.waitForIdle()
    }

    /**
     * A tap on the map where it shows this point; osmdroid finds a tapped marker where it last drew it, and confirms
     * a single tap after the double-tap timeout.
     */
    private fun tapOnMap(point: Pair<Double, Double>) {
        val map = mapView()
        val pixel = map.projection.toPixels(GeoPoint(point.first, point.second), null)
        pixel.y -= 10 // on the marker's pin, which stands above its point
        val time = SystemClock.uptimeMillis()
        drawFrame()
        rule.runOnUiThread {
            map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pixel.x.toFloat(), pixel.y.toFloat(), 0))
            map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, pixel.x.toFloat(), pixel.y.toFloat(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        rule.waitForIdle()
    }

    /** Tiles in osmdroid's tile cache, where the map puts the tiles it has fetched. */
    private fun cachedTiles() = koin<SqlTileWriter>().getRowCount(null)

    /** Robolectric lays the views out but draws no frames: one frame of the map, as the screen would draw it. */
    private fun drawFrame() = rule.runOnUiThread {
        mapView().draw(Canvas(Bitmap.createBitmap(mapView().width, mapView().height, Bitmap.Config.ARGB_8888)))
    }

    /** Closes the bottom sheet with a tap on the map outside it (the sheet's scrim). */
    private fun closeSheet() = click("Close sheet")

    private fun mapView(): MapView = rule.activity.findViewById<MapView>(R.id.layout_map)!!

    private fun markers(folder: String): List<Pair<Double, Double>> {
        return rule.activity.findViewById<MapView>(R.id.layout_map)?.overlays.orEmpty().filterIsInstance<FolderOverlay>().filter { it.name == folder }
            .flatMap { it.items }.filterIsInstance<Marker>().map { it.position.pair() }
    }

    /** The names of the KML placemarks drawn on the map (in the map's unnamed folders). */
    private fun kmlDrawn(): List<String> = rule.activity.findViewById<MapView>(R.id.layout_map)?.overlays.orEmpty()
        .filter { it is FolderOverlay && it.name.isNullOrEmpty() }.flatMap { it.titles() }

    private fun ownLocation() = mapView().overlays.filterIsInstance<MyLocationNewOverlay>().firstNotNullOfOrNull { it.myLocation }

    private fun IGeoPoint.pair() = latitude to longitude

    /** By default: the centre of the map above the menu lies within a few hundred metres of the fix the map centres on. */
    private fun assertNear(expected: Pair<Double, Double>, actual: Pair<Double, Double>, delta: Double = 0.01) {
        assertEquals(expected.first, actual.first, delta)
        assertEquals(expected.second, actual.second, delta)
    }

    /** Waits for the app's state, letting the main looper run (compose's waitUntil alone runs only the UI). */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(20_000) {
        rule.waitForIdle()
        condition()
    }

    private fun has(matcher: SemanticsMatcher) = rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * Clicks the last clickable node with this text (in any case) or description: a sheet's or dialog's comes last.
     * A button is given a moment to be enabled; a drop-down field takes clicks while its text field is not enabled.
     */
    private fun click(text: String) {
        val matcher = (hasText(text, ignoreCase = true) or hasContentDescription(text)) and hasClickAction()
        rule.waitUntil(20_000) { has(matcher) }
        val enabled = runCatching { rule.waitUntil(2_000) { has(matcher and isEnabled()) } }.isSuccess
        rule.onAllNodes(if (enabled) matcher and isEnabled() else matcher).onLast().performClick()
        rule.waitForIdle()
    }

    /** A touch on the text where it shows, for a text inside a clickable row that keeps it apart. */
    private fun tap(text: String) {
        rule.waitUntil(20_000) { has(hasText(text)) }
        rule.onAllNodes(hasText(text)).onLast().performClick()
        rule.waitForIdle()
    }

    private fun type(field: String, value: String) {
        val matcher = hasSetTextAction() and hasText(field, substring = true)
        rule.waitUntil(20_000) { has(matcher) }
        rule.onAllNodes(matcher).onLast().performTextReplacement(value)
        rule.waitForIdle()
    }

    /** Clicks the clickable node beside [label] that [place] ranks highest (null: not in that place). */
    private fun clickBeside(label: String, place: (text: Rect, node: Rect) -> Float?) {
        rule.waitUntil(20_000) { has(hasText(label)) }
        val text = rule.onAllNodes(hasText(label), useUnmergedTree = true).fetchSemanticsNodes().last().boundsInRoot
        val node = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { place(text, it.boundsInRoot) != null }.maxBy { place(text, it.boundsInRoot)!! }
        rule.onNode(SemanticsMatcher("beside $label") { it.id == node.id }).performClick()
        rule.waitForIdle()
    }

    private fun Rect.inRowOf(text: Rect) = top < text.center.y && text.center.y < bottom

    /** The floating action button: the clickable node lowest and furthest right. */
    private fun clickFab() {
        rule.waitForIdle()
        val fab = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .maxWith(compareBy({ it.boundsInRoot.bottom }, { it.boundsInRoot.right }))
        rule.onNode(SemanticsMatcher("floating action button") { it.id == fab.id }).performClick()
        rule.waitForIdle()
    }

    private fun pressBack() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    private fun choose(field: String, item: String) {
        click(field)
        click(item)
    }

    /** The rightmost clickable node of the top bar with this title (an icon without a description). */
    private fun clickTopBarAction(title: String) {
        val title = rule.onAllNodes(hasText(title)).fetchSemanticsNodes().single()
        val action = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.center.y < title.boundsInRoot.bottom }.maxBy { it.boundsInRoot.right }
        rule.onNode(SemanticsMatcher("top bar action") { it.id == action.id }).performClick()
        rule.waitForIdle()
    }

    private companion object {
        const val PROJECT_NAME = "Томск"
        const val ROAD_NAME = "М-1 Томск"
        const val LAT = 56.4846
        const val LON = 84.9476
        const val AXIS_KML = """<?xml version="1.0" encoding="UTF-8"?>
<kml xmlns="http://www.opengis.net/kml/2.2"><Document><Placemark><name>Ось</name>
<LineString><coordinates>84.95,56.48 84.96,56.49 84.97,56.50</coordinates></LineString></Placemark></Document></kml>"""
        const val ROADS_KML = """<?xml version="1.0" encoding="UTF-8"?>
<kml xmlns="http://www.opengis.net/kml/2.2"><Document><name>Roads</name>
<Folder><name>Posts</name><Placemark><name>Post 12</name><Point><coordinates>84.95,56.48,0</coordinates></Point></Placemark></Folder>
<Placemark><name>Axis</name><LineString><coordinates>84.95,56.48 84.96,56.49 84.97,56.49</coordinates></LineString></Placemark>
</Document></kml>"""
    }
}
