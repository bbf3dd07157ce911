package com.selleza.indorroad.ui.objects

import android.Manifest
import android.app.Application
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource.toDataSource
import kotlinx.coroutines.runBlocking

/** Abstract marks: a new one saved through its card; the card records a voice note and plays it. */
class AbstractMarksAndAudioTest : ObjectsTestSupport() {

    @Test
    fun createAbstractMark() {
        val (projectId, roadId) = activeProjectAndRoad()
        openNewAbstractMarkCard()
        type("Название отметки", "Знак 3.24")
        clickTopBarAction(0)
        clickInDialog("Сохранить")
        until {
            runBlocking { koin.get<SelectAbstractMarksByProjectAndRoadUseCase>()(projectId, roadId) }
                .map { it.name } == listOf("Знак 3.24")
        }
    }

    /**
     * The microphone is a device: the permission is granted as the user would, Robolectric's
     * MediaRecorder records, and Robolectric's MediaMetadataRetriever gives the recording the
     * length a microphone's recording would have.
     */
    @Test
    fun recordAndPlayVoiceNote() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        activeProjectAndRoad()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openNewAbstractMarkCard()
        clickBeside("Описание")
        waitFor(hasText("Идёт запись"))
        val recording = application.cacheDir.walk().single { it.extension == "mp3" }
        val uri = FileProvider.getUriForFile(application, "com.selleza.indorroad.provider", recording)
        ShadowMediaMetadataRetriever.addMetadata(toDataSource(application, uri), METADATA_KEY_DURATION, "3000")
        clickBeside("Описание")
        until { rule.onAllNodes(hasText("Идёт запись")).fetchSemanticsNodes().isEmpty() }
        clickDescription("Начать прослушивание голосового комментария")
        waitFor(hasContentDescription("Старт"))
    }

    private fun openNewAbstractMarkCard() {
        openRoadObjects("Абстрактные отметки")
        clickFab()
    }
}
