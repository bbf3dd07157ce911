package com.selleza.indorroad.ui.objects

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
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
        openNewPipeCard()
        click("Оголовки")
        clickDescription("Камера")
        clickDescription("Сделать новое фото")

        // The camera is a device: Robolectric's content resolver gives the app, behind the uri
        // it handed the camera, the photo the camera would have written there.
        val camera = shadowOf(rule.activity).nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        shadowOf(application.contentResolver).registerInputStream(photo, JPEG.inputStream())
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(camera, Activity.RESULT_OK, Intent()) }

        click("Левый оголовок")
        waitFor(hasText("Галерея"))
        // the photo's card (it alone takes a long click) under its document type
        waitFor(hasText("Левый оголовок"))
        waitFor(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))
    }

    private companion object {
        /** The smallest JPEG: start and end of image. */
        val JPEG = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte())
    }
}
