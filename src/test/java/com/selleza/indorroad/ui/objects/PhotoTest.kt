package com.selleza.indorroad.ui.objects

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetAllPipeFilesUseCase
import com.selleza.indorroad.presentation.ui.photo.gallery.GalleryViewModel
import com.selleza.indorroad.presentation.ui.pipe.card.PipeCardViewModel
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Photos: a photo taken for a pipe shows in the pipe's gallery and is saved with the pipe. */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {

    @Test
    fun photoOfPipeInItsGallery() {
        activeProjectAndRoad()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = openManagers(ManagerScope.Pipe)
        val screen = CoroutineScope(Dispatchers.Main)
        try {
            val card = viewModel<PipeCardViewModel>(
                "PIPE_ID" to -1, "TEMPLATE_ID" to -1, "LAST_PIPE_ID" to -1, "LATITUDE" to null, "LONGITUDE" to null,
            )
            screen.launch { card.segmentsController.segments.collect {} }

            // The camera writes into the file behind the uri it was given.
            card.mediaController.takePhoto()
            File(context.cacheDir, "media/tmp").listFiles()!!.single().writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
            card.mediaController.handleTakePhotoResult(PipePart.BODY, true)

            val gallery = koin.get<GalleryViewModel> {
                parametersOf(
                    ManagerScope.Pipe.scopeName,
                    SavedStateHandle(mapOf("PATHS_TO_FOLDER" to arrayOf(URLEncoder.encode("photo/body", StandardCharsets.UTF_8)))),
                )
            }
            awaitMain { gallery.state.value.photos.takeIf { it.size == 1 } }

            card.mainPartController.numberChanged(9)
            card.segmentsController.sectionTypeChanged(0, Section.ROUND)
            card.segmentsController.materialChanged(0, BodyMaterial.FERROCONCRETE)
            val pipeId = card.upsertPipeAsync().awaitMain().getOrThrow()
            val files = runBlocking { koin.get<GetAllPipeFilesUseCase>()(pipeId) }
            assertEquals(listOf(FileType.PHOTO to PipePart.BODY), files.map { it.fileType to it.part })
        } finally {
            screen.cancel()
            scope.close()
        }
    }
}
