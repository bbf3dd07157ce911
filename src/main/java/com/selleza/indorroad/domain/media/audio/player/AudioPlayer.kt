package com.selleza.indorroad.domain.media.audio.player

import android.net.Uri

import kotlinx.coroutines.flow.MutableStateFlow

interface AudioPlayer {

    /**
     * It is typed as MutableStateFlow, so any holder of this interface can set the state as well
     * as observe it.
     */
    val playerState: MutableStateFlow<PlayerState>
    /**
     * It groups the current uri, position and duration. A default PlaybackState means no audio,
     * position 0 and duration 0.
     */
    val currentPlaybackState: PlaybackState

    val currentPlaybackPosition: Long

    val currentPlaybackDuration: Long

    /**
     * @param startAudioList опциональный параметр - аудио List<Uri>, если на старте модели проигрывание адуио
     * должно начаться не с 0 позиции - придется в список поместить пустые (любые) элементы,
     * а потом для каждого аудио вызвать addAudio(), но проигрывание пока не начнется!
     * т.к. надо выбрать конкретное аудио и позицию в нем, куда перейти и начать проигрывание
     */
    fun initPlayer(startAudioList: List<Uri> = emptyList())

    /**
     * Установка первого подготовленного к воспроизведению uri
     * */
    fun setupAudioPlayback(uri: Uri)

    /**
     * Добавление uri в список воспроизведения по индексу
     * */
    fun addAudio(uri: Uri, index: Int)

    /**
     * Добавление списка аудио в конец списка воспроизоизведения
     * */
    fun addAudioList(list: List<Uri>)

    /**
     * Удаление uri из списка воспроизведения
     * */
    fun removeAudio(uri: Uri)

    /**
     * Удаление всех аудио из списка воспроизведения
     * */
    fun removeAllAudio()

    /**
     * Изменение позиции воспроизведения
     * */
    fun seekToPosition(newPosition: Long)

    fun playPauseToggle()

    fun stop()

    fun release()

}
