/*
 * Wraps an ExoPlayer as the app's audio player, keeping a playlist of URIs and publishing a
 * simpler state through playerState. initPlayer must run first: it registers this object as the
 * listener, loads the starting list and prepares the player. Later calls edit the playlist, seek
 * or toggle playback. The listener callbacks turn media3 events into PlayerState values.
 */
package com.selleza.indorroad.data.media.audio

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.selleza.indorroad.domain.media.audio.player.AudioPlayer
import com.selleza.indorroad.domain.media.audio.player.PlaybackState
import com.selleza.indorroad.domain.media.audio.player.PlayerState
import kotlinx.coroutines.flow.MutableStateFlow

class ExoAudioPlayerImpl(private val player: ExoPlayer) : AudioPlayer, Player.Listener {

    /**
     * Starts at idle and changes only from the listener callbacks. Each tryEmit on a
     * MutableStateFlow succeeds and replaces the previous value.
     */
    override val playerState = MutableStateFlow(PlayerState.STATE_IDLE)

    override fun initPlayer(startAudioList: List<Uri>) {
        player.addListener(this)
        if (startAudioList.isNotEmpty()) {
            player.setMediaItems(startAudioList.map { MediaItem.Builder().setUri(it).build() })
        }
        with(player) {
            // Playback pauses after each item instead of running on into the next one.
            pauseAtEndOfMediaItems = true
            repeatMode = Player.REPEAT_MODE_OFF
            prepare()
        }
    }

    override val currentPlaybackPosition: Long
        get() = player.currentPosition

    override val currentPlaybackDuration: Long
        get() = player.duration

    /**
     * The default PlaybackState when the current item has no URI or there is no current item.
     */
    override val currentPlaybackState: PlaybackState
        get() {
            var result = PlaybackState()
            val uri = player.currentMediaItem?.playbackProperties?.uri
            val currentPosition = player.currentPosition
            val duration = player.duration
            if (uri != null) result = PlaybackState(uri, currentPosition, duration)
            return result
        }

    override fun addAudioList(list: List<Uri>) {
        player.addMediaItems(list.map { MediaItem.Builder().setUri(it).build() })
        player.prepare()
    }

    override fun addAudio(uri: Uri, index: Int) {
        val newItem = MediaItem.Builder().setUri(uri).build()
        player.addMediaItem(index, newItem)
        player.prepare()
    }

    override fun setupAudioPlayback(uri: Uri) {
        // If the URI is not in the playlist, the search returns 0, so the first item plays.
        val idx = searchMediaItemIndexByUriInPlayer(uri)
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.seekTo(idx, 0L)
        player.playWhenReady = true
    }

    override fun playPauseToggle() {
        // Decides from the published state rather than the player's own state. Any state other
        // than playing, including paused or ended, leads to play.
        if (playerState.value == PlayerState.STATE_IDLE) player.prepare()
        if (playerState.value == PlayerState.STATE_PLAYING) player.pause()
        else player.play()
    }

    override fun seekToPosition(newPosition: Long) {
        player.seekTo(newPosition)
    }

    override fun stop() {
        player.playWhenReady = false
        player.stop()
        player.seekTo(0)
    }

    override fun removeAudio(uri: Uri) {
        val index = searchMediaItemIndexByUriInPlayer(uri)
        // Guards against the search's fallback of 0: the item is removed only if the item at that
        // index really has this URI, so an unknown URI removes nothing.
        if (index >= player.mediaItemCount ||
            player.getMediaItemAt(index).playbackProperties?.uri != uri
        ) return
        player.removeMediaItem(index)
    }

    override fun removeAllAudio() {
        player.removeMediaItems(0, player.mediaItemCount)
    }

    override fun release() {
        player.release()
    }

    // media3's listener

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        playerState.tryEmit(PlayerState.STATE_ERROR)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (player.playbackState == Player.STATE_READY) {
            if (playWhenReady) {
                playerState.tryEmit(PlayerState.STATE_PLAYING)
            } else if (currentPlaybackPosition >= currentPlaybackDuration) {
                playerState.tryEmit(PlayerState.STATE_END)
            } else {
                playerState.tryEmit(PlayerState.STATE_PAUSE)
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> playerState.tryEmit(PlayerState.STATE_IDLE)
            Player.STATE_ENDED -> playerState.tryEmit(PlayerState.STATE_END)
            Player.STATE_BUFFERING -> playerState.tryEmit(PlayerState.STATE_BUFFERING)
            Player.STATE_READY -> {
                // READY is replaced at once by playing or paused, so slower collectors may only
                // see the second value.
                playerState.tryEmit(PlayerState.STATE_READY)
                if (player.playWhenReady) {
                    playerState.tryEmit(PlayerState.STATE_PLAYING)
                } else {
                    playerState.tryEmit(PlayerState.STATE_PAUSE)
                }
            }
        }
    }

    private fun searchMediaItemIndexByUriInPlayer(uri: Uri): Int {
        // Keeps the last match, so when a URI appears more than once the highest index wins. With
        // no match, the result stays 0.
        var idx = 0
        for (i in 0 until player.mediaItemCount) {
            val item = player.getMediaItemAt(i)
            val itemUri = item.playbackProperties?.uri
            if (itemUri == uri) {
                idx = i
            }
        }
        return idx
    }
}
