/*
 * Wraps osmdroid's SQLite tile cache. It reports the cache's current size next to the configured
 * byte limit, and it purges either every cached tile or only one tile source's tiles, passing back
 * the writer's success flag.
 */
package com.selleza.indorroad.common.map

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.modules.SqlTileWriter

class MapCacheManager(
    private val sqlTileWriter: SqlTileWriter,
) {

    val dbSize: Long
        get() = sqlTileWriter.size

    val dbMaxCacheSize: Long
        get() = Configuration.getInstance().tileFileSystemCacheMaxBytes

    fun clearAllTileCache(): Boolean = sqlTileWriter.purgeCache()

    fun clearTileCacheByTileSourceName(name: String): Boolean =
        sqlTileWriter.purgeCache(name)
}
