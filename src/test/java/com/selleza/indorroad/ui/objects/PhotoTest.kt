package com.selleza.indorroad.ui.objects

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Photos: a photo taken on a pipe's portal shows in the pipe's gallery under its document type. */
class PhotoTest : ObjectsTestSupport() {

    @Test
    fun photoOfPipeInItsGallery() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        activeProjectAndRoad()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        openRoadObjects("Трубы")
        clickFab()
        click("Создать новый")
        click("Оголовки")
        clickDescription("Камера")
        clickDescription("Сделать новое фото")

        // The camera is a device: as it would, the photo is written into the uri the app gave it.
        val camera = shadowOf(rule.activity).nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        application.contentResolver.openOutputStream(photo)!!.use { it.write(JPEG) }
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(camera, Activity.RESULT_OK, Intent()) }

        click("Левый оголовок")
        waitFor(hasText("Галерея"))
        waitFor(hasText("Левый оголовок"))
        dump()
    }

    private companion object {
        /** The smallest JPEG: start and end of image. */
        val JPEG = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte())
    }
}
