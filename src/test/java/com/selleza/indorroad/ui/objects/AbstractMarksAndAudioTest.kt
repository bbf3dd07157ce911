package com.selleza.indorroad.ui.objects

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasContentDescription
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf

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

    /** The microphone is a device: the permission is granted as the user would, and Robolectric's MediaRecorder records. */
    @Test
    fun recordAndPlayVoiceNote() {
        activeProjectAndRoad()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openNewAbstractMarkCard()
        clickBeside("Описание")
        clickBeside("Описание")
        clickDescription("Начать прослушивание голосового комментария")
        waitFor(hasContentDescription("Старт"))
    }

    private fun openNewAbstractMarkCard() {
        openRoadObjects("Абстрактные отметки")
        clickFab()
    }
}
