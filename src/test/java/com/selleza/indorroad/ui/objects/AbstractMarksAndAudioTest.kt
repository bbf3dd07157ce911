package com.selleza.indorroad.ui.objects

import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import com.selleza.indorroad.presentation.ui.abstractmark.card.AbstractMarkCardIntent
import com.selleza.indorroad.presentation.ui.abstractmark.card.AbstractMarkCardViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Abstract marks: a new one is saved through its card, and the card records and plays a voice note. */
@RunWith(RobolectricTestRunner::class)
class AbstractMarksAndAudioTest {

    private fun <T> newCard(block: (AbstractMarkCardViewModel) -> T): T {
        val scope = openManagers(ManagerScope.Base)
        try {
            val vm = viewModel<AbstractMarkCardViewModel>("ABSTRACT_MARK_ID" to -1, "LATITUDE" to null, "LONGITUDE" to null)
            awaitMain { if (vm.abstractMarkUiState.value.isNewAbstractMark) Unit else null }
            return block(vm)
        } finally {
            scope.close()
        }
    }

    @Test
    fun createAbstractMark() {
        val (projectId, roadId) = activeProjectAndRoad()
        newCard { vm ->
            vm.reduce(AbstractMarkCardIntent.SetName("Знак 3.24"))
            (vm.reduce(AbstractMarkCardIntent.UpsertAbstractMark) as Job).awaitMain()
        }
        val marks = runBlocking { koin.get<SelectAbstractMarksByProjectAndRoadUseCase>()(projectId, roadId) }
        assertEquals(listOf("Знак 3.24"), marks.map { it.name })
    }

    /** Robolectric's MediaRecorder and ExoPlayer stand in for the microphone and the speaker. */
    @Test
    fun recordAndPlayVoiceNote() {
        activeProjectAndRoad()
        newCard { vm ->
            vm.reduce(AbstractMarkCardIntent.RecordAudio)
            assertTrue(vm.recordInfo.value.isRecording)
            val uri = vm.recordInfo.value.recordingUri!!
            vm.reduce(AbstractMarkCardIntent.StopRecording)
            assertTrue(!vm.recordInfo.value.isRecording)
            vm.reduce(AbstractMarkCardIntent.PlayPauseAudio(uri))
            awaitMain { if (vm.playInfo.value.isPlaying) Unit else null }
            assertEquals(uri, vm.playInfo.value.playbackState?.uri)
        }
    }
}
