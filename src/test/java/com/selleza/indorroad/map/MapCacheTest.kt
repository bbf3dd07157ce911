package com.selleza.indorroad.map

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.common.map.MapCacheManager
import com.selleza.indorroad.common.map.lib.TileProviderFactory
import com.selleza.indorroad.core.model.MapBackground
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
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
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
    fun tileOfAnOnlineBackgroundIsCachedAndTheCacheIsCleared() {
        Configuration.getInstance().osmdroidTileCache = File(context.cacheDir, "osmdroid/tiles").apply { mkdirs() }
        val background = MapBackground.OnlineMapBackground(
            background = MapBackground.OnlineMapBackgroundType.ORTHOPHOTO,
            link = server.baseUrl,
        )
        val tileSource = TileProviderFactory.getTileProvider(context, background).tileSource as OnlineTileSourceBase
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
