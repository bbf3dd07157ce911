/*
 * Runs a foreground service that shows the device location in an ongoing notification. An
 * ACTION_START intent subscribes to the injected GPSLocationClient's location flow and starts the
 * service in the foreground. Each emitted fix rewrites the text of one shared notification
 * builder, and the result is posted again under the same NOTIFICATION_ID. An ACTION_STOP intent
 * removes the notification and stops the service, which ends the collection.
 */
package com.selleza.indorroad.common.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent.inject

class ForegroundLocationService : LifecycleService() {
    /**
     * Resolved lazily through Koin on first use, so a GPSLocationClient binding must exist before
     * ACTION_START arrives.
     */
    private val locationClient: GPSLocationClient by inject(GPSLocationClient::class.java)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action does nothing except defer to the superclass.
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun start() {
        val notification = NotificationCompat.Builder(this, "location")
            .setContentTitle("Отслеживаю местоположение...")
            .setContentText("Местоположение: не найдено")
            .setOngoing(true)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The interval is 10000 ms. The flow is collected in lifecycleScope, so it is cancelled
        // when the service is destroyed, and that unregisters the GPS listener. catch sits
        // upstream, so an error, such as a SecurityException from missing permission, is printed
        // and ends the updates.
        locationClient.getLocationUpdates(10000L)
            .catch { it.printStackTrace() }
            .onStart {
                // Null stands for "no fix yet" until the first location arrives
                emit(null)
            }
            .onEach { location ->
                val lat = location?.latitude ?: "?"
                // A null location shows "(?, ?)".
                val long = location?.longitude ?: "?"

                notification.setContentText("Текущее местоположение: ($lat, $long)")
                notificationManager.notify(NOTIFICATION_ID, notification.build())
            }
            .launchIn(lifecycleScope)

        // launchIn returns at once, so the notification is promoted to foreground before any fix
        // arrives.
        startForeground(NOTIFICATION_ID, notification.build())
    }

    private fun stop() {
        // STOP_FOREGROUND_REMOVE also removes the notification, and stopSelf then triggers
        // destruction and cancels the collection.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"

        const val NOTIFICATION_ID = 1789
    }
}
