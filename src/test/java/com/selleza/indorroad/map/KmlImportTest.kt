package com.selleza.indorroad.map

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.data.kml.KmlFileProviderImpl
import com.selleza.indorroad.data.media.LocalFileProviderImpl
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetVisibilityUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.presentation.ui.kml.list.KmlListViewModel
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListIntent
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListSideEffect
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListExceptionStrings
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KmlImportTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun kmlFileWithTwoPlacemarksIsImportedWithBoth() {
        val file = File(context.cacheDir, "two.kml").apply {
            writeText(
                """
                <?xml version="1.0" encoding="UTF-8"?>
                <kml xmlns="http://www.opengis.net/kml/2.2"><Document><name>Roads</name>
                  <Folder><name>Posts</name>
                    <Placemark><name>Post 12</name><Point><coordinates>84.95,56.48,0</coordinates></Point></Placemark>
                  </Folder>
                  <Placemark><name>Axis</name>
                    <LineString><coordinates>84.95,56.48 84.96,56.49 84.97,56.49</coordinates></LineString>
                  </Placemark>
                </Document></kml>
                """.trimIndent()
            )
        }
        val getContent = GetKmlDocumentContentUseCase(KmlFileProviderImpl(context, LocalFileProviderImpl(context)))

        val placemarks = getContent(Uri.fromFile(file))

        assertEquals(listOf("Post 12", "Axis"), placemarks.map { it.mName })
        val point = placemarks[0].mGeometry as KmlPoint
        assertEquals(56.48, point.mCoordinates[0].latitude, 1e-9)
        assertEquals(84.95, point.mCoordinates[0].longitude, 1e-9)
        assertEquals(3, (placemarks[1].mGeometry as KmlLineString).mCoordinates.size)
    }

    @Test
    fun invalidKmlFileGetsTheCloseTagMessage() {
        val noProject = object : GetActiveProjectAsFlowUseCase {
            override fun invoke(): Flow<ProjectDomain?> = flowOf(null)
        }
        // Without an active project the list never reaches the repository.
        val repository = Proxy.newProxyInstance(
            KmlSetRepository::class.java.classLoader, arrayOf(KmlSetRepository::class.java),
        ) { _, method, _ -> error("unexpected call ${method.name}") } as KmlSetRepository
        val viewModel = KmlListViewModel(
            noProject,
            GetKmlSetListByProjectIdAsFlowUseCase(repository),
            SetKmlSetVisibilityUseCase(repository),
            SetKmlSetColorUseCase(repository),
        )
        val messages = mutableListOf<KmlListExceptionStrings>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.sideEffect.collect { if (it is KmlListSideEffect.ShowSnackBar) messages += it.message }
        }
        val broken = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml><Document><Placemark><name>A</Document></kml>"

        viewModel.reduce(
            KmlListIntent.SelectFile(broken.byteInputStream(), "broken.kml", broken.length.toLong(), Uri.parse("content://x/broken.kml"))
        )
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (KmlListExceptionStrings.IncorrectCloseTag in messages) return
            Thread.sleep(20)
        }
        assertEquals(listOf(KmlListExceptionStrings.NoActiveProject, KmlListExceptionStrings.IncorrectCloseTag), messages)
    }
}
