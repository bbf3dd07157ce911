package com.selleza.indorroad.map

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.common.map.MapCacheManager
import com.selleza.indorroad.presentation.ui.setting.cache.MapCacheSettingViewModel
import com.selleza.stubs.tileserver.TileServer
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.MapTileIndex
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCacheTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = TileServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun downloadedTileIsCachedAndTheCacheIsCleared() {
        Configuration.getInstance().osmdroidTileCache = File(context.cacheDir, "osmdroid/tiles").apply { mkdirs() }
        // an XY source as the app builds it for an online background whose link is the local server
        val tileSource = XYTileSource("ORTHOPHOTO", 0, 18, 256, ".png", arrayOf(server.baseUrl))
        val tile = MapTileIndex.getTileIndex(15, 23940, 10240)

        val png = URL(tileSource.getTileURLString(tile)).readBytes()
        assertEquals(listOf("/15/23940/10240.png"), server.requests)
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))

        val writer = SqlTileWriter()
        writer.saveFile(tileSource, tile, png.inputStream(), null)
        assertTrue(writer.exists(tileSource, tile))

        MapCacheSettingViewModel(MapCacheManager(writer)).clearAllTileCache()

        assertFalse(writer.exists(tileSource, tile))
    }
}
