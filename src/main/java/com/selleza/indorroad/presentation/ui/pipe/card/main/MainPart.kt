/*
 * Builds the main tab of a pipe card. It reads form state from MainPartController and audio state
 * from MediaController, then passes three composable slots to MainTabUISetup: the pipe number, the
 * km-plus-meter location and a voice/text comment. User edits go back as calls on
 * MainPartController, while recording, playback and deletion go to MediaController. A recording
 * starts only after the microphone permission launcher reports a grant. Every input turns
 * read-only when edit mode is off.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.main

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.OutlinedIntField
import com.selleza.indorroad.core.ui.components.media.audio.VoiceRecorderWidget
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import com.selleza.indorroad.presentation.ui.pipe.card.media.MediaController
import com.selleza.indorroad.presentation.ui.pipe.common.components.KmPlusInput
import com.selleza.indorroad.presentation.ui.pipe.common.components.tabs.MainTabUISetup
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController

@Composable
fun MainPart(
    isEditModeEnabled: Boolean,
    scheme: String,
    surveyPattern: SurveyDomain?,
    mainPartController: MainPartController,
    mediaController: MediaController,
    isValidationErrorHappened: Boolean,
    onIncorrectDataInField: (errorText: String, title: String) -> Unit = { _, _ -> },
) {
    // Collecting each controller flow as Compose state makes MainPart recompose whenever a
    // controller publishes a new value, so the slots below always read current data.
    val mainPartState = mainPartController.state.collectAsState()
    val audioFilesState = mediaController.audioInfo.collectAsState()
    val recordState = mediaController.recordInfo.collectAsState()
    val playState = mediaController.playInfo.collectAsState()

    // The launcher is registered during composition. Its callback calls record() only when the
    // permission is granted, so a denial leaves the recorder idle and nothing else happens.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                mediaController.record()
            }
        }
    )

    val nameField = @Composable { modifier: Modifier ->
        val number = remember(mainPartState.value.additionalPipeInfo.number) {
            mainPartState.value.additionalPipeInfo.number
        }
        // Text that is not a whole number reaches numberChanged as null. For example, "12.5" typed
        // on the decimal keyboard gives toIntOrNull() == null, and so does an empty field.
        SelectNumber(
            modifier = modifier,
            isHighlighted = isValidationErrorHappened,
            number = number,
            onError = onIncorrectDataInField,
            onNumberChange = {
                mainPartController.numberChanged(it?.toIntOrNull())
            },
            readOnly = !isEditModeEnabled,
        )
    }

    // Entries whose state is Deleted stay in audioInfo but are left out of the list the widget
    // shows.
    val audio = audioFilesState.value
        .filter { it.state != FileState.Deleted }
        .map { voiceDB ->
            Audio(voiceDB.uri, voiceDB.createdTs)
        }
    val audioRecordState = AudioRecordInfo(
        isRecording = recordState.value.isRecording,
        recordingUri = recordState.value.recordingUri,
        startRecordTime = recordState.value.startRecordTime
    )

    // When there is no playback state, uri is null and the position falls back to 0L.
    val audioPlayState = AudioPlayInfo(
        isPlaying = playState.value.isPlaying,
        uri = playState.value.playbackState?.uri,
        currentPosition = playState.value.playbackState?.currentPosition ?: 0L
    )

    val voiceComment = @Composable { modifier: Modifier ->
        val fieldTitle = stringResource(id = R.string.comment)
        val notesText = remember(mainPartState.value.additionalPipeInfo.notes) {
            // Null notes are shown as an empty text field.
            mainPartState.value.additionalPipeInfo.notes ?: ""
        }

        VoiceRecorderWidget(
            modifier = modifier,
            audioInfo = audio,
            recordInfo = audioRecordState,
            playInfo = audioPlayState,
            label = fieldTitle,
            notes = notesText,
            enabled = isEditModeEnabled,
            readOnly = !isEditModeEnabled,
            onError = onIncorrectDataInField,
            onNoteChange = { mainPartController.onNoteChange(it) },
            onDeleteClicked = { mediaController.removeAudio(it) },
            onRecordClicked = {
                // A new recording starts only after the microphone permission is granted
                if (!recordState.value.isRecording) {
                    launcher.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    // Pressing record while a recording is running stops it instead of asking for
                    // permission again.
                    mediaController.stopRecording()
                }
            },
            onPlayPauseClicked = { mediaController.playPause(it) },
            onSeekToPosition = { mediaController.seekToPosition(it) },
        )
    }

    val selectKmPlus = @Composable { modifier: Modifier ->
        val km = remember(mainPartState.value.pipeInfo.km) {
            mainPartState.value.pipeInfo.km
        }
        val meter = remember(mainPartState.value.pipeInfo.meter) {
            mainPartState.value.pipeInfo.meter
        }
        SelectKmPlus(
            modifier = modifier,
            km = km,
            onKmChange = {
                mainPartController.kmChanged(it?.toIntOrNull())
            },
            meter = meter.orEmpty(),
            onMeterChange = {
                mainPartController.meterChanged(it)
            },
            readOnly = !isEditModeEnabled,
            onError = onIncorrectDataInField
        )
    }

    MainTabUISetup(
        isEditModeEnabled = isEditModeEnabled,
        domain = surveyPattern,
        scheme = scheme,
        mainPartController = mainPartController,
        onIncorrectDataInField = onIncorrectDataInField,
        nameField = nameField,
        selectKmPlus = selectKmPlus,
        voiceTextCommentField = voiceComment,
    )
}

/**
 * Shows the pipe number in an integer field. The field is highlighted when validation has failed
 * or when no number is set, so a missing number is flagged even before validation runs. The field
 * is disabled whenever it is read-only, and it passes 1_000 to OutlinedIntField as its
 * restriction.
 */
@Composable
private fun SelectNumber(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean,
    number: Int?,
    onError: (errorText: String, title: String) -> Unit = { _, _ -> },
    onNumberChange: (String?) -> Unit,
    readOnly: Boolean = false,
) = OutlinedIntField(
    modifier = modifier,
    value = number?.toString().orEmpty(),
    onValueChange = onNumberChange,
    isHighlighted = isHighlighted || number == null,
    label = stringResource(R.string.pipe_number),
    onError = onError,
    readOnly = readOnly,
    enabled = !readOnly,
    keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Next
    ),
    restriction = 1_000,
)

/**
 * Turns a null km into an empty string, so KmPlusInput always receives text. Both texts and their
 * change callbacks are forwarded unchanged, along with the read-only flag and the error callback.
 */
@Composable
private fun SelectKmPlus(
    modifier: Modifier = Modifier,
    km: Int?, onKmChange: (String?) -> Unit,
    meter: String, onMeterChange: (String?) -> Unit,
    readOnly: Boolean = false,
    onError: (errorText: String, title: String) -> Unit = { _, _ -> },
) {
    KmPlusInput(modifier = modifier,
        kmText = km?.toString().orEmpty(),
        onKmTextChange = onKmChange,
        mText = meter,
        onMetersTextChange = onMeterChange,
        readOnly = readOnly,
        onError = onError
    )
}
