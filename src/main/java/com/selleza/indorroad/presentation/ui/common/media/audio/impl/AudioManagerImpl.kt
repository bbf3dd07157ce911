/*
 * Keeps one list of audio files per folder and ties that list to the audio player's queue, the
 * recorder and a cache folder for unsaved work. initPaths creates one MutableStateFlow per folder
 * in infoFlowsMap and refuses a second call. New recordings go into the cache and to the top of
 * the list, and removing a saved file only marks it Deleted. saveChanges copies cached files into
 * the audio folder and returns what was saved and deleted, while cancelChanges deletes the cache
 * and returns the remaining files to Idle. playInfo and recordInfo publish the playback and
 * recording status for observers.
 */
package com.selleza.indorroad.presentation.ui.common.media.audio.impl

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.media.audio.AudioRecorder
import com.selleza.indorroad.domain.media.audio.player.AudioPlayer
import com.selleza.indorroad.domain.media.audio.player.PlaybackState
import com.selleza.indorroad.domain.media.audio.player.PlayerState
import com.selleza.indorroad.presentation.ui.common.media.BaseMediaManager
import com.selleza.indorroad.presentation.ui.common.media.MediaManagerException
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import com.selleza.indorroad.presentation.ui.common.media.file.SaveDeleteMediaFiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class AudioManagerImpl<T : BaseMediaFile>(
    private val context: Context,
    private val fileProvider: LocalFileProvider,
    internal val player: AudioPlayer,
    private val recorder: AudioRecorder
) : BaseMediaManager<T>(context, fileProvider), AudioManager<T> {

    /**
     * Set by record() with the cache uri and start time. It goes back to a default RecordInfo on
     * stopRecording and cancelChanges, and the isRecording check in saveChanges and cancelChanges
     * reads it.
     */
    private val _recordInfo = MutableStateFlow(RecordInfo())
    override val recordInfo: StateFlow<RecordInfo> = _recordInfo
    private val _playInfo = MutableStateFlow(PlayInfo())
    override val playInfo: StateFlow<PlayInfo> = _playInfo

    /**
     * Starts the player with no list. cancelChanges later restarts it with a folder's uris.
     */
    init {
        player.initPlayer()
    }

    /**
     * play() watches this flow so it can clear playInfo when the player reaches STATE_END.
     */
    private val playerState: MutableStateFlow<PlayerState> = player.playerState

    override fun getInfo(
        folderPath: String,
        fileFromUri: (Uri) -> T?
    ): StateFlow<List<T>> {
        val infoFlow = getFlowByPath(folderPath)
        // For each cached uri, an entry already in the folder list with the same uri is reused;
        // otherwise one is built with fileFromUri, and uris for which it returns null are skipped.
        cacheStorage(folderPath).map { uriList ->
            val list = mutableListOf<T>()
            uriList.forEach { uri ->
                val index = infoFlow.value.indexOfFirst { it.uri == uri }
                if (index != -1) list.add(infoFlow.value[index])
                else {
                    fileFromUri(uri)?.let { list.add(it) }
                }
            }

            // The player queue and the list are both ordered newest first by createdTs, so list
            // positions match queue positions.
            player.addAudioList(list.sortedByDescending { it.createdTs }.map { it.uri })
            infoFlow.update {
                return@update (it + list).sortedByDescending { it.createdTs }
            }
        }
        return infoFlow
    }

    /**
     * Emits true while any folder's cache holds files or any file has a state other than Idle.
     * Each onStart(false) gives an initial value before the sources emit.
     */
    override fun isChanged(): Flow<Boolean> {
        val cacheChangedFlow =
            combine(infoFlowsMap.keys.map { cacheStorage(it) }) {
                return@combine it.any { uris ->
                    uris.isNotEmpty()
                }
            }
                .onStart { emit(false) }
        val stateChangedFlow = combine(infoFlowsMap.values) { flows ->
            return@combine flows.any { files ->
                files.any { it.state != FileState.Idle }
            }
        }.onStart { emit(false) }
        return cacheChangedFlow.combine(stateChangedFlow) { a, b ->
            return@combine a || b
        }.onStart { emit(false) }
    }

    override suspend fun saveChanges(
        fileFromUri: (Uri, T?) -> T
    ): SaveDeleteMediaFiles<T> {
        // Recording and playback stop first, and stopRecording adds a pending recording to the
        // player before the cache is listed.
        if (_recordInfo.value.isRecording) stopRecording()
        if (_playInfo.value.isPlaying) stop()
        val saved = mutableListOf<T>()
        val deleted = mutableListOf<T>()
        infoFlowsMap.forEach { (folderPath, flow) ->
            val cacheUriList = fileProvider.getFileListFromFolder(pathToCacheFiles(folderPath))

            flow.update { recordList ->
                deleted.addAll(recordList.filter { it.state == FileState.Deleted })
                val updatedList =
                    recordList.filter { it.state != FileState.Deleted }.toMutableList()

                cacheUriList.forEach { uri ->
                    val record = flow.value.find { it.uri == uri }
                    val updatedAudio = fileFromUri(uri, record)
                    // Each cached file is copied into the "audio" folder, and the returned uri
                    // replaces the cache uri in the saved and updated entries.
                    val newUri = fileProvider.saveFile(pathToFiles("audio"), uri)

                    val oldAudio = recordList.find { it.uri == uri }
                    if (oldAudio != null) {
                        // The index is looked up in the list without Deleted items so it lines up
                        // with updatedList. For example, with [x(Deleted), y, z] and oldAudio z,
                        // the filtered list is [y, z], so updatedList[1] is replaced.
                        updatedList[recordList.filter { it.state != FileState.Deleted }
                            .indexOf(oldAudio)] =
                            fileFromUri(newUri, oldAudio)
                    }
                    saved.add(
                        fileFromUri(newUri, updatedAudio)
                    )
                }
                updatedList
            }
        }
        return SaveDeleteMediaFiles(saved, deleted)
    }

    /**
     * In every folder, entries whose uri is in the cache are dropped and the cache is emptied. The
     * rest get state Idle, which undoes Deleted marks. The player is then rebuilt from the list of
     * folderPath only.
     */
    override fun cancelChanges(folderPath: String) {
        if (_recordInfo.value.isRecording) stopRecording()
        if (_playInfo.value.isPlaying) stop()
        infoFlowsMap.forEach { (folder, flow) ->
            val cacheUriList = fileProvider.getFileListFromFolder(pathToCacheFiles(folder))

            flow.update { audioInfoList ->
                fileProvider.deleteAllFiles(pathToCacheFiles(folder))
                audioInfoList.filterNot { cacheUriList.contains(it.uri) }.map {
                    it.copy(state = FileState.Idle) as T
                }
            }
        }
        _playInfo.update {
            return@update PlayInfo()
        }
        _recordInfo.update {
            return@update RecordInfo()
        }
        player.initPlayer(getFlowByPath(folderPath).value.map { it.uri })
    }

    /**
     * Replaces the player queue and the folder list with data sorted newest first. The previous
     * list returned by getAndUpdate is discarded.
     */
    override fun initData(folderPath: String, data: List<T>) {
        val flow = getFlowByPath(folderPath)
        val audioList = data.sortedByDescending { it.createdTs }.toMutableList()
        player.removeAllAudio()
        player.addAudioList(audioList.map { it.uri })
        flow.getAndUpdate {
            audioList
        }
    }

    /**
     * Throws AlreadyInitWithPaths if folders already exist. Repeated names collapse into one key
     * through associateWith. Each folder's cache is cleared before the map is set.
     */
    override fun initPaths(folderPathNames: List<String>) {
        if (infoFlowsMap.isNotEmpty()) {
            throw MediaManagerException.AlreadyInitWithPaths(TAG)
        } else {
            val list = folderPathNames.associateWith {
                MutableStateFlow(emptyList<T>())
            }
            list.forEach {
                fileProvider.deleteAllFiles(pathToCacheFiles(it.key))
            }
            infoFlowsMap = list
        }
    }

    /**
     * Replaces the list entry that has the same uri as file, keeping its position.
     */
    @Throws(MediaManagerException.NoSuchFileException::class)
    override fun updateFileInState(folderPath: String, file: T) {
        val mutableFlow = getFlowByPath(folderPath)
        mutableFlow.getAndUpdate {
            // Matches by uri. If nothing matches, the exception leaves the
            // flow unchanged.
            val fileIndex = it.indexOfFirst { item -> item.uri == file.uri }
            if (fileIndex != -1) {
                val updatedList = it.toMutableList()
                updatedList[fileIndex] = file
                return@getAndUpdate updatedList
            } else {
                throw MediaManagerException.NoSuchFileException(TAG, file.uri, folderPath)
            }
        }
    }

    /**
     * Playback stops before recording starts. The new file goes to position 0 to keep the list
     * newest first, but it reaches the player only when stopRecording runs.
     */
    override fun record(folderPath: String, fileFromUri: (Uri) -> T) {
        if (_playInfo.value.isPlaying) stop()
        val uri = recorder.record(pathToCacheFiles(folderPath))
        val infoFlow = getFlowByPath(folderPath)
        infoFlow.getAndUpdate {
            val list = it.toMutableList()
            list.add(0, fileFromUri(uri))
            _recordInfo.update {
                return@update RecordInfo(true, uri, System.currentTimeMillis())
            }
            list
        }
    }

    override fun stopRecording() {
        recorder.stopRecording()
        // Position 0 in the queue matches the file's position 0 in the list set by record().
        _recordInfo.value.recordingUri?.let {
            player.addAudio(it, 0)
        }
        _recordInfo.update {
            return@update RecordInfo()
        }
    }

    override fun reset() {
        recorder.reset()
    }

    /**
     * Both the player and the list get the files at the end, with no re-sorting.
     */
    override fun addList(folderPath: String, list: List<T>) {
        player.addAudioList(list.map { it.uri })
        getFlowByPath(folderPath).update {
            return@update it + list
        }
    }

    /**
     * The same index is used for the player and the list. MutableList.add throws
     * IndexOutOfBoundsException if index is greater than the list size.
     */
    override fun add(folderPath: String, file: T, index: Int) {
        player.addAudio(file.uri, index)
        getFlowByPath(folderPath).update {
            return@update it.toMutableList().apply { add(index, file) }
        }
    }

    /**
     * A different uri starts new playback with its duration; the same uri toggles play and pause.
     * For example, after playing A, play(A) pauses it and play(B) switches to B.
     */
    override suspend fun play(uri: Uri) {
        val playbackStateUri = _playInfo.value.playbackState?.uri

        if (playbackStateUri != uri) {
            player.setupAudioPlayback(uri)
            _playInfo.update {
                return@update PlayInfo(
                    true,
                    PlaybackState(
                        uri,
                        duration = player.currentPlaybackDuration
                    )
                )
            }
        } else {
            player.playPauseToggle()
            _playInfo.update {
                return@update it.copy(isPlaying = !it.isPlaying)
            }
        }
        // collectLatest on a StateFlow never completes, so play() stays suspended and resets
        // playInfo on every STATE_END until the caller's coroutine is cancelled.
        playerState.collectLatest {
            if (it == PlayerState.STATE_END) {
                _playInfo.update {
                    return@update PlayInfo()
                }
            }
        }
    }

    override fun seekToPosition(newPosition: Long) {
        player.seekToPosition(newPosition)
        _playInfo.update {
            // When playbackState is null, it stays null and only the player seeks.
            return@update it.copy(playbackState = it.playbackState?.copy(currentPosition = newPosition))
        }
    }

    override fun stop() {
        player.stop()
        _playInfo.update {
            return@update PlayInfo()
        }
    }

    /**
     * Does nothing if the uri is not in the folder list.
     */
    override suspend fun remove(folderPath: String, uri: Uri) {
        val infoFlow = getFlowByPath(folderPath)
        val audioToRemove = infoFlow.value.find { it.uri == uri }
        audioToRemove?.let { audio ->
            player.removeAudio(audio.uri)
            // A file still in the cache was never saved, so it is deleted and dropped. A saved
            // file is only marked Deleted, and saveChanges reports it.
            val isAdded =
                fileProvider.getFileListFromFolder(pathToCacheFiles(folderPath)).contains(uri)
            infoFlow.update {
                val isPlaying =
                    _playInfo.value.playbackState?.uri == audio.uri && _playInfo.value.isPlaying
                // Playback info is cleared only when the removed file is the one currently
                // playing. A paused file keeps its playbackState.
                _playInfo.update {
                    return@update PlayInfo(
                        if (isPlaying) false else it.isPlaying,
                        if (isPlaying) null else it.playbackState
                    )
                }
                if (isAdded) {
                    fileProvider.deleteFile(uri)
                    it - audio
                } else {
                    it.map { item ->
                        if (item.uri == uri) {
                            item.copy(
                                state = FileState.Deleted
                            ) as T
                        } else item
                    }
                }
            }
        }
    }

    /**
     * Only the player is released. The recorder and the folder lists are untouched.
     */
    override fun release() {
        player.release()
    }
}
