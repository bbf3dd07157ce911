package com.selleza.indorroad.map

import android.Manifest
import android.app.Application
import android.content.Context

import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.data.location.GpsLocationProvider
import com.selleza.indorroad.data.repositories.LocationRepositoryImpl
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.location.NormalizeLocationUseCase
import com.selleza.indorroad.domain.usecases.map.ObserveLocationUpdatesUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationFlowTest {

    @Test
    fun gnssFixReachesTheMapLocationFlow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val observeLocation = ObserveLocationUpdatesUseCase(
            GetLocationUseCase(LocationRepositoryImpl(GpsLocationProvider(app))),
            NormalizeLocationUseCase(),
        )
        val received = CompletableDeferred<Location>()
        CoroutineScope(Dispatchers.Unconfined).launch { received.complete(observeLocation().first()) }

        // the provider the app picks for a fine fix
        val provider = manager.getBestProvider(Criteria().apply { accuracy = Criteria.ACCURACY_FINE }, false)
            ?: LocationManager.GPS_PROVIDER
        val fix = Location(provider).apply {
            latitude = 56.4846
            longitude = 84.9476
            accuracy = 3f
            time = System.currentTimeMillis()
        }
        shadowOf(manager).setProviderEnabled(provider, true)
        shadowOf(manager).simulateLocation(fix)
        repeat(100) {
            if (received.isCompleted) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(received.isCompleted)
        val location = runBlocking { received.await() }
        assertEquals(56.4846, location.latitude, 1e-9)
        assertEquals(84.9476, location.longitude, 1e-9)
    }
}
