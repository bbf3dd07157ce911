package com.selleza.indorroad.core.ui.components.media.audio.components

/**
 * This state represents what should be played / drawn in the icon which plays audio
 */
sealed class VoiceCommentState {

    /**
     * When user is listening to voice comment
     * @param currPosition change as audio plays
     */
    data class ListenRecord(
        val duration: Long,
        val currPosition: Long,
        val isDeleteEnabled: Boolean,
        val onResume: () -> Unit,
        val onPause: () -> Unit,
        val onDelete: () -> Unit,
        val onSeekToPosition: (Long) -> Unit
    ) : VoiceCommentState()

    /**
     * When the record is ready to be played
     */
    data class ReadyRecord(
        val audioName: String,
        val duration: Long,
        val isDeleteEnabled: Boolean,
        val onPlay: () -> Unit,
        val onDelete: () -> Unit
    ) : VoiceCommentState()

    /**
     * While recording is in progress
     */
    data class Record(
        val audioName: String = "Идёт запись",
        val startTime: Long
    ) : VoiceCommentState()

    /**
     * When there is nothing to show
     */
    data object Hidden : VoiceCommentState()
}
