package com.selleza.indorroad.presentation.ui.common.media.audio

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.MediaManagerException
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.SaveDeleteMediaFiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Recording and playback report their state through getRecordInfo and getPlayInfo, not through
 * return values.
 */
interface AudioManager<T : BaseMediaFile> {

    /**
     * folderPath must be passed to initPaths before recording into it. fileFromUri builds the list
     * item for the recorded uri.
     */
    fun record(folderPath: String, fileFromUri: (Uri) -> T)
    suspend fun play(uri: Uri)
    fun reset()
    fun stop()
    fun release()

    /**
     * Метод сохраняет путь, предназначенный для хранения данных аудио.
     * Путь нужно задавать обязательно, чтобы в дальнейшем получить к нему доступ для записи
     * в данном классе.
     */
    fun initPaths(folderPathNames: List<String>)

    /**
     * Возвращает информацию о записи
     */
    val recordInfo: StateFlow<RecordInfo>

    /**
     * Возвращает информацию о проигрывании
     */
    val playInfo: StateFlow<PlayInfo>

    /**
     * Метод, записывающий данные в Media Manager.
     * ВАЖНО: данные переписываются, если один и тот же список запишется дважды !
     * Помимо данных принимает уникальное идентификатор папки.
     */
    fun initData(folderPath: String, data: List<T>)

    /**
     * Метод, проверяющий, есть ли какие-то изменения в данных записи аудио.
     */
    fun isChanged(): Flow<Boolean>

    /**
     * метод, отменяющий изменения.
     */
    fun cancelChanges(folderPath: String)

    /**
     * Метод, сохраняющий изменения-
     * Принимает лямбду для трансформации адреса Uri в Audio
     */
    suspend fun saveChanges(fileFromUri: (Uri, T?) -> T): SaveDeleteMediaFiles<T>

    /**
     * Этот метод позволяет получить flow, чтобы получать изменения.
     * Необходимо следить за тем, чтобы папка кэша не дублировалась.
     */
    fun getInfo(folderPath: String, fileFromUri: (Uri) -> T?): StateFlow<List<T>>

    /**
     * Declared to throw NoSuchFileException when the file cannot be found in that folder's flow.
     */
    @Throws(MediaManagerException.NoSuchFileException::class)
    fun updateFileInState(folderPath: String, file: T)

    /**
     * Добавляет все файлы из списка в state flow
     */
    fun addList(folderPath: String, list: List<T>)

    /**
     * Добавляет файл в state flow
     */
    fun add(folderPath: String, file: T, index: Int = 0)

    /**
     * Позволяет перейти к обозначенной позиции в текущей проигрывании композиции
     */
    fun seekToPosition(newPosition: Long)

    fun stopRecording()

    suspend fun remove(folderPath: String, uri: Uri)
}
