package com.selleza.indorroad

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.selleza.indorroad.common.TAG
import com.selleza.indorroad.di.appModule
import com.selleza.indorroad.di.repositoryModule
import com.selleza.indorroad.di.useCaseModule
import com.selleza.indorroad.di.viewModelModule
import com.selleza.indorroad.feature.abstract_mark.impl.abstractMarkFeatureDependencies
import com.selleza.indorroad.feature.project.impl.projectFeatureDependencies
import com.selleza.indorroad.feature.survey.impl.surveyFeatureDependencies

import java.io.File

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.osmdroid.config.Configuration

class App : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "App.onCreate: STARTED..")

        // Koin starts first so later startup steps and any injected component can resolve
        // dependencies.
        startKoin()
        startOsmDroid()

        startNotificationChannel()
        Log.i(TAG, "App.onCreate: Done.")

    }

    private fun startKoin() {
        Log.i(TAG, "App.startKoin: Start Koin..")
        // The member startKoin takes no parameters, so this call with a lambda resolves to Koin's
        // startKoin.
        startKoin {
            androidLogger()
            androidContext(this@App)
            // Lets WorkManager build workers through Koin, so workers can receive injected
            // dependencies.
            workManagerFactory()
            modules(
                listOf(
                    appModule,
                    useCaseModule,
                    viewModelModule,
                    repositoryModule,
                    projectFeatureDependencies,
                    surveyFeatureDependencies,
                    abstractMarkFeatureDependencies,
                ),
            )
        }
        Log.i(TAG, "App.startKoin: Done.")
    }

    private fun startOsmDroid() {
        val config = Configuration.getInstance()
        val osmDroidFolder = getOSMDroidFolder()
        // Tiles are kept under cacheDir, so the system may clear them when storage runs low.
        val osmTileCacheFolder = File(osmDroidFolder.absolutePath, "tiles")
        config.osmdroidBasePath = osmDroidFolder
        config.osmdroidTileCache = osmTileCacheFolder
        // Tile servers require an identifying user agent, and the package name serves as one.
        Configuration.getInstance().userAgentValue = packageName
    }

    private fun startNotificationChannel() {
        // NotificationChannel exists only from API 26, and older versions have no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createSyncNotificationChannel()
        }

    }

    fun getOSMDroidFolder(): File {
        return File(this.cacheDir.absolutePath, "osmdroid")
    }

    private fun createSyncNotificationChannel() {
        // Notifications must post with this id to use the channel. Recreating an existing channel
        // keeps the user's settings.
        val channel = NotificationChannel(
            "SyncDataChannelId",
            "SyncDataNotificationChannel",
            NotificationManager.IMPORTANCE_LOW
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

}
