/*
 * Lists every action the abstract mark card can receive, as a sealed hierarchy so a when over it
 * can be exhaustive. Actions without data are singleton objects. Those carrying a name,
 * description, audio Uri, seek position or error message are data classes, which compare by
 * content.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri

sealed class AbstractMarkCardIntent {
    object InitAbstractMarkCard : AbstractMarkCardIntent()
    object SetLocation : AbstractMarkCardIntent()
    object LoadGnssCoordinate : AbstractMarkCardIntent()
    object UpsertAbstractMark : AbstractMarkCardIntent()
    object DeleteAbstractMark : AbstractMarkCardIntent()
    object TakePhoto : AbstractMarkCardIntent()
    object RecordAudio : AbstractMarkCardIntent()
    object StopRecording : AbstractMarkCardIntent()

    data class SetName(
        val newName: String
    ) : AbstractMarkCardIntent()

    data class SetDescription(
        val newDescription: String
    ) : AbstractMarkCardIntent()

    object CancelAllChanges : AbstractMarkCardIntent()
    object ChangeEditMode : AbstractMarkCardIntent()

    data class SetValidationErrorMessage(val errorMessage: String) : AbstractMarkCardIntent()
    object ClearValidationErrorMessage : AbstractMarkCardIntent()

    /**
     * The Uri names which audio item is meant; RemoveAudio and PlayPauseAudio both use it as their
     * key.
     */
    data class RemoveAudio(val uri: Uri) : AbstractMarkCardIntent()
    data class PlayPauseAudio(val uri: Uri) : AbstractMarkCardIntent()
    data class SeekToAudioPosition(val newPosition: Long) : AbstractMarkCardIntent()

    data class SetGnssError(val errorMessage: String) : AbstractMarkCardIntent()
}
