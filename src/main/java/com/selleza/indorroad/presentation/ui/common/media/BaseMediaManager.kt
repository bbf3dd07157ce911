package com.selleza.indorroad.presentation.ui.common.media

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Класс, служащий состоянием для данных.
 * Служит для описания состояния списка файлов, из которых можно брать информацию и манипулировать им.
 * Работает с файлами на основе локального хранения.
 */
abstract class BaseMediaManager<T : BaseMediaFile>(
    private val context: Context,
    private val fileProvider: LocalFileProvider
) {

    companion object {
        @JvmStatic
        protected val TAG = "MediaManager"
    }

    /**
     * Keys are folder paths. getFlowByPath throws for any path missing here, so paths must be
     * registered before a flow is requested.
     */
    protected var infoFlowsMap = mapOf<String, MutableStateFlow<List<T>>>()

    /**
     * Возвращает список файлов в данной папке кэша как Flow Uri
     */
    protected fun cacheStorage(pathName: String): Flow<List<Uri>> =
        fileProvider.getFilesFlowFromFolder(pathToCacheFiles(pathName))

    protected fun pathToFiles(pathName: String) = "${context.filesDir}/media/$pathName"

    /**
     * Cache and files use separate roots with the same suffix, e.g. cacheDir/media/photo/body.
     */
    protected fun pathToCacheFiles(pathName: String) = "${context.cacheDir}/media/$pathName"

    /**
     * Throws NoSuchPathException rather than returning null.
     */
    protected fun getFlowByPath(folderPath: String) = infoFlowsMap[folderPath] ?: throw MediaManagerException.NoSuchPathException(TAG, folderPath)
}
